package com.kotlin.purchaseorder.ui.order.cashier

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.common.SpUtils
import com.kotlin.base.data.bus.switchtag.ChooseStock
import com.kotlin.base.data.protocol.goods.StockBean
import com.kotlin.purchaseorder.R
import com.kotlin.purchaseorder.injection.component.PurchaseOrderActivityComponent
import com.kotlin.purchaseorder.adapter.ChooseStockAdapter
import com.kotlin.purchaseorder.ui.order.base.BaseOrderMvpActivity
import kotlinx.android.synthetic.main.p_activity_choose_stock.*

/**
 * Description : 选择仓库页面
 */

class ChooseStockActivity : BaseOrderMvpActivity() {

    val adapter: ChooseStockAdapter by lazy {
        ChooseStockAdapter()
    }
    var selectedStock: StockBean? = null
    var stockType: Int = 0

    override fun inject(component: PurchaseOrderActivityComponent?) {
        component?.inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.p_activity_choose_stock
    }

    override fun initPage(savedInstanceState: Bundle?) {
        super.initPage(savedInstanceState)
        rv_stocklist.layoutManager = LinearLayoutManager(this)
        rv_stocklist.adapter = adapter
        // The extra key "selete" must match what the caller writes; a missing extra means the
        // default warehouse is preselected.
        selectedStock = intent.getSerializableExtra("selete") as StockBean?
        stockType = intent.getIntExtra("type", 0)
        // The list comes back through onGetStockListResult.
        presenter.getStockList("web/stock-srv/v0/warehouse/own")
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                adapter.setSelectPosition(position)
                val selectStock = adapter.getSelectStock()
                // The "type" extra (0 when absent) is sent back with the chosen stock so listeners
                // can tell requests apart.
                Bus.send(ChooseStock(selectStock, stockType))
                finish()
            }

        })
    }

    // The unfiltered result is cached, so it also holds warehouses hidden below.
    override fun onGetStockListResult(result: List<StockBean>) {
        //缓存仓库列表
        SpUtils.saveStockList(result)
        //默认仓库位置
        var defaultId = result.filter { it.status == 1 }.indexOfFirst { it.isDefault() == 1 }
        var selectedIndex: Int = defaultId
        //传入已选仓库时,按仓库id查找选中位置
        if (selectedStock != null) {
            // With a passed-in stock, its id lookup always wins over the default, even when no id
            // matches (-1).
            selectedIndex = result.filter { it.status == 1 }.indexOfFirst {
                it.warehouseId == selectedStock?.warehouseId
            }
        }
        adapter.setSelectPosition(selectedIndex)
        //只显示当前可用仓库
        var currList = mutableListOf<StockBean>().apply {
            // Only status 1 warehouses reach the adapter, order unchanged.
            result.forEach {
                if (it.status == 1) {
                    add(it)
                }
            }
        }
        adapter.setList(currList)
    }

}
