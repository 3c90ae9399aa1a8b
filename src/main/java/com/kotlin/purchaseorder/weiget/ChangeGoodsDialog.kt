/*
 * Builds its whole message once in init from the checkout bean. A null bean or an empty
 * changeGoods list gives the plain confirm question. Otherwise each changed item becomes one "name
 * quantity x price" line, with null fields shown empty. Both buttons pass this dialog to the
 * listener.
 */
package com.kotlin.purchaseorder.weiget

import android.content.Context
import com.kotlin.base.widgets.BaseDialog
import com.kotlin.purchaseorder.data.protocol.cart.CheckoutBean

/**
 * 结算确认：采购车有价格或库存变化的商品时列出它们，否则问是否提交采购单；按钮交给 listener
 */
class ChangeGoodsDialog(context: Context, bean: CheckoutBean?, listener: ChangeGoodsListener) : BaseDialog(context) {

    interface ChangeGoodsListener {
        fun onConfirm(dailog: ChangeGoodsDialog)
        fun onCancel(dailog: ChangeGoodsDialog)
    }

    init {
        val changed = bean?.changeGoods.orEmpty()
        val message = if (changed.isEmpty()) "确认提交采购单？"
        else "以下商品有变化：\n" + changed.joinToString("\n") { "${it.goodsName.orEmpty()} ${it.quantity.orEmpty()} x ${it.price.orEmpty()}" }
        setupMessage("结算", message, "确定", "取消", false, false, { listener.onConfirm(this) }, { listener.onCancel(this) })
    }
}
