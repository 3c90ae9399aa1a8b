package com.kotlin.base.common

import android.os.Environment
import java.io.File

/** App-wide state shared by the screens. */
class AppConfig {
    companion object {
        /** The company has more than one warehouse. */
        @JvmStatic
        var multiStockFlag = false

        /** The cart holds an order being edited: the order (editOrderId) and its module (editOrderType, OrderType key). */
        @JvmStatic
        var cartEditing = false

        @JvmStatic
        var editOrderId: Long? = null

        @JvmStatic
        var editOrderType: Int? = null

        /** The cart of the module (OrderType key) now edits the order; no order: it edits none. */
        @JvmStatic
        fun editOrder(orderId: Long?, type: Int) {
            if (orderId == null && editOrderType != type) return
            cartEditing = orderId != null
            editOrderId = orderId
            editOrderType = type
        }

        /** The order that the cart of the module (OrderType key) edits, if it edits one. */
        @JvmStatic
        fun editingOrderId(type: Int) = editOrderId.takeIf { cartEditing && editOrderType == type }

        @JvmStatic
        fun isCartEditing() = cartEditing

        @JvmStatic
        fun isEditingOrder() = cartEditing

        /** Where the app saves its pictures. */
        @JvmStatic
        fun getImageDir(): File =
            (BaseApplication.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: BaseApplication.context.filesDir).apply { mkdirs() }
    }
}
