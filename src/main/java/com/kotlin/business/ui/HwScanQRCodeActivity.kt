/*
 * Screen whose TestPresenter comes from ActivityComponent, built on this activity's own component;
 * the view link is set after injection, once mPresenter holds the injected presenter.
 */
package com.kotlin.business.ui

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.business.injection.ActivityComponent
import com.kotlin.business.ui.present.TestPresenter

/**
 * 扫码页面（ActivityComponent 注入其Presenter）
 */
class HwScanQRCodeActivity : BaseMvpActivity<TestPresenter>() {

    override fun injectComponent() {
        ActivityComponent.createBuilder().setAppComponent(mActivityComponent).build().injectHwScan(this)
        mPresenter.mView = this
    }
}
