/*
 * Base for client center fragments. It injects through ClientComponent and makes itself the
 * presenter's view, then runs initView and initListener when the view is ready. It runs initData
 * once per view, at onStart, or with lazy loading at the first onResume. By default initData asks
 * the presenter for the client list page's authorization elements; the reply is stored and passed
 * to onAuthorizationLoaded.
 */
package com.kotlin.clientcenter.ui.client.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.data.protocol.authorization.AuthorizationPages
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.clientcenter.injection.component.client.ClientComponent
import com.kotlin.clientcenter.injection.component.client.DaggerClientComponent
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter
import app.order.util.isLoggedIn as loggedIn

/**
 * 客户中心页面基类：注入 ClientPresenter，建好视图后 initView、initListener，
 * 首次启动（isLazyLoadEnabled 时首次显示）时 initData（默认请求页面权限）
 */
abstract class BaseClientFragment : BaseMvpFragment<ClientPresenter>() {

    /** 客户列表的宿主 */
    interface ClientListCallback

    /** 本页面已加载的权限元素 */
    var authorization: AuthorizationElements? = null

    /**
     * Limits initData to once per view; onDestroyView clears it so a recreated view loads again.
     */
    private var dataInitialized = false

    override fun injectComponent() {
        injectDependencies(DaggerClientComponent.builder().setAppComponent(mActivityComponent).build())
        // Runs after injection and makes this fragment the presenter's view.
        mPresenter.mView = this
    }

    open fun injectDependencies(clientComponent: ClientComponent?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)?.also { initViews(it) }

    override fun onViewReady(savedInstanceState: Bundle?) {
        initView(savedInstanceState)
        initListener()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun isLazyLoadEnabled(): Boolean = false

    override fun onStart() {
        super.onStart()
        // Without lazy loading, data loads at start, and the later onResume call finds the flag
        // already set.
        if (!isLazyLoadEnabled()) initDataOnce()
    }

    override fun onResume() {
        super.onResume()
        // With lazy loading, the first resume loads the data, and later resumes do nothing until
        // the view is recreated.
        initDataOnce()
    }

    private fun initDataOnce() {
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    override fun onDestroyView() {
        // Reset before super so that the next view created for this fragment runs initData again.
        dataInitialized = false
        super.onDestroyView()
    }

    open fun initData() {
        requestAuthorization()
    }

    open fun requestAuthorization() {
        requestAuthorizationElements()
    }

    open fun requestAuthorizationElements() {
        // Skipped when logged out, so authorization stays null and onAuthorizationLoaded is not
        // called.
        if (isLoggedIn()) {
            mPresenter.loadAuthorizationElements("web/ucenter-srv/v0/auth/elements", AuthorizationPages.ClientListPage.pageName, false)
        }
    }

    override fun onAuthorizationElementsResult(path: String, result: AuthorizationElements) {
        // Stored before the hook runs, so getAuthorizationElements already returns the new value
        // inside onAuthorizationLoaded.
        authorization = result
        onAuthorizationLoaded(result)
    }

    open fun onAuthorizationLoaded(authorizationElements: AuthorizationElements?) {}

    fun getAuthorizationElements(): AuthorizationElements? = authorization

    /**
     * A null authorization or a null element list counts as not authorized.
     */
    fun hasAuthorization(authorization: AuthorizationElements?, element: String): Boolean =
        authorization?.elements?.contains(element) == true

    fun isLoggedIn(): Boolean = loggedIn()

    fun isAuthorizedToLoad(): Boolean = isLoggedIn()

    fun onShowLoadingWithDefaults(cancelable: Boolean) = showLoading(cancelable)

    /** 稍后（100ms）在主线程执行 */
    fun runDelayed(method: () -> Unit) = postDelayed(100, method)
}
