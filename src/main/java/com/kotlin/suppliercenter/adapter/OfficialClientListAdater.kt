/*
 * Binds each Client to a row of a client list, filling text fields and switching the checkbox,
 * order button and selection mark according to enabled and selectMode. In select mode, a row is
 * marked when its userId equals selectId. A row click moves the mark to that client, updates
 * selectId and redraws the list before it calls the click listener. The order button sends a
 * cart-tab event through Bus, but only for an active client, with authorization, and when the cart
 * is not editing an order.
 */
package com.kotlin.suppliercenter.adapter

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.bus.HomeTabStatusEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.ext.setVisible
import com.kotlin.base.ext.toast
import com.kotlin.base.utils.ToastUtils
import com.kotlin.suppliercenter.R
import com.kotlin.suppliercenter.data.protocol.client.Client

/**
 * initSelectId seeds selectId and isSelectMode seeds selectMode, while hasAuthorizastion is passed
 * to the base adapter.
 */
class OfficialClientListAdater(initSelectId: Long? = -1, isSelectMode: Boolean = false, hasAuthorizastion:Boolean = false, data: MutableList<Client> = mutableListOf()) :
        BaseClientListAdapter(R.layout.s_item_official_client, hasAuthorizastion,data) {

    //是否禁用，表示显示单选框
    var enabled: Boolean = false

    //当前选中客户的 userId
    var selectId: Long? = initSelectId

    //是否是选择模式,可以选择
    var selectMode: Boolean = isSelectMode

    override fun convert(holder: BaseViewHolder, item: Client) {
        // The application context may be null, and the button styling and both toasts depend on
        // it.
        var appCotext = holder?.itemView?.context?.applicationContext

        holder?.setGone(R.id.itemCheckout, !enabled)

        holder?.setVisible(R.id.staffName, enabled.not())

        // Both branches set the checkbox explicitly so a reused row view never keeps the checked
        // state of a previous item.
        if (item.isCheck) {
            holder?.itemView?.findViewById<CheckBox>(R.id.itemCheckout)?.isChecked = true
        } else {
            holder?.itemView?.findViewById<CheckBox>(R.id.itemCheckout)?.isChecked = false
        }

        // 非选择模式且未显示单选框时显示下单按钮
        holder?.itemView?.findViewById<Button>(R.id.btton_order)?.setVisible(selectMode.not() && enabled.not())

        // This only ever sets isSelect to true; clearing it for other rows is left to
        // updateSelection, and outside select mode the mark image is not touched.
        if (selectMode) {
            if (item.userId == selectId) {
                item.isSelect = true
            }

            if (item.isSelect == true) {
                holder?.itemView?.findViewById<ImageView>(R.id.iamge_select)?.setVisible(true)
            } else {
                holder?.itemView?.findViewById<ImageView>(R.id.iamge_select)?.setVisible(false)
            }
        }

        holder?.itemView?.findViewById<TextView>(R.id.tv_name)?.text = item.name
        holder?.itemView?.findViewById<TextView>(R.id.phone)?.text = item.mobile.toString()
        holder?.itemView?.findViewById<TextView>(R.id.tv_company)?.text = item.companyName
        // A null or empty lastOrderAt shows "无" instead of a blank field.
        holder?.itemView?.findViewById<TextView>(R.id.tv_order_time)?.text = if (item.lastOrderAt.isNullOrEmpty()) "无" else item.lastOrderAt
        // An orderTimes of 3 is shown as "3次".
        holder?.itemView?.findViewById<TextView>(R.id.tv_count)?.text = item.orderTimes.toString() + "次"
        holder?.itemView?.findViewById<TextView>(R.id.staffName)?.text = item.staffName

        appCotext?.let { _ ->

            //有效账户
            if (item.isActiveClient()) {

                // Both branches use the same background and label; only the text color shows
                // whether the user has authorization.
                if (hasAuthorization()) {
                    holder?.itemView?.findViewById<Button>(R.id.btton_order)?.setBackgroundResource(R.drawable.shape_button_bg_oringe)
                    holder?.itemView?.findViewById<Button>(R.id.btton_order)?.setTextColor(appCotext.resources.getColor(R.color.theme_color_main_blue_7F2E5DDF))
                    holder?.itemView?.findViewById<Button>(R.id.btton_order)?.text = "开单"
                } else {
                    holder?.itemView?.findViewById<Button>(R.id.btton_order)?.setBackgroundResource(R.drawable.shape_button_bg_oringe)
                    holder?.itemView?.findViewById<Button>(R.id.btton_order)?.setTextColor(appCotext.resources.getColor(R.color.theme_color_main_blue_96AEEF))
                    holder?.itemView?.findViewById<Button>(R.id.btton_order)?.text = "开单"
                }
            } else {
                //无效账户
                holder?.itemView?.findViewById<Button>(R.id.btton_order)?.setBackgroundResource(R.drawable.s_shape_button_bg_grey)
                holder?.itemView?.findViewById<Button>(R.id.btton_order)?.setTextColor(appCotext.resources.getColor(R.color.theme_color_text_vice_99))
                // Any status other than "T", including null, gets the grey disabled style.
                holder?.itemView?.findViewById<Button>(R.id.btton_order)?.text = "已停用"
            }

            holder?.itemView?.findViewById<Button>(R.id.btton_order)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Without authorization it only shows a toast; with authorization but an
                    // inactive client, the click does nothing.
                    if (hasAuthorization()) {
                        if (item.isActiveClient()) {
                            if (AppConfig.Companion.isEditingOrder()) {
                                appCotext.toast("购物车现在处于编辑订单状态，不能切换供应商开单")
                                return
                            }
                            // The event carries a new Client built from the userId alone.
                            val event = HomeTabStatusEvent(HomeTabType.CART)
                            event.data = Client(item.userId)
                            Bus.send(event)
                        }
                    } else {
                        ToastUtils.show(" 您没有“开单”权限\n无法进行相关操作")
                    }
                }
            })
        }


        holder?.itemView?.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // Only status "F" is rejected here, so other non-"T" statuses can still be
                // selected.
                if (selectMode && item.status == "F") {
                    appCotext?.let { _ ->
                        appCotext.toast("供应商未启用，不能选择")
                    }
                    return
                }
                // Selection is updated first so the listener already sees the new selectId.
                updateSelection(item)
                getOnClientClickListener()?.onClick(v as View, item, "ORDER_CLICK")
            }
        })
    }

    /**
     * 更新选中状态
     */
    private fun updateSelection(client: Client) {
        if (selectMode) {
            // For rows with userIds 5, 7 and 9, clicking 7 leaves only 7 with isSelect true and
            // sets selectId to 7.
            mData.forEach {
                it.isSelect = it.userId == client.userId
                if (it.isSelect!!) {
                    selectId = it.userId
                }
            }
            // A full rebind is needed because the mark image changes on both the old row and the
            // new row.
            notifyDataSetChanged()
        }
    }

    /**
     * 是否是激活状态
     */
    private fun Client.isActiveClient() = status != null && "T" == status
}
