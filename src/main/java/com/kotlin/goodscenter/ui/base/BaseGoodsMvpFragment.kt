/*
 * Gives goods fragments the same component injection as the activity base. It forwards
 * BaseMvpFragment's onPrepareData and onInitListeners hooks to the open initData and
 * initListeners, which do nothing unless overridden.
 */
package com.kotlin.goodscenter.ui.base

import android.os.Bundle
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.goodscenter.injection.component.DaggerGoodsComponent
import com.kotlin.goodscenter.injection.component.GoodsComponent2
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter

/**
 * 商品模块的 Fragment 基类：注入 GoodsPresenter；视图建好后 initData、initListeners，再 loadAsyncData。
 * GoodsView 的回调默认什么也不做，页面覆盖它用到的。
 */
abstract class BaseGoodsMvpFragment : BaseMvpFragment<GoodsPresenter>(), GoodsViewCallbacks {

    override fun injectComponent() {
        injectComponent(DaggerGoodsComponent.builder().baseComponent(mActivityComponent).build())
        // The view is assigned after the subclass's inject call, so presenter callbacks reach this
        // fragment.
        mPresenter.mView = this
    }

    abstract fun injectComponent(mComponent: GoodsComponent2?)

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initListeners() {}

    override fun onPrepareData(savedInstanceState: Bundle?) = initData(savedInstanceState)

    override fun onInitListeners() = initListeners()
}
