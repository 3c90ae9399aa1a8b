/*
 * Base adapter for Client rows that adds two things to BaseQuickAdapter. It keeps a permission
 * flag fixed at construction and one optional click listener. Subclasses read that listener to
 * report a row view, its Client and a type string.
 */
package com.kotlin.suppliercenter.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.suppliercenter.data.protocol.client.Client

/**
 * 供应商列表适配器基类：hasAuthorizastion 为是否有开单权限，行点击交给 OnClientClickListener
 */
abstract class BaseClientListAdapter(layoutResId: Int, private val hasAuthorizastion: Boolean, data: MutableList<Client>) :
    BaseQuickAdapter<Client, BaseViewHolder>(layoutResId, data) {

    /**
     * Null until set, so callers of getOnClientClickListener must handle a missing listener.
     */
    private var onClientClickListener: OnClientClickListener? = null

    /** 列表数据 */
    val mData: MutableList<Client> get() = data

    fun hasAuthorization() = hasAuthorizastion

    fun getOnClientClickListener() = onClientClickListener

    fun setOnClientClickListener(listener: OnClientClickListener?) {
        onClientClickListener = listener
    }

    interface OnClientClickListener {
        /**
         * type is a free string chosen by the caller; nothing here checks its value.
         */
        fun onClick(view: View, client: Client, type: String)
    }
}
