/*
 * Gives an IntentService a presenter and a lifecycle of its own. onCreate calls the helper's
 * create before super, builds the service component with buildServiceComponent and then lets the
 * subclass inject. Each start command calls start before the intent is queued for handling, and
 * onDestroy calls destroy.
 */
package com.kotlin.base.ui.activity

import android.app.IntentService
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.kotlin.base.injection.component.AppComponent
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.ui.LifecycleHelper

/** An IntentService with a presenter, built like BaseMvpService. */
abstract class BaseMvpIntentService<T : BasePresenter<*>>(name: String = "BaseMvpIntentService") : IntentService(name),
    LifecycleOwner {

    lateinit var mPresenter: T

    lateinit var mServiceComponent: AppComponent

    private val lifecycleHelper = LifecycleHelper(this)

    override val lifecycle: Lifecycle
        get() = lifecycleHelper.lifecycle

    override fun onCreate() {
        lifecycleHelper.create()
        super.onCreate()
        mServiceComponent = buildServiceComponent(this, this)
        // mServiceComponent must be set before injectComponent, since the subclass injects
        // mPresenter from it; reading either lateinit field earlier throws.
        injectComponent()
    }

    protected abstract fun injectComponent()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleHelper.start()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        lifecycleHelper.destroy()
        super.onDestroy()
    }
}
