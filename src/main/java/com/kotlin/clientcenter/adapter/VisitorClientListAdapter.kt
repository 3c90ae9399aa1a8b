/*
 * Binds each visitor row's name and mobile and wires its audit button, which checks
 * hasAuthorizastion when tapped.
 */
package com.kotlin.clientcenter.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.utils.ToastUtils
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.data.protocol.client.Client

/**
 * 访客列表适配器：名称、电话，“审核”交给 clientClickListener（需审核权限 hasAuthorizastion）
 */
class VisitorClientListAdapter(hasCheckAuthorization: Boolean, data: MutableList<Client>) :
    BaseClientListAdapter(R.layout.c_item_visitor_client, hasCheckAuthorization, data) {

    override fun convert(holder: BaseViewHolder, item: Client) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.phone, item.mobile)
        // The listener is set again on every bind, so a recycled row reports its current item.
        holder.getView<android.view.View>(R.id.btn_audit).setOnClickListener {
            // Read at tap time, so a permission change after binding takes effect without a
            // rebind.
            if (hasAuthorizastion) {
                // With no listener set, an authorized tap does nothing.
                clientClickListener?.onClick(it, item, "AUDIT_CLICK")
            } else {
                ToastUtils.show("您没有“审核”权限\n无法进行相关操作")
            }
        }
    }
}
