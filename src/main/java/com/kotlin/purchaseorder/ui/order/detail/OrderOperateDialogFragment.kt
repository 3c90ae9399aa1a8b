/*
 * Shows order operations as a bottom-sheet dialog with a three-column grid. newInstance stores an
 * OperateDataList in the fragment arguments. initData reads it back and keeps only the entries
 * whose isShow is set, and initRecycList then fills the adapter from that filtered list. A tap
 * passes the item and its position to the listener set through withItemClickListener, and the
 * cancel view dismisses the dialog. onStart sets bottom gravity, the animation and full width, and
 * the size is set again after configuration changes.
 */
package com.kotlin.purchaseorder.ui.order.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.base.adapter.FullyGridLayoutManager
import com.kotlin.base.ui.fragment.dialog.BaseDialogFragment
import com.kotlin.goodscenter.adapter.GoodsOperateAdapter
import com.kotlin.goodscenter.data.protocol.GoodsOperateBean
import com.kotlin.goodscenter.data.protocol.OperateDataList
import com.kotlin.purchaseorder.R

class OrderOperateDialogFragment : BaseDialogFragment() {
    private lateinit var recyclerview: RecyclerView
    private lateinit var cancel: TextView

    var goodsAdapter: GoodsOperateAdapter? = null
    /**
     * Holds the filtered operations in display order. It stays empty when there are no arguments
     * or no data list, which gives an empty grid.
     */
    var items = listOf<GoodsOperateBean>()

    override fun setLayoutId(): Int {
        return R.layout.p_fragment_order_operate_dialog
    }

    override fun initView() {
        initRecycList()
    }

    override fun initImmersionBar() {
    }

    override fun initViews(view: View) {
        recyclerview = view.findViewById(R.id.recyclerview)
        cancel = view.findViewById(R.id.cancel)
    }

    override fun initData() {
        val mArgs = arguments
        // Entries are kept only when their isShow flag is set. Every other entry is dropped, so it
        // never reaches the grid or a click.
        if (mArgs != null && mArgs.getSerializable("OPERATEDATALIST") != null) {

            val mOperateDataList =
                arguments?.getSerializable("OPERATEDATALIST") as OperateDataList
            mOperateDataList.dataList?.let {

                val orderOperates = arrayListOf<GoodsOperateBean>()
                it.forEach { operate ->
                    if (operate.isShow) {
                        orderOperates.add(operate)
                    }
                }
                items = orderOperates
            }
        }
    }

    override fun setListener() {
        this.cancel.setOnClickListener(this::handleCancelClick)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Sets full width and wrap-content height again after a configuration change.
        mWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onStart() {
        super.onStart()
        //设置dialog显示底部
        mWindow?.setGravity(Gravity.BOTTOM)
        // 设置dialog动画
        mWindow?.setWindowAnimations(R.style.BottomAnimation)
        //设置dialog布局大小
        mWindow?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


    /** 操作项设置 */
    private fun initRecycList() {
        val manager = FullyGridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        recyclerview.layoutManager = manager
        goodsAdapter = GoodsOperateAdapter()
        recyclerview.adapter = goodsAdapter
        // The adapter is filled only once, here, so items must already hold the filtered list when
        // initView runs.
        goodsAdapter?.addData(items)
        goodsAdapter?.setOnItemClickListener(this::handleItemClick)
    }


    private fun handleCancelClick(view: View) {
        dismiss()
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position comes from the adapter, which was filled from items in the same order, so it
        // indexes items directly. For example, tapping the fourth cell (row 2, column 1) reads
        // items[3].
        val it = items[position]
        itemClickListener?.onItemClick(it, position)
    }

    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: GoodsOperateBean, position: Int)
    }


    /**
     * Sets the listener and returns this dialog so the call can be chained after newInstance.
     */
    fun withItemClickListener(listener: OnItemClickListener): OrderOperateDialogFragment {
        this.itemClickListener = listener
        return this
    }

    companion object Factory {
        fun newInstance(operateDataList: OperateDataList): OrderOperateDialogFragment {
            val fragment = OrderOperateDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("OPERATEDATALIST", operateDataList)
            fragment.arguments = bundle
            return fragment
        }
    }

}
