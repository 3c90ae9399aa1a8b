/*
 * Shows the devices bound to the current account and lets the user bind this device or unbind a
 * listed one. Each bind or unbind request is sent only after the user confirms in a dialog. When
 * either request finishes, with success or error, loadData fetches the list again. That reload
 * replaces both the devices field and the adapter's list, then sets whether the bind button shows.
 * Leaving by the back icon or the back key sets RESULT_OK, so the caller can refresh what it
 * shows.
 */
package com.kotlin.usercenter.ui.account.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.base.ext.subscribe
import com.kotlin.base.rx.ApiObserver
import com.kotlin.base.ui.activity.BaseActivity
import com.kotlin.base.utils.AccountHelper
import com.kotlin.base.utils.AppSettings
import com.kotlin.base.utils.ErrorLogger
import com.kotlin.base.widgets.CommonDialog
import com.kotlin.base.widgets.RvMargin16ItemDecoration
import com.kotlin.usercenter.R
import com.kotlin.usercenter.adapter.FrequentlyUsedDevicesAdapter
import com.kotlin.usercenter.data.protocol.account.BindServiceRequest
import com.kotlin.usercenter.data.protocol.account.Device
import com.kotlin.usercenter.data.protocol.account.DeviceListResult
import com.kotlin.usercenter.data.protocol.account.UnbindDeviceRequest
import com.kotlin.usercenter.data.respository.DeviceRepository

class MyFrequentlyUsedDevicesActivity : BaseActivity() {
    val adapter=FrequentlyUsedDevicesAdapter()
    /**
     * Starts empty, so before the first successful load no device counts as bound and the bind
     * button stays visible.
     */
    var devices=listOf<Device>()
    /**
     * Read once when the activity is built; it is used both for matching against the bound list
     * and for the adapter.
     */
    val deviceCode=AppSettings.getDeviceCode()
    private val btnBindDevice by lazy { findViewById<Button>(R.id.btnBindDevice) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rv) }
    private val imgViewBack by lazy { findViewById<ImageView>(R.id.imgViewBack) }

    override fun getLayoutId() = R.layout.activity_my_frequently_used_devices

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        imgViewBack.setOnClickListener {
            // Returns RESULT_OK as onBackPressed does, so both exits look the same to the caller.
            setResult(Activity.RESULT_OK)
            finish()
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyFrequentlyUsedDevicesActivity)
            adapter = this@MyFrequentlyUsedDevicesActivity.adapter
            addItemDecoration(RvMargin16ItemDecoration())
        }
        adapter.setCurrentDeviceCode(deviceCode)
        btnBindDevice.setOnClickListener {
            showConfirmDialog("确认绑定当前设备到账号上吗？"){
                // The request carries only the account id, so the device being bound is not named
                // here; the list is reloaded even on error so the screen matches the server.
                subscribe(DeviceRepository.bindDevice(BindServiceRequest(AccountHelper.getAccountId())),addObserver = object : ApiObserver<Any>() {
                    override fun onNext(t: Any) {
                        loadData()
                    }
                    override fun onError(e: Throwable?) {
                        ErrorLogger.log(e)
                        loadData()
                    }
                })
            }
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            showConfirmDialog("确认要解除该绑定设备吗？"){
                // position indexes into devices, which holds the same list last passed to
                // adapter.setList, so the two must always be replaced together in onNext.
                val device=devices[position]
                // Unbinding uses the tapped device's accountDeviceId, not its deviceCode; as with
                // binding, the list is reloaded after success or failure.
                subscribe(DeviceRepository.unBindDevice(UnbindDeviceRequest(device.accountDeviceId)),addObserver = object : ApiObserver<Any>() {
                    override fun onNext(t: Any) {
                        loadData()
                    }
                    override fun onError(e: Throwable?) {
                        ErrorLogger.log(e)
                        loadData()
                    }
                })
            }
        }
    }

    override fun loadData() {
        super.loadData()
        subscribe(DeviceRepository.getBindDeviceList(),actiity = this,addObserver = object : ApiObserver<DeviceListResult>() {
            override fun onNext(t: DeviceListResult) {
                // A null device list becomes an empty list, so the adapter is cleared and
                // updateBindButton shows the button.
                devices=t.devices ?: ArrayList()
                adapter.setList(devices)
                updateBindButton()
            }
            override fun onError(e: Throwable?) {
                ErrorLogger.log(e)
            }
        })
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    // Hide the bind button when the current device is already in the bound list
    fun updateBindButton(){
        // For example, if the list holds codes A and B and this device is B, a match is found and
        // the button is hidden; with an empty list it is shown.
        val isBind= devices.firstOrNull { it.deviceCode==deviceCode }!=null
        if(isBind)
            btnBindDevice.visibility=View.GONE
        else
            btnBindDevice.visibility=View.VISIBLE
    }

    /**
     * The dialog is dismissed before the callback runs, and cancelling only dismisses it, so no
     * request is sent.
     */
    private fun showConfirmDialog(title:String,confirmCallBack:()->Unit){
        CommonDialog.builder(this@MyFrequentlyUsedDevicesActivity, title, listener = object : CommonDialog.DialogListener{
            override fun onConfirm(dailog: CommonDialog, text: String?) {
                dailog.dismiss()
                confirmCallBack.invoke()
            }
            override fun onCancel(dailog: CommonDialog) {
                dailog.dismiss()
            }
        }, showCancel = true).show()
    }

}
