/*
 * Wraps a BluetoothPrintPresenter built for the given activity and passes each call straight
 * through to it.
 */
package com.kotlin.ordercenter.ui.order.presenter

import android.app.Activity
import com.kotlin.purchaseorder.ui.order.presenter.BluetoothPrintPresenter

/**
 * 销售单的蓝牙打印检查：连上打印机时的回调、蓝牙与绑定设备是否可用（同 BluetoothPrintPresenter）
 */
class BluetoothPrintChecker(activity: Activity) {
    private val printer = BluetoothPrintPresenter(activity)

    fun connect(method: () -> Unit) = printer.subscribeConnected(method)

    fun isAvailable() = printer.isBluetoothReady()

    /**
     * Call when done, so that the presenter's bus registration is dropped.
     */
    fun release() = printer.unregisterBus()
}
