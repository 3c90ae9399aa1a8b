package com.kotlin.base

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.base.view.BaseView
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.presenter.BasePresenterInjector
import com.kotlin.base.ui.activity.BaseMvpService
import com.kotlin.base.ui.activity.BaseMvpServiceMembersInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class BaseMvpServiceTest {

    class ScanService : BaseMvpService<BasePresenter<BaseView>>() {
        override fun injectComponent() {
            val presenter = BasePresenter<BaseView>()
            BasePresenterInjector.injectContext(presenter, mServiceComponent.context())
            BasePresenterInjector.injectLifecycleOwner(presenter, mServiceComponent.lifecycleOwner())
            BaseMvpServiceMembersInjector.injectPresenter(this, presenter)
        }
    }

    @Test
    fun serviceIsItsPresentersLifecycleOwnerFromCreateToDestroy() {
        val controller = Robolectric.buildService(ScanService::class.java, Intent()).create()
        val service = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.State.CREATED, service.lifecycle.currentState)
        assertSame(service, service.mPresenter.lifecycleOwner)
        assertSame(service.application, service.mPresenter.context)
        controller.startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.State.STARTED, service.lifecycle.currentState)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.State.DESTROYED, service.lifecycle.currentState)
    }
}
