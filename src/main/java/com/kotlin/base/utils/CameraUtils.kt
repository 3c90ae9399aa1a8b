/*
 * Thin wrappers over a QRCodeView. Spotting starts only after the camera, and restartScan restarts
 * spotting alone, leaving the camera running.
 */
package com.kotlin.base.utils

import cn.bingoogolapple.qrcode.core.QRCodeView

/**
 * 扫码相机：打开并开始识别、识别到后继续识别、开关手电筒
 */
object CameraUtils {

    fun startCamera(view: QRCodeView) {
        view.startCamera()
        view.startSpot()
    }

    fun restartScan(view: QRCodeView) = view.startSpot()

    fun toggleLight(on: Boolean, view: QRCodeView) {
        if (on) view.openFlashlight() else view.closeFlashlight()
    }
}
