/*
 * Lists the store's warehouses as setting rows, each opening CreatOrEditStockActivity with that
 * StockBean, plus a final row that opens it empty to add one. loadData fetches the list from
 * StockModel and rebuilds the rows. Any StockRefreshEvent on the bus triggers loadData again, and
 * that subscription is removed in onDestroy.
 */
package com.kotlin.settingcenter.ui.setting.system

import android.os.Bundle
import android.widget.LinearLayout
import com.kotlin.base.data.bus.StockRefreshEvent
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.base.ext.toast
import com.kotlin.base.model.stock.StockModel
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity
import com.kotlin.settingcenter.ui.setting.base.addSettingItem
import org.jetbrains.anko.startActivity

/** 仓库设置：门店的仓库（点击编辑）与新增仓库；仓库变更（StockRefreshEvent）后重新读取 */
class CangkuSettingActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectCangkuSetting(this)

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        getHeaderBar()?.titleView?.text = "仓库设置"
        // Registered against this activity so that Bus.unregister in onDestroy ends it.
        Bus.observe<StockRefreshEvent>().subscribe { loadData() }.registerInBus(this)
    }

    override fun loadData() {
        // Errors show their message as a toast and leave the current rows as they are.
        StockModel().stockList().subscribe({ showStocks(it) }, { toast(it.message ?: "") })
    }

    private fun showStocks(stocks: List<StockBean>) {
        // Clears the old rows first, so a reload replaces the list instead of appending to it.
        findViewById<LinearLayout>(R.id.mSettingItems).removeAllViews()
        stocks.forEach { stock ->
            addSettingItem(stock.name.orEmpty() + if (stock.status == 2) "（停用）" else "") {
                startActivity<CreatOrEditStockActivity>("stockBean" to stock)
            }
        }
        addSettingItem("新增仓库") { startActivity<CreatOrEditStockActivity>() }
    }

    override fun onDestroy() {
        // Ends the subscription registered in initView.
        Bus.unregister(this)
        super.onDestroy()
    }
}
