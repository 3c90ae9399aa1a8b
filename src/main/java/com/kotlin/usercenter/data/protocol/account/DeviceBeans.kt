/*
 * These are the request and answer shapes for DeviceRepository's device calls; a bind request
 * fills deviceCode from AppSettings when it is built, unless one is given.
 */
package com.kotlin.usercenter.data.protocol.account

import com.kotlin.base.utils.AppSettings

/** 绑定当前设备到账号 */
class BindServiceRequest(var accountId: String?, var deviceCode: String = AppSettings.getDeviceCode())

/** 解除绑定的设备 */
class UnbindDeviceRequest(var accountDeviceId: Long?)

/** 账号绑定的设备 */
class Device(var deviceCode: String? = null, var accountDeviceId: Long? = null)

class DeviceListResult(var devices: List<Device>? = null)
