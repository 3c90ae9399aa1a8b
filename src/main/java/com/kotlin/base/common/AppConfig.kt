package com.kotlin.base.common

import android.os.Environment
import java.io.File

/** App-wide state shared by the screens. */
class AppConfig {
    companion object {
        /** The company has more than one warehouse. */
        @JvmStatic
        var multiStockFlag = false

        /** The cart holds an order being edited. */
        @JvmStatic
        var cartEditing = false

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
