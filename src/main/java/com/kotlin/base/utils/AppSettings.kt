package com.kotlin.base.utils

import android.os.Build
import com.kotlin.base.common.BaseApplication

/** What the app reports about this device. */
object AppSettings {

    /** The device's lasting id (DeviceIdUtils): Bugly's device id and the code a device binds under. */
    fun getDeviceId(): String = DeviceIdUtils.getDeviceUuid(BaseApplication.context)

    fun getDeviceCode(): String = getDeviceId()

    fun getBrand(): String = Build.BRAND

    fun getModel(): String = Build.MODEL

    fun cpuArchitecture(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
}
