package com.kotlin.business.injection

import com.kotlin.business.ui.HwScanQRCodeActivity
import com.kotlin.business.ui.UploadTestActivity

/**
 * What ActivityComponent injects: the screens on the cloud test presenter.
 */
interface ActivityInjector {
    fun injectHwScan(activity: HwScanQRCodeActivity)

    fun injectUpload(activity: UploadTestActivity)
}
