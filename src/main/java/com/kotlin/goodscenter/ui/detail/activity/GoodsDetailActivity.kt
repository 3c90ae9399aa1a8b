/*
 * Shows one goods item by its id: name, barcode, price, units, total stock and one row per
 * warehouse. loadFirstPage asks the presenter for the detail, and onCommonGoodsDetailResult fills
 * the views. The edit button opens the create/edit screen with the same id. A confirmed edit marks
 * this screen's own result as OK and reloads, so both this page and its opener pick up the change.
 */
package com.kotlin.goodscenter.ui.detail.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.kotlin.base.common.AppCache
import com.kotlin.base.data.protocol.goods.detail.GoodsDetailBean
import com.kotlin.base.data.protocol.inventory.InventoryLogListReq
import com.kotlin.goodscenter.R
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.base.BaseGoodsMvpActivity
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateOrEditActivity
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryLogListActivity

/**
 * 商品详情：参数 GOODSID 的商品，名称、条码、售价、单位、各仓库的库存；可看它的出入库记录，可编辑（保存后重新加载，并告诉打开它的列表）
 */
class GoodsDetailActivity : BaseGoodsMvpActivity() {

    /**
     * Stays 0 when the GOODSID extra is missing, and that 0 is still sent in every request.
     */
    private var goodsId: Long = 0

    override fun getLayoutId() = R.layout.activity_goods_detail

    override fun injectComponent(mComponent: GoodsComponent2?) {
        mComponent?.injectIntoGoodsDetailActivity(this)
    }

    override fun readIntentExtras(savedInstanceState: Bundle?) {
        goodsId = intent.getLongExtra(GOODSID, 0)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvTitle).text = "商品详情"
    }

    override fun initListeners() {
        // Opens the inventory log filtered to this goods through an InventoryLogListReq carrying
        // only goodsId.
        findViewById<TextView>(R.id.btnInventoryLog).setOnClickListener {
            startActivity(Intent(this, GoodsInventoryLogListActivity::class.java)
                .putExtra("INVENTORYLISTREQ", InventoryLogListReq(goodsId = goodsId)))
        }
        findViewById<TextView>(R.id.btnEdit).setOnClickListener {
            startActivityForResult(Intent(this, GoodsCreateOrEditActivity::class.java).putExtra(GoodsCreateOrEditActivity.GOODSID, goodsId), REQUEST_EDIT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed edit counts; a cancelled edit neither reloads nor changes this screen's
        // result.
        if (requestCode != REQUEST_EDIT || resultCode != Activity.RESULT_OK) return
        // Set before reloading, so the list that opened this page sees RESULT_OK even if the user
        // leaves before the reload finishes.
        setResult(Activity.RESULT_OK)
        loadFirstPage()
    }

    override fun loadFirstPage() {
        mPresenter.getGoodsDetail(DETAIL_PATH, goodsId)
    }

    override fun onCommonGoodsDetailResult(path: String, result: GoodsDetailBean) {
        findViewById<TextView>(R.id.tvGoodsName).text = result.goodsName
        findViewById<TextView>(R.id.tvBarcode).text = "条码：${result.barcode.orEmpty()}"
        findViewById<TextView>(R.id.tvGoodsPrice).text = "售价：¥${result.price ?: "0"}"
        // Example: units named 个 and 箱 give "单位：个、箱"; null units give "单位：".
        findViewById<TextView>(R.id.tvUnits).text = "单位：${result.units.orEmpty().joinToString("、") { it.name.orEmpty() }}"
        findViewById<TextView>(R.id.tvGoodsStock).text = "库存：${result.stock ?: "0"}"
        val stocks = findViewById<LinearLayout>(R.id.layoutStocks)
        // Cleared first so that a reload after editing does not append a second set of warehouse
        // rows.
        stocks.removeAllViews()
        result.inventories?.forEach { inventory ->
            val name = AppCache.getStockList()?.find { it.warehouseId == inventory.warehouseId }?.name ?: "仓库${inventory.warehouseId}"
            stocks.addView(TextView(this).apply {
                // Only the first value's amount is shown; no values at all shows "0".
                text = "$name：${inventory.values?.firstOrNull()?.amount ?: "0"}"
                setPadding(0, 8, 0, 8)
            })
        }
    }

    companion object {
        const val GOODSID = "GOODSID"
        /**
         * Passed as the request path and handed back unchanged with the result.
         */
        const val DETAIL_PATH = "web/goods-srv/v1/Goods/Detail"
        private const val REQUEST_EDIT = 101
    }
}
