/*
 * Gives an MVP activity its Dagger component and its BaseView behaviour. onCreate builds the
 * component from the application's component, lets the subclass inject mPresenter, and reads the
 * parameters. Only after that does it run BaseActivity's content setup, so initView and loadData
 * can already use the presenter. Loading and error display go through one MvpViewHelper.
 */
package com.kotlin.base.ui.activity

import android.os.Bundle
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
 * An activity with a presenter: builds its activity component, lets the subclass inject the
 * presenter (injectComponent), reads the intent (initParams), then shows the content.
 */
abstract class BaseMvpActivity<T : BasePresenter<*>> : BaseActivity(), BaseView {

    lateinit var mPresenter: T

    lateinit var mActivityComponent: BaseComponent

    private val mvpView = MvpViewHelper({ this }, javaClass.simpleName)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requires the Application to be a BaseApplication; the cast throws otherwise.
        mActivityComponent = DaggerActivityComponent.builder()
            .setActivityModule(ActivityModule(this))
            .setLifecycleModule(LifecycleModule(this))
            .setApplicationComponent((application as BaseApplication).appComponent)
            .build()
        injectComponent()
        initParams(savedInstanceState)
        // Must come after injection and initParams, because BaseActivity.onCreate calls initView
        // and loadData right away.
        super.onCreate(savedInstanceState)
    }

    protected abstract fun injectComponent()

    protected open fun initParams(savedInstanceState: Bundle?) {}

    override fun showLoading(cancelable: Boolean, neeDelay: Boolean, method: String?) = mvpView.showLoading(cancelable)

    override fun hideLoading() = mvpView.hideLoading()

    override fun onError(text: String, path: String, code: Long) {
        // Hides the dialog first. An empty text then shows no toast.
        hideLoading()
        mvpView.showError(text)
    }

    override fun onError(path: String, exception: Throwable?) {
        // A null exception or message gives empty text, which only hides the loading dialog.
        onError(exception?.message ?: "", path)
    }

    override fun onAuthorizationElementsResult(path: String, result: AuthorizationElements) {}

    override fun onStop() {
        // Lets the helper hide the dialog before the activity stops.
        mvpView.stop()
        super.onStop()
    }
}
