/*
 * Keeps the lines of a stock bill being built, plus a quantity field that always edits the line
 * added last. Every change to the list or to the field hands a new AddCartEvent to
 * CalculateBottomPriceAction. sendAddCartEvent writes the event's counts and amount into the
 * bottom bar. Leaving with no lines finishes the activity at once; otherwise a CommonDialog3 asks
 * first.
 */
package com.zenvidex.xstore.stockcenter.home.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.text.Editable
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.base.widgets.CommonDialog3
import com.kotlin.base.widgets.SimpleTextWatcher
import com.kotlin.business.utils.NumberUtils
import com.kotlin.goodscenter.data.protocol.event.AddCartEvent
import com.zenvidex.xstore.stockcenter.R
import com.zenvidex.xstore.stockcenter.home.data.network.request.SaveGoodsReq
import kotlin.jvm.internal.Ref

/**
 * 库存开单：本单的商品行（SaveGoodsReq），底部合计品种数和金额（CalculateBottomPriceAction 算入 AddCartEvent）；输入的是当前商品行的数量。
 * 有商品时离开先确认：继续编辑，或退出并关闭页面。
 */
@Route(path = "/stock/fragment/add_cart")
class AddCartFragment : BaseCartMvpLazyFragment() {

    /**
     * Order matters: the last element is the line that the quantity field edits.
     */
    private val goodsList = arrayListOf<SaveGoodsReq>()

    /**
     * The views stay null until initViews runs, so the ?. calls do nothing before then.
     */
    private var etGoodsNum: EditText? = null
    private var tvGoodsKind: TextView? = null
    private var tvGoodsAmount: TextView? = null

    override fun getLayoutId(): Int = R.layout.stock_fragment_add_cart

    override fun initViews(view: View) {
        etGoodsNum = view.findViewById(R.id.etGoodsNum)
        tvGoodsKind = view.findViewById(R.id.tvGoodsKind)
        tvGoodsAmount = view.findViewById(R.id.tvGoodsAmount)
        etGoodsNum?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // With an empty list nothing is written, but the totals are still recalculated.
                goodsList.lastOrNull()?.num = NumberUtils.parseDouble(s?.toString())
                calculateBottomPrice()
            }
        })
        view.findViewById<View>(R.id.btnFinish).setOnClickListener { finishOrConfirm {} }
        // Runs once so that the bar shows the empty state before any goods are added.
        calculateBottomPrice()
    }

    /** 加入一行商品，数量输入框对应这一行 */
    fun addGoods(goods: SaveGoodsReq) {
        goodsList.add(goods)
        // setText fires the watcher, which parses the shown text back into this new last line's
        // num and recalculates once more.
        etGoodsNum?.setText(NumberUtils.formatNumber(goods.num.toString()))
        KeyboardShowAction(etGoodsNum).invoke()
        calculateBottomPrice()
    }

    fun getGoodsList(): List<SaveGoodsReq> = goodsList

    /** 数量大于0的商品行数 */
    fun getOptionCount(): Int = goodsList.count { it.num > 0 }

    /**
     * Counts every line, zero quantities included; lines with num 2 and 0 give "2" here but 1 from
     * getOptionCount.
     */
    fun getGoodsKind(): String = goodsList.size.toString()

    /** number 为品种数，没有品种时金额为0 */
    fun getGoodsAmount(number: Double): String =
        if (number <= 0) "0" else NumberUtils.formatNumber(goodsList.sumOf { it.num * (it.price ?: 0.0) }.toString())

    /**
     * Hands CalculateBottomPriceAction a new AddCartEvent and DoubleRef on every call, together
     * with this fragment.
     */
    private fun calculateBottomPrice() = CalculateBottomPriceAction(AddCartEvent(), this, Ref.DoubleRef()).invoke()

    /** 底部栏显示算好的品种数、已选数和金额 */
    fun sendAddCartEvent(event: AddCartEvent) {
        // stock_goods_kind is a format string taking goodsKind and then optionCount.
        tvGoodsKind?.text = getString(R.string.stock_goods_kind, event.goodsKind, event.optionCount)
        tvGoodsAmount?.text = getString(R.string.stock_goods_amount, event.goodsAmount)
    }

    override fun onCommonInterceptorHandleError(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean = false

    /** 有商品时询问：确定继续编辑（block），取消则退出 */
    fun finishOrConfirm(block: () -> Unit) {
        // With no lines the host activity finishes without asking; if the fragment is detached,
        // activity is null and nothing happens.
        if (goodsList.isEmpty()) {
            activity?.finish()
        } else {
            // requireActivity throws when the fragment is detached; the listener receives both the
            // block and this fragment.
            CommonDialog3.create(requireActivity(), getString(R.string.stock_exit_tip), null,
                FinishOrConfirmListener(block, this)).show()
        }
    }
}
