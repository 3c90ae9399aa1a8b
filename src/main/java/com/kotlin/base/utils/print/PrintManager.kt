/*
 * Connects to the Bluetooth printer whose address PrintDeviceStore holds. It opens an RFCOMM
 * socket on a background thread and, once connected, stores the socket's output stream in
 * BaseFragmentFactory.output, which BaseFragmentFactory.write sends print data to. A PrintMsgEvent
 * is posted on Bus whether the connection succeeds or fails. isConnected only checks whether that
 * stream has been set, and getInstance keeps a single manager built on the application context.
 */
package com.kotlin.base.utils.print

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.kotlin.base.data.bus.PrintMsgEvent
import com.kotlin.base.data.protocol.order.OrderType
import com.kotlin.base.rx.bus.Bus
import java.util.UUID

/**
 * 蓝牙打印机的连接：连接本机绑定的打印机（PrintDeviceStore），连上后打印内容经 BaseFragmentFactory 写给它，
 * 并在 Bus 上发 PrintMsgEvent("已连接")
 */
class PrintManager private constructor(private val context: Context) {
    companion object {
        /**
         * The service record UUID that the RFCOMM socket is created for.
         */
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        /**
         * Volatile together with the synchronized re-check in getInstance, so that only one
         * manager is ever stored even when threads race.
         */
        @Volatile
        private var instance: PrintManager? = null

        @JvmStatic
        fun getInstance(context: Context): PrintManager =
            instance ?: synchronized(this) { instance ?: PrintManager(context.applicationContext).also { instance = it } }
    }

    fun isConnected() = BaseFragmentFactory.output != null

    @SuppressLint("MissingPermission")
    fun connect() {
        val address = PrintDeviceStore.getBoundDeviceAddress(context)
        // Without an adapter or a bound address, connect returns silently and posts no event.
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return
        if (address.isEmpty()) return
        Thread {
            try {
                val socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID)
                try {
                    socket.connect()
                } catch (e: Exception) {
                    // Closes the socket that failed before rethrowing, so the outer catch posts
                    // "连接失败".
                    runCatching { socket.close() }
                    throw e
                }
                // The stream is set before the event is posted, so a listener that reacts to "已连接"
                // already sees isConnected() as true.
                BaseFragmentFactory.output = socket.outputStream
                Bus.post(PrintMsgEvent(1, "已连接", OrderType.sales.key))
            } catch (e: Exception) {
                Bus.post(PrintMsgEvent(1, "连接失败", OrderType.sales.key))
            }
        }.start()
    }
}
