/*
 * A hand-written component for screens on ScanPresenter. The builder takes the base component, and
 * each inject call builds a fresh presenter, gives it that component's context and lifecycle
 * owner, and then puts it into the activity.
 */
package com.kotlin.business.injection

import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.presenter.BasePresenterInjector
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.business.ui.presenter.ScanPresenter

/**
 * 业务模块的组件：扫码页面（ScanQRCodeActivity）的Presenter
 */
interface BusinessComponent {

    fun inject(activity: BaseMvpActivity<ScanPresenter>)

    class Builder {
        private var activityComponent: BaseComponent? = null

        fun activityComponent(activityComponent: BaseComponent) = apply { this.activityComponent = activityComponent }

        fun build(): BusinessComponent {
            // build throws IllegalStateException with this message when activityComponent was
            // never called.
            val component = checkNotNull(activityComponent) { "BaseComponent must be set" }
            return object : BusinessComponent {
                override fun inject(activity: BaseMvpActivity<ScanPresenter>) {
                    // A new presenter on every call; no presenter is shared between activities.
                    val presenter = ScanPresenter()
                    BasePresenterInjector.injectContext(presenter, component.context())
                    BasePresenterInjector.injectLifecycleOwner(presenter, component.lifecycleOwner())
                    BaseMvpActivityMembersInjector.injectPresenter(activity, presenter)
                }
            }
        }
    }

    companion object {
        fun builder() = Builder()
    }
}
