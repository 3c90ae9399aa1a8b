/*
 * onCreate builds the component with buildActivityComponent before super and then calls
 * injectComponent. The view is inflated from getLayoutId without attaching it to the container,
 * and initViews runs once the view exists. Loading and error display go through an MvpViewHelper
 * that looks up the activity only when it needs it, and onStop hands that helper stop.
 */
package com.kotlin.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.view.BaseView
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.injection.component.BaseComponent
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.ui.MvpViewHelper

/**
 * A dialog fragment with a presenter, built like BaseMvpFragment: the subclass gives the layout
 * (getLayoutId), injects the presenter (injectComponent) and sets up its views (initViews).
 */
abstract class BaseDialogMvpFragment<T : BasePresenter<*>> : DialogFragment(), BaseView {

    lateinit var mPresenter: T

    lateinit var mActivityComponent: BaseComponent

    /**
     * The lambda reads activity at each call, so the helper gets null while the fragment is
     * detached.
     */
    private val mvpView = MvpViewHelper({ activity }, javaClass.simpleName)

    abstract fun getLayoutId(): Int

    abstract fun initViews(view: View)

    protected abstract fun injectComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        mActivityComponent = buildActivityComponent()
        injectComponent()
        // Injection comes before super.onCreate, so mPresenter is set before the fragment's own
        // creation continues.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    /**
     * Only cancelable is passed on; neeDelay and method are ignored.
     */
    override fun showLoading(cancelable: Boolean, neeDelay: Boolean, method: String?) = mvpView.showLoading(cancelable)

    override fun hideLoading() = mvpView.hideLoading()

    override fun onError(text: String, path: String, code: Long) {
        // Hiding first keeps the loading view from staying over the error.
        hideLoading()
        mvpView.showError(text)
    }

    override fun onError(path: String, exception: Throwable?) {
        // A null exception or a null message gives an empty error text.
        onError(exception?.message ?: "", path)
    }

    override fun onAuthorizationElementsResult(path: String, result: AuthorizationElements) {}

    override fun onStop() {
        mvpView.stop()
        super.onStop()
    }
}
