package com.kotlin.base.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.view.BaseView
import app.module.context.ActivityModule
import app.module.context.LifecycleModule
import com.kotlin.base.common.BaseApplication
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.injection.component.DaggerActivityComponent
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.ui.MvpViewHelper

/**
 * A fragment with a presenter: builds its component on its activity and itself as lifecycle owner,
 * lets the subclass inject the presenter (injectComponent), then creates as a BaseFragment.
 */
abstract class BaseMvpFragment<T : BasePresenter<*>> : BaseFragment(), BaseView {

    lateinit var mPresenter: T

    lateinit var mActivityComponent: BaseComponent

    private val mvpView = MvpViewHelper({ activity }, javaClass.simpleName)

    override fun onCreate(savedInstanceState: Bundle?) {
        mActivityComponent = buildActivityComponent()
        injectComponent()
        super.onCreate(savedInstanceState)
    }

    protected abstract fun injectComponent()

    override fun showLoading(cancelable: Boolean, neeDelay: Boolean, method: String?) = mvpView.showLoading(cancelable)

    override fun hideLoading() = mvpView.hideLoading()

    override fun onError(text: String, path: String, code: Long) {
        hideLoading()
        mvpView.showError(text)
    }

    override fun onError(path: String, exception: Throwable?) {
        onError(exception?.message ?: "", path)
    }

    override fun onAuthorizationElementsResult(path: String, result: AuthorizationElements) {}

    override fun onStop() {
        mvpView.stop()
        super.onStop()
    }
}

/** The activity component of a fragment's activity, with the fragment as lifecycle owner. */
internal fun Fragment.buildActivityComponent(): BaseComponent = DaggerActivityComponent.builder()
    .setActivityModule(ActivityModule(requireActivity()))
    .setLifecycleModule(LifecycleModule(this))
    .setApplicationComponent((requireActivity().application as BaseApplication).appComponent)
    .build()
