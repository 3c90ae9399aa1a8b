package com.kotlin.base.data.bus

/** Asks the app to show a tip over the current screen: an error dialog, or the real-name prompt. */
data class GlobalTipEvent(
    val type: GlobalEventType,
    val data: Any? = null,
    val redTheme: Boolean = false,
    val canceledOnTouchOutside: Boolean = false
)

enum class GlobalEventType {
    DIALOG,
    VERIFIED
}
