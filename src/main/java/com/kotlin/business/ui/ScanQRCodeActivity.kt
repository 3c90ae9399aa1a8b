/*
 * Runs a ZXing camera preview to read QR codes. In TYPE_RESULT mode the first decoded text goes
 * back to the caller under the "ScanQRCode" extra with RESULT_OK. In TYPE_SCAN mode scanning
 * continues. The mode is read in initParams, the camera is started in onStart and stopped in
 * onStop, and the view is released in onDestroy. The activity is the view's delegate and the click
 * handler for the back and flash buttons.
 */
package com.kotlin.business.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.CameraUtils
import com.kotlin.business.R
import com.kotlin.business.injection.BusinessComponent
import com.kotlin.business.ui.presenter.ScanPresenter
import com.kotlin.business.ui.view.ScanView
import kotlinx.android.synthetic.main.activity_scan_qr_code.*

/**
 * 功能：二维码扫描
 */
class ScanQRCodeActivity: BaseMvpActivity<ScanPresenter>(), View.OnClickListener, QRCodeView.Delegate,ScanView {

    //识别二维码返回来的字符串 scanType为0时，结果才有效
    override fun onScanQRCodeSuccess(result: String?) {
        Log.d("onScanQRCodeSuccess",result)
        // Any other mode, such as TYPE_SCAN, keeps the screen open and hands the view back to
        // CameraUtils.restartScan.
        if (scanType == TYPE_RESULT) {
            val intent = Intent()
            intent.putExtra("ScanQRCode",result)
            setResult(Activity.RESULT_OK,intent)
            finish()
        } else {
            CameraUtils.restartScan(zxingview)
        }
    }

    //环境亮度变化
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        Log.d("scan_info", "环境变暗了，可以代开手电筒")
    }

    //打开相机失败
    override fun onScanQRCodeOpenCameraError() {
        Log.d("scan_error", "打开相机出错")
    }

    var scanType : Int = TYPE_RESULT
    companion object {
        const val TYPE_RESULT = 0
        const val TYPE_SCAN = 1
    }

    protected override fun initParams(savedInstanceState: Bundle?) {
        // A missing extra defaults to TYPE_RESULT, so a plain launch returns its result.
        scanType = intent.getIntExtra("SCANQRETYPE", TYPE_RESULT)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_qr_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        scan_back.setOnClickListener(this)
        scan_light.setOnClickListener(this)
        zxingview.setDelegate(this)
    }

    override fun getStatusBarColorRes(): Int? {
        return R.color.theme_color_text_vice_99
    }

    override fun isStatusBarDarkFont(): Boolean? {
        return true
    }

    override fun injectComponent() {
        BusinessComponent.builder().activityComponent(mActivityComponent).build().inject(this)
        // The presenter gets its view only after injection has set mPresenter.
        mPresenter.mView = this
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.scan_back-> finish()

            R.id.scan_light-> {
                // The button's selected state stands for the flash state. It is toggled first and
                // then passed on, so the two stay in step.
                scan_light.isSelected = !scan_light.isSelected

                CameraUtils.toggleLight(scan_light.isSelected,zxingview)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        zxingview.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        zxingview.stopCamera()
    }

    override fun onStart() {
        super.onStart()

        CameraUtils.startCamera(zxingview)
    }

}
