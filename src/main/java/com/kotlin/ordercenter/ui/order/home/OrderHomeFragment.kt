package com.kotlin.ordercenter.ui.order.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.data.protocol.order.OrderBean
import com.kotlin.base.data.protocol.order.OrderListInfo
import com.kotlin.base.data.protocol.order.OrderListReq
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.injection.component.OrderCenterComponents
import com.kotlin.ordercenter.ui.order.base.OrderView
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenter
import kotlinx.android.synthetic.main.fragment_order_home.*

/**
 * 订单（首页的订单页）：本店的销售订单，最新的在前；点开看订单详情，回来时刷新
 */
class OrderHomeFragment : BaseMvpFragment<OrderPresenter>(), OrderView {

    private val adapter = OrderAdapter()

    private var opened = false

    override fun injectComponent() {
        OrderCenterComponents.create(mActivityComponent).inject(this)
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.fragment_order_home

    override fun initViews(view: View) {
        rv_order_list.layoutManager = LinearLayoutManager(context)
        rv_order_list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            opened = true
            startActivity(Intent(requireActivity(), OrderDetailActivity::class.java)
                .putExtra("ORDERID", adapter.data[position].orderId ?: 0L)
                .putExtra("ORDERTYPE", OrderDetailActivity.getDefaultOrderType()))
        }
    }

    override fun loadAsyncData() {
        mPresenter.getOrderList("web/order-srv/v1/Order/List", OrderListReq())
    }

    override fun onCommonOrderListInfoResult(path: String, result: OrderListInfo) {
        adapter.setList(result.list)
        tv_order_empty.visibility = if (result.list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        if (opened) {
            opened = false
            loadAsyncData()
        }
    }

    /** 订单：单号、客户、金额、下单时间 */
    private class OrderAdapter : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order) {
        override fun convert(holder: BaseViewHolder, item: OrderBean) {
            holder.setText(R.id.tv_order_no, item.orderNo)
            holder.setText(R.id.tv_order_client, item.clientName ?: "散客")
            holder.setText(R.id.tv_order_amount, "¥${item.totalAmount.orEmpty()}")
            holder.setText(R.id.tv_order_time, item.createdAt)
        }
    }
}
