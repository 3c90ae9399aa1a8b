/*
 * Maps BaseMvpActivity's lifecycle hooks onto the category pages' own hooks. initParams calls
 * readIntentData, initView calls initViews and then bindListeners, and loadData calls
 * fetchAuthorizationElements; all of these are empty by default. Subclasses supply injection
 * through inject, which receives the built component before the presenter's view is set. Errors
 * pass through hideLoading and then onRequestFailed, which subclasses can override to handle a
 * failure themselves.
 */
package com.kotlin.goodscenter.ui.create.category.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.kotlin.base.data.protocol.authorization.AuthorizationElements
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.create.present.CateGoryPresenter
import com.kotlin.goodscenter.ui.create.present.CateGoryView

/**
 * 分类页面的基类：读取参数（readIntentData）、初始化视图（initViews、bindListeners），
 * 获取权限（fetchAuthorizationElements），请求失败交给 onRequestFailed
 */
abstract class BaseCatagoryActivity : BaseMvpActivity<CateGoryPresenter>(), CateGoryView {

    val presenter: CateGoryPresenter
        get() = mPresenter

    /**
     * Bound to the main looper, so delayed actions run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun injectComponent() {
        inject(DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build())
        mPresenter.mView = this
    }

    abstract fun inject(component: GoodsComponent2)

    override fun initParams(savedInstanceState: Bundle?) = readIntentData(savedInstanceState)

    open fun readIntentData(savedInstanceState: Bundle?) {}

    override fun initView(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
        bindListeners()
    }

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun bindListeners() {}

    override fun loadData() = fetchAuthorizationElements()

    open fun fetchAuthorizationElements() {}

    /**
     * Returns false when auth or its elements are null, so missing data means no permission.
     */
    fun hasAuthorization(auth: AuthorizationElements?, element: String) = auth?.elements?.contains(element) == true

    fun runDelayed(delayMillis: Long, method: () -> Unit) {
        // The action is dropped if the page is destroyed first, since onDestroy clears the
        // handler.
        handler.postDelayed(method, delayMillis)
    }

    /**
     * 返回 true 表示已处理，否则提示错误
     */
    open fun onRequestFailed(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean {
        // Null arguments become an empty text, an empty path and code 0 before the default error
        // handling runs.
        super.onError(text ?: "", path ?: "", code ?: 0L)
        return false
    }

    override fun onError(text: String, path: String, code: Long) {
        hideLoading()
        // The return value is not used here; overriding onRequestFailed is what changes the
        // handling.
        onRequestFailed(text, path, code, null)
    }

    override fun onDestroy() {
        // Removes every pending runDelayed action, so none runs on a destroyed page.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
