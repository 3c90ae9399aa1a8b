package com.kotlin.business

import com.kotlin.base.common.BaseApplication
import com.kotlin.business.respository.CloudPrintRepository
import com.kotlin.business.ui.HwScanQRCodeActivity
import com.kotlin.business.ui.PDAScanService
import com.kotlin.business.respository.BusinessRepository
import com.kotlin.business.respository.ScanRepository
import com.kotlin.base.data.respository.CommonRepository
import baseservice.CommonServiceImpl
import businessservice.RepositoryTarget
import businessservice.UploadRepository
import com.kotlin.business.ui.UploadTestActivity
import com.nk.mytest.service.impl.CloudPrintServiceImpl
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BusinessWiringTest {

    @Test
    fun activityComponentGivesTheUploadScreenItsCloudPrintService() {
        val activity = Robolectric.buildActivity(UploadTestActivity::class.java).setup().get()
        val presenter = activity.mPresenter
        assertSame(activity, presenter.mView)
        assertSame(activity, presenter.lifecycleOwner)
        val service = presenter.cloudService as CloudPrintServiceImpl
        assertTrue(service.repository is CloudPrintRepository)

        val scan = Robolectric.buildActivity(HwScanQRCodeActivity::class.java).setup().get()
        assertTrue(scan.mPresenter.cloudService is CloudPrintServiceImpl)
    }

    @Test
    fun pdaScanComponentGivesTheScanServiceItsThreeServices() {
        val service = Robolectric.buildService(PDAScanService::class.java).create().get()
        val presenter = service.mPresenter
        assertSame(service, presenter.lifecycleOwner)
        assertTrue((presenter.managerService as RepositoryTarget).repository is BusinessRepository)
        assertTrue((presenter.goodsSearchService as UploadRepository).repository is ScanRepository)
        assertTrue((presenter.commonService as CommonServiceImpl).repository is CommonRepository)
    }
}
