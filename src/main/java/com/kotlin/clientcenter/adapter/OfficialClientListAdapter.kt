/*
 * Binds each Client row of a client list: the avatar, name, mobile, company, last order time,
 * order count and staff name, plus an order button whose look and action depend on the client's
 * status and the inherited hasAuthorizastion flag. Three mutable flags steer binding. isSelectMode
 * shows a selection marker and hides the order button, isBatchMode shows the checkbox and hides
 * the staff name and order button, and selectId remembers the chosen client. A row tap goes
 * through selectClient, which rewrites isSelect on every item, then reaches clientClickListener
 * with "ORDER_CLICK". Changing a flag does not redraw rows; it shows only when rows are bound
 * again.
 */
package com.kotlin.clientcenter.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.ext.CommonHelper
import com.kotlin.base.common.AppConfig
import com.kotlin.base.data.bus.HomeTabStatusEvent
import com.kotlin.base.data.bus.HomeTabType
import com.kotlin.base.utils.ToastUtils
import com.kotlin.clientcenter.R
import com.kotlin.clientcenter.data.protocol.client.Client
import com.zenvidex.themestyle.theme.ThemeStyle
import de.hdodenhof.circleimageview.CircleImageView

/**
 * initSelectId and isSelectMode are copied into the fields in init, while
 * hasOrderCreateAuthorization and data go straight to the base class along with the row layout.
 */
class OfficialClientListAdapter constructor(initSelectId: Long? = -1,
    isSelectMode: Boolean = false,
    hasOrderCreateAuthorization: Boolean = false,
    data: MutableList<Client> = mutableListOf())
    : BaseClientListAdapter(R.layout.c_item_official_client, hasOrderCreateAuthorization, data) {

    /**
     * Compared with each clientId during binding and overwritten by selectClient whenever a row is
     * tapped in select mode.
     */
    var selectId: Long? = -1
    var isSelectMode = false
    var isBatchMode = false

    init {
        this.selectId = initSelectId
        this.isSelectMode = isSelectMode
    }

    override fun convert(helper: BaseViewHolder, item: Client) {
        // The application context is used for colors and toasts, and if it is null the order
        // button is neither styled nor given a click listener.
        val context = helper.itemView.context?.applicationContext

        item.headImgUrl?.apply {
            helper.itemView.findViewById<CircleImageView>(R.id.mUserIconIv)?.let {it->
                CommonHelper.loadImage(it,
                    this,
                    ThemeStyle.ThemeResolver.placeholderRes())
            }
        }
        helper.setGone(R.id.itemCheckout, !isBatchMode)
        helper.setVisible(R.id.staffName, !isBatchMode)
        // Both branches set the checkbox so that a reused row view never keeps the previous item's
        // checked state.
        if(item.isCheck){
            helper.itemView.findViewById<CheckBox>(R.id.itemCheckout).isChecked = true
        }else {
            helper.itemView.findViewById<CheckBox>(R.id.itemCheckout).isChecked =
                false
        }
        
        helper.itemView.findViewById<Button>(R.id.btton_order)?.let {it->
            CommonHelper.setVisible(it, !isSelectMode && !isBatchMode)
        }

        if (isSelectMode) {
            // For example, with selectId 5 the item whose clientId is 5 gets isSelect true here,
            // so its marker shows on the first bind.
            if (item.clientId == selectId) {
                item?.isSelect = true
            }
            if (item.isSelect == true) {
                helper.itemView.findViewById<ImageView>(R.id.iamge_select)?.let {it -> CommonHelper.setVisible(it, true) }
            } else {
                helper.itemView.findViewById<ImageView>(R.id.iamge_select)?.let{it -> CommonHelper.setVisible(it, false) }

            }
        }

        helper.itemView.findViewById<TextView>(R.id.tv_name)?.apply { text = item.name }
        helper.itemView.findViewById<TextView>(R.id.phone)?.apply {
            text = item.mobile.toString()
        }
        helper.itemView.findViewById<TextView>(R.id.tv_company)?.apply {
            text = item.companyName
        }
        helper.itemView.findViewById<TextView>(R.id.tv_order_time)?.apply {
            // A null or empty lastOrderAt shows a fixed placeholder text instead of a blank field.
            text =
                    if(item.lastOrderAt.isNullOrEmpty()){"无"}else{item.lastOrderAt}
        }
        helper.itemView.findViewById<TextView>(R.id.tv_count)?.apply {
            text = "${item.orderTimes}次"
        }
        helper.itemView.findViewById<TextView>(R.id.staffName)?.apply {
            text = item.staffName
        }
        context?.let {
            // There are three button styles: an enabled client with authorization, an enabled
            // client without it (same background, different text color), and a disabled client
            // (grey background and a different label).
            if(isClientEnabled(item)){
                if(hasAuthorizastion){
                    helper.itemView.findViewById<Button>(R.id.btton_order)
                        ?.setBackgroundResource(R.drawable.shape_button_bg_oringe)
                    helper.itemView.findViewById<Button>(R.id.btton_order)?.setTextColor(context.resources.getColor(
                        R.color.theme_color_main_orange_A02E))
                    helper.itemView.findViewById<Button>(R.id.btton_order)?.apply { text = "开单" }
                }else{
                    helper.itemView.findViewById<Button>(R.id.btton_order)
                        ?.setBackgroundResource(R.drawable.shape_button_bg_oringe)
                    helper.itemView.findViewById<Button>(R.id.btton_order)?.setTextColor(context.resources.getColor(
                        R.color.theme_color_text_FFFDBB87))
                    helper.itemView.findViewById<Button>(R.id.btton_order)?.apply { text = "开单" }

                }
            }else{
                helper.itemView.findViewById<Button>(R.id.btton_order)
                    ?.setBackgroundResource(R.drawable.c_shape_button_bg_grey)
                helper.itemView.findViewById<Button>(R.id.btton_order)?.setTextColor(context.resources.getColor(R.color.theme_color_text_vice_99))
                helper.itemView.findViewById<Button>(R.id.btton_order)?.apply { text = "已停用" }
            }

            helper.itemView.findViewById<Button>(R.id.btton_order)?.setOnClickListener {
                // Without authorization every tap shows a toast, whatever the status. With
                // authorization, a tap on a disabled client does nothing.
                if(hasAuthorizastion){//有下单权限
                    if(isClientEnabled(item)){
                        // While the cart is being edited, the tap stops here so the cart is not
                        // switched to another client.
                        if (AppConfig.isCartEditing()) {
                            CommonHelper.showToast(context, "购物车现在处于编辑订单状态，不能切换客户开单")
                            return@setOnClickListener
                        }
                        Bus.send(HomeTabStatusEvent(HomeTabType.CART).apply {data = Client(item.clientId)})      // 切到首页购物车为该客户开单
                    }
                }else{
                    ToastUtils.show(" 您没有“开单”权限\n无法进行相关操作")
                }
            }
        }

        helper.itemView.setOnClickListener {
            // Only select mode blocks status "F". Outside select mode every row tap goes on to the
            // listener.
            if (isSelectMode && item.status == "F") {
                context?.let { it1 -> CommonHelper.showToast(it1,"客户未启用，不能选择") }
                return@setOnClickListener
            }
            selectClient(item)
            val listener = clientClickListener
            listener?.onClick(it,
                item,
                "ORDER_CLICK")
        }
    }

    /**
     * Only the exact status "T" counts as enabled. A null status, "F" or any other value is
     * treated as disabled.
     */
    private fun isClientEnabled(client: Client): Boolean {
        return null != client.status && "T" == client.status
    }


    private fun selectClient(client: Client) {
        if (isSelectMode) {
            // For clientIds [3, 5, 7], tapping 7 leaves isSelect false, false, true and sets
            // selectId to 7. The full refresh below then redraws every row, so only row 7 shows
            // the marker.
            mData.forEach {
                it.isSelect = (it.clientId == client.clientId)

                if (it.isSelect!!) {
                    selectId = it.clientId
                }
            }
            notifyDataSetChanged()
        }
    }

}
