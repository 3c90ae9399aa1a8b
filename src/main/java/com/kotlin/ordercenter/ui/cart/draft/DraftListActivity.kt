/*
 * Shows the draft list, lets the user edit a draft's remark or submit the draft as an order, and
 * reloads the list after each action. Pull-to-refresh and loadData both call loadDraftList on the
 * presenter, whose reply fills the adapter and the empty view. Both actions send a new DraftReq
 * that carries only the draft id, plus the new remark for an edit, rather than the listed object.
 * onDraftResult reloads the whole list after either action.
 */
package com.kotlin.ordercenter.ui.cart.draft

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.ToastUtils
import com.kotlin.base.widgets.CommonDialog2
import com.kotlin.ordercenter.R
import com.kotlin.ordercenter.data.protocol.cart.DraftReq
import com.kotlin.ordercenter.data.protocol.order.DraftListInfo
import com.kotlin.ordercenter.injection.component.orderCenterComponent
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenter
import com.kotlin.ordercenter.ui.cart.presenter.CartView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import kotlinx.android.synthetic.main.activity_draft_list.*

/**
 * 挂单（草稿）列表（购物车的“草稿”打开）：下拉刷新（TextHeaderView），点一条改它的备注，“提交订单”把它提交为订单
 */
class DraftListActivity : BaseMvpActivity<CartPresenter>(), CartView {

    private val adapter = object : BaseQuickAdapter<DraftReq, BaseViewHolder>(R.layout.item_draft_list) {
        override fun convert(holder: BaseViewHolder, item: DraftReq) {
            holder.setText(R.id.tv_draft_client, item.clientName ?: "散客")
            holder.setText(R.id.tv_draft_remark, item.remark?.let { "备注：$it" } ?: "没有备注")
        }
    }

    override fun injectComponent() {
        orderCenterComponent(mActivityComponent).inject(this)
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.activity_draft_list

    override fun initView(savedInstanceState: Bundle?) {
        refreshLayout.setHeaderView(TextHeaderView(this))
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) = loadData()
        })
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val draft = adapter.data[position]
            // The dialog opens with the current remark filled in. The update carries only the
            // draft id and the new text.
            showRemarkDialog("草稿单备注", draft.remark) { mPresenter.updateDraft(DraftReq(draft.draftId, remark = it)) }
        }
        adapter.addChildClickViewIds(R.id.tv_submit_draft)
        // The row is read at click time, so it matches the list as it was last set.
        adapter.setOnItemChildClickListener { _, _, position -> mPresenter.submitDraft(DraftReq(adapter.data[position].draftId)) }
    }

    override fun loadData() = mPresenter.loadDraftList()

    override fun onDraftListResult(path: String, result: DraftListInfo) {
        adapter.setList(result.list)
        // The empty message appears only when the page contains no drafts.
        tv_draft_empty.visibility = if (result.list.isEmpty()) View.VISIBLE else View.GONE
        refreshLayout.finishRefreshing()
    }

    override fun onDraftResult(path: String, result: DraftReq) {
        // Only a submit shows a toast; replies on other paths just reload the list.
        if (path == CartPresenter.SUBMIT_DRAFT_PATH) ToastUtils.show("已提交订单")
        loadData()
    }

    override fun onError(path: String, exception: Throwable?) {
        // The refresh is ended on failure as well, so a failed load still ends the
        // pull-to-refresh.
        refreshLayout.finishRefreshing()
        super.onError(path, exception)
    }
}

/** 备注的输入框（已有的备注填在里面），确定后交给 onConfirm */
fun Activity.showRemarkDialog(title: String, remark: String?, onConfirm: (String) -> Unit) {
    // The dialog has an input field (showInput = true). The existing remark is written into it
    // before show, and a null remark leaves the field blank.
    CommonDialog2.create(this, title, null, object : CommonDialog2.OnDialogClickListener {
        override fun onCancel(dialog: CommonDialog2) = dialog.dismiss()

        override fun onConfirm(dialog: CommonDialog2, input: String) {
            // The dialog is dismissed before onConfirm runs, so the callback runs with the dialog
            // already closed.
            dialog.dismiss()
            onConfirm(input)
        }
    }, showInput = true).apply { findViewById<EditText>(com.kotlin.base.R.id.dialog_input).setText(remark) }.show()
}
