/*
 * Shared base for client list adapters. Subclasses bind rows and report taps through
 * clientClickListener, and hasAuthorizastion is a var so the host can change it after permissions
 * load.
 */
package com.kotlin.clientcenter.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.clientcenter.data.protocol.client.Client

/**
 * 客户列表适配器基类：hasAuthorizastion 为是否有开单权限，行点击交给 clientClickListener
 */
abstract class BaseClientListAdapter(layoutResId: Int, var hasAuthorizastion: Boolean, data: MutableList<Client>) :
    BaseQuickAdapter<Client, BaseViewHolder>(layoutResId, data) {

    var clientClickListener: OnClientClickListener? = null

    /** 列表数据 */
    val mData: MutableList<Client> get() = data

    interface OnClientClickListener {
        /**
         * type names the kind of tap, such as "ORDER_CLICK" or "AUDIT_CLICK".
         */
        fun onClick(view: View, client: Client, type: String)
    }
}
