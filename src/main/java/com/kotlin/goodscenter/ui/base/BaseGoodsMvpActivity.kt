/*
 * Ties the goods pages to GoodsPresenter and maps the base activity's hooks onto simpler open
 * methods that subclasses override. Injection builds one goods component from mActivityComponent
 * and hands it to the subclass, then points the presenter's view at this page. Both error
 * overloads first offer the failure to onRequestFailed. If the page returns true, only the loading
 * indicator is hidden; otherwise the base activity's onError handles it. A main-thread Handler
 * runs delayed work and is emptied in onDestroy.
 */
package com.kotlin.goodscenter.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.kotlin.base.rx.BaseException
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter

/**
 * 商品模块的页面基类：注入 GoodsPresenter，依次 readIntentExtras、initViews、initListeners、loadFirstPage；
 * 请求失败先交给 onRequestFailed，未处理的再提示。GoodsView 的回调默认什么也不做，页面覆盖它用到的。
 */
abstract class BaseGoodsMvpActivity : BaseMvpActivity<GoodsPresenter>(), GoodsViewCallbacks {

    private val handler = Handler(Looper.getMainLooper())

    override fun injectComponent() {
        injectComponent(DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build())
        // The view is set only after the subclass's inject call, so the presenter reads mPresenter
        // after injection has run.
        mPresenter.mView = this
    }

    abstract fun injectComponent(mComponent: GoodsComponent2?)

    override fun initData(savedInstanceState: Bundle?) {
        readIntentExtras(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViews(savedInstanceState)
        initListeners()
    }

    override fun loadData() {
        loadFirstPage()
    }

    open fun readIntentExtras(savedInstanceState: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    open fun loadFirstPage() {}

    /** 在主线程稍后执行 */
    fun runDelayed(delayMillis: Long = 0, method: () -> Unit) {
        // The isFinishing check drops work that comes due while the page is closing, and onDestroy
        // removes anything still pending.
        handler.postDelayed({ if (!isFinishing) method() }, delayMillis)
    }

    /** 请求失败：返回 true 表示页面已处理，不再提示 */
    open fun onRequestFailed(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean = false

    override fun onError(text: String, path: String, code: Long) {
        if (onRequestFailed(text, path, code, null)) hideLoading() else super.onError(text, path, code)
    }

    override fun onError(path: String, exception: Throwable?) {
        // A BaseException supplies its own code; any other throwable, or null, reports code 0.
        val code = (exception as? BaseException)?.code?.toLong() ?: 0L
        if (onRequestFailed(exception?.message, path, code, exception)) hideLoading()
        else super.onError(exception?.message ?: "", path, code)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
