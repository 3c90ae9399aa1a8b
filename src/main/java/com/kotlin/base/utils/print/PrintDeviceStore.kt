package com.kotlin.base.utils.print

import android.content.Context
import com.kotlin.base.utils.AppPrefs
import com.kotlin.base.utils.DeviceIdUtils

/** This device's id, and the address of the Bluetooth printer bound to it (kept in AppPrefs). */
object PrintDeviceStore {
    const val KEY_DEVICE_ADDRESS = "print_device_address"

    @JvmStatic
    fun getDeviceId(context: Context): String = DeviceIdUtils.getDeviceUuid(context)

    @JvmStatic
    fun getDeviceAddress(context: Context): String = AppPrefs.getString2(KEY_DEVICE_ADDRESS, false)

    @JvmStatic
    fun getBoundDeviceAddress(context: Context): String = getDeviceAddress(context)

    /** Binds the Bluetooth printer at this address to this device (the print settings' choice). */
    @JvmStatic
    fun bindDevice(address: String) = AppPrefs.saveString(KEY_DEVICE_ADDRESS, address, false)
}
