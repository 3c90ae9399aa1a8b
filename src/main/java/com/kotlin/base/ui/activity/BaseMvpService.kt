/*
 * The lifecycle follows the service's callbacks: create in onCreate before super, start on each
 * start command and on each bind, and destroy in onDestroy. buildServiceComponent, which
 * BaseMvpIntentService also uses, joins the application component with modules for the service and
 * for the lifecycle owner.
 */
package com.kotlin.base.ui.activity

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.module.context.LifecycleModule
import app.module.context.ServiceModule
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.injection.component.AppComponent
import com.kotlin.base.injection.component.DaggerServiceComponent
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.ui.LifecycleHelper

/**
 * A service with a presenter: it is its own lifecycle owner (LifecycleHelper), builds its service
 * component and lets the subclass inject the presenter (injectComponent).
 */
abstract class BaseMvpService<T : BasePresenter<*>> : Service(), LifecycleOwner {

    lateinit var mPresenter: T

    lateinit var mServiceComponent: AppComponent

    private val lifecycleHelper = LifecycleHelper(this)

    override val lifecycle: Lifecycle
        get() = lifecycleHelper.lifecycle

    override fun onCreate() {
        lifecycleHelper.create()
        super.onCreate()
        // buildServiceComponent casts the application to BaseApplication, so this throws
        // ClassCastException under any other Application class.
        mServiceComponent = buildServiceComponent(this, this)
        injectComponent()
    }

    protected abstract fun injectComponent()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleHelper.start()
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Binding also starts the lifecycle, but returning null gives bound clients no interface to
     * call.
     */
    override fun onBind(intent: Intent?): IBinder? {
        lifecycleHelper.start()
        return null
    }

    override fun onDestroy() {
        lifecycleHelper.destroy()
        super.onDestroy()
    }
}

/**
 * Each call builds a new component; only the application component is shared, taken from
 * BaseApplication.appComponent.
 */
internal fun buildServiceComponent(service: Service, owner: LifecycleOwner): AppComponent = DaggerServiceComponent.builder()
    .setServiceModule(ServiceModule(service))
    .setLifecycleModule(LifecycleModule(owner))
    .setApplicationComponent((service.application as BaseApplication).appComponent)
    .build()
