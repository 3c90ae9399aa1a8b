/*
 * Decides whether Bluetooth printing can go ahead for the BluetoothPrintPresenter it is given, and
 * reads and fills that presenter's adapter field. The default adapter is looked up only while the
 * field is null. A missing adapter, a radio that is neither on nor fully off, or no bound device
 * address each show a toast and give false. A fully off radio is asked to enable.
 */
package com.kotlin.purchaseorder.ui.order.presenter

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.text.TextUtils
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.utils.print.PrintDeviceStore

object BluetoothPrintChecker {
    fun isBluetoothReady(activity: BluetoothPrintPresenter): Boolean {
        // Reuses the adapter cached on the presenter and queries the platform only on the first
        // call.
        if (activity.adapter == null) {
            activity.adapter = BluetoothAdapter.getDefaultAdapter()
        }
        // The default adapter stays null on hardware without Bluetooth.
        if (activity.adapter == null) {
            showToast(activity.activity, "该设备没有蓝牙模块")
            return false
        }
        if (!activity.adapter!!.isEnabled) {
            // only switch bluetooth on when it is fully off, not while it is changing state
            if (activity.adapter!!.state != BluetoothAdapter.STATE_OFF) {
                showToast(activity.activity, "蓝牙未打开")
                return false
            }
            // enable() only requests the switch, and the bound-address check runs without waiting
            // for the radio to come on.
            activity.adapter!!.enable()
        }
        val s = PrintDeviceStore.getBoundDeviceAddress(activity.activity.applicationContext)
        if (TextUtils.isEmpty(s)) {
            showToast(activity.activity, "尚未绑定蓝牙设备")
            return false
        }
        return true
    }

    /**
     * Gives false when the device has no adapter.
     */
    fun enableBluetooth(): Boolean = BluetoothAdapter.getDefaultAdapter()?.enable() ?: false

    private fun showToast(context: Context, msg: String) {
        BaseApplication.instance.toast(msg)
    }
}
