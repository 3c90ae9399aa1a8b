/*
 * Keeps the activity and the cached Bluetooth adapter that BluetoothPrintChecker reads and fills.
 * It also links print connection events from the Bus to that activity. subscribeConnected
 * registers its subscription under the activity, and unregisterBus releases those subscriptions.
 */
package com.kotlin.purchaseorder.ui.order.presenter

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import com.kotlin.base.data.bus.PrintMsgEvent
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.rx.bus.Bus
import com.kotlin.base.rx.bus.registerInBus

class BluetoothPrintPresenter(val activity: Activity) {
   var adapter: BluetoothAdapter? = null

    fun subscribeConnected(method: () -> Unit) {
        Bus.observe<PrintMsgEvent>()
            .subscribe { printMsgEvent ->
                printMsgEvent.run {
                    // Events from every other module type are ignored, so only sales orders reach
                    // the callback.
                    if (module_type != OrderType.sales.key) return@subscribe
                    // The callback runs only for type 1 events whose message exactly equals the
                    // connected text.
                    if (type == 1) {
                        if (msg == "已连接") {
                            method()
                        }
                    }
                }
            }.registerInBus(activity)
    }

    fun isBluetoothReady(): Boolean = BluetoothPrintChecker.isBluetoothReady(this)

    fun unregisterBus() {
        Bus.unregister(activity)
    }
}
