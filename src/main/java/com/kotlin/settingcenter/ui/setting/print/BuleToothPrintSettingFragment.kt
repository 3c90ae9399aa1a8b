/*
 * Lists this device's paired Bluetooth devices as radio buttons under a heading, and records the
 * tapped one as the printer through PrintDeviceStore. All views are built in code inside the empty
 * fragment layout once the permission request returns its answer.
 */
package com.kotlin.settingcenter.ui.setting.print

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.base.utils.print.PrintDeviceStore
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter

/** 蓝牙打印设置：本机已配对的蓝牙设备，选中的一台作为打印机（PrintDeviceStore 记下它的地址） */
class BuleToothPrintSettingFragment : BaseMvpFragment<PrintSettingPresenter>() {

    override fun getLayoutId() = R.layout.fragment_setting_empty

    /**
     * Without permission, or without a Bluetooth adapter, the device set is empty and only the
     * heading saying there are no paired devices is shown.
     */
    @SuppressLint("MissingPermission")
    override fun initViews(view: View) = requestBluetoothPermission { granted ->
        val devices = if (granted) BluetoothAdapter.getDefaultAdapter()?.bondedDevices.orEmpty() else emptySet()
        // The stored address is read once while the views are built, so a later change elsewhere
        // does not update which button is checked.
        val bound = PrintDeviceStore.getBoundDeviceAddress(requireContext())
        (view as ViewGroup).addView(RadioGroup(requireContext()).apply {
            addView(TextView(context).apply { text = if (devices.isEmpty()) "蓝牙打印机：没有已配对的蓝牙设备" else "蓝牙打印机" })
            devices.forEach { device ->
                addView(RadioButton(context).apply {
                    text = "${device.name.orEmpty()}  ${device.address}"
                    // Only the button whose address matches the stored one starts checked. The
                    // RadioGroup then moves the check as the user taps.
                    isChecked = device.address == bound
                    // The address is stored on every tap, including a tap on the device that is
                    // already checked.
                    setOnClickListener { PrintDeviceStore.bindDevice(device.address) }
                })
            }
        })
    }

    override fun injectComponent() = mActivityComponent.settingComponent().injectBlueToothPrintSetting(this)
}
