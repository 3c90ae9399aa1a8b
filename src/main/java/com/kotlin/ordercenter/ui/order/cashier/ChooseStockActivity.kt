/*
 * Lets the user pick a warehouse. It reads the current choice and a type from the intent and asks
 * the presenter for the stock list. The presenter answers through onGetStockListResult, which
 * caches the full list, shows only entries with status 1 and marks the row to highlight. Tapping a
 * row posts a ChooseStock event on Bus and closes the page, so the caller gets its answer through
 * Bus.
 */
package com.kotlin.ordercenter.ui.order.cashier

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.common.SpUtils
import com.kotlin.base.data.bus.switchtag.ChooseStock
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.injection.component.OrderCenterComponent as OrderActivityComponent
import com.kotlin.ordercenter.adapter.ChooseStockAdapter
import com.kotlin.ordercenter.ui.order.base.BaseOrderMvpActivity
import kotlinx.android.synthetic.main.activity_choose_stock.*

/**
 * Description : 选择仓库页面
 */

@Route(path = "/salescenter/choose_stock/activity")
class ChooseStockActivity : BaseOrderMvpActivity() {
    val adapter: ChooseStockAdapter by lazy { ChooseStockAdapter() }
    var selectedStock: StockBean? = null
    // Sent back unchanged inside the ChooseStock event, and 0 when the intent has no "type" extra.
    var stockType: Int = 0

    override fun inject(component: OrderActivityComponent?) {
        component?.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_stock
    }

    override fun initPage(savedInstanceState: Bundle?) {
        super.initPage(savedInstanceState)
        rv_stocklist.layoutManager = LinearLayoutManager(this)
        rv_stocklist.adapter = adapter
        // Null when no "selete" extra was passed, in which case the default warehouse is
        // highlighted instead.
        selectedStock = intent.getSerializableExtra("selete") as StockBean?
        stockType = intent.getIntExtra("type", 0)
        presenter.getStockList("web/stock-srv/v0/warehouse/own")
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The selection is set before it is read back, so getSelectStock returns the
                // tapped row and not the earlier highlight.
                adapter.setSelectPosition(position)
                val selectStock = adapter.getSelectStock()
                Bus.send(ChooseStock(selectStock, stockType))
                finish()
            }

        })
    }

    override fun onGetStockListResult(result: List<StockBean>) {
        //缓存仓库列表
        SpUtils.saveStockList(result)
        //默认仓库位置
        var defaultId = result.filter { it.status == 1 }.indexOfFirst { it.isDefault() == 1 }
        // Both indices are taken from the status-1 list so they line up with the rows shown below.
        // For example, statuses [0,1,1] with the default at the second entry give 0. A passed
        // stock replaces the default lookup, so if it is inactive or absent the index is -1.
        var selectedIndex: Int = defaultId
        //传入已选仓库时,按仓库id查找选中位置
        if (selectedStock != null) {
            selectedIndex = result.filter { it.status == 1 }.indexOfFirst {
                it.warehouseId == selectedStock?.warehouseId
            }
        }
        adapter.setSelectPosition(selectedIndex)
        //只显示当前可用仓库
        var currList = mutableListOf<StockBean>().apply {
            result.forEach {
                if (it.status == 1) {
                    add(it)
                }
            }
        }
        adapter.setNewData(currList)
    }

}
