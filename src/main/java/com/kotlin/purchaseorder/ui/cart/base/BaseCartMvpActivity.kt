/*
 * Base for purchase cart activities: it builds the purchase order component, lets the subclass
 * inject itself, wires the presenter's view, and runs initEvent after the base content setup.
 * Delayed main-thread work goes through one Handler that is cleared in onDestroy.
 */
package com.kotlin.purchaseorder.ui.cart.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.purchaseorder.injection.component.OrderCenterComponent
import com.kotlin.purchaseorder.injection.component.purchaseOrderComponent
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter
import com.kotlin.purchaseorder.ui.cart.presenter.CartView

/**
 * 采购车页面的基类：由采购单组件注入 CartPresenter，布局和 initView 之后 initEvent；
 * 请求失败先交给 onRequestFailed，返回 false 时照常提示
 */
abstract class BaseCartMvpActivity : BaseMvpActivity<CartPresenter>(), CartView {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Subclasses call their matching inject method on the given component.
     */
    abstract fun injectComponent(orderCenterComponent: OrderCenterComponent?)

    override fun injectComponent() {
        injectComponent(mActivityComponent.purchaseOrderComponent())
        mPresenter.mView = this
    }

    override fun initContent(savedInstanceState: Bundle?) {
        super.initContent(savedInstanceState)
        initEvent()
    }

    open fun initEvent() {}

    open fun onRequestFailed(text: String?, path: String?, code: Long?, exception: Throwable?): Boolean = false

    /**
     * Subclasses return true from onRequestFailed to take over the error; the exception argument
     * is always null on this path.
     */
    override fun onError(text: String, path: String, code: Long) {
        if (!onRequestFailed(text, path, code, null)) super.onError(text, path, code)
    }

    /** 在主线程上稍后执行（默认 100 ms），页面销毁时取消 */
    fun runOnUiDelayed(delayMillis: Long = 100, method: () -> Unit) {
        handler.postDelayed(method, delayMillis)
    }

    override fun onDestroy() {
        // Removing every pending callback keeps runOnUiDelayed work from touching a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
