/*
 * Lists device codes and shows the current-device mark only on the row whose code equals
 * currentDeviceCode.
 */
package com.kotlin.usercenter.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kotlin.usercenter.R
import com.kotlin.usercenter.data.protocol.account.Device

/**
 * 常用设备：设备码，当前设备标出
 */
class FrequentlyUsedDevicesAdapter : BaseQuickAdapter<Device, BaseViewHolder>(R.layout.item_frequently_used_device) {

    private var currentDeviceCode: String? = null

    /**
     * Does not redraw existing rows, so set it before the data arrives or refresh afterward.
     */
    fun setCurrentDeviceCode(deviceCode: String?) {
        currentDeviceCode = deviceCode
    }

    override fun convert(holder: BaseViewHolder, item: Device) {
        holder.setText(R.id.tvDeviceCode, item.deviceCode)
        // Kotlin's != compares by equals, and with a null current code, rows with a null
        // deviceCode show the mark.
        holder.setGone(R.id.tvCurrentDevice, item.deviceCode != currentDeviceCode)
    }
}
