package com.kotlin.usercenter.ui.verified

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.usercenter.injection.component.verified.VerifiedComponent
import com.kotlin.usercenter.ui.verified.presenter.VerifiedPresenter

/**
 * A screen of the real-name verification that the app opens; the first commit holds only its component and presenter.
 */
class VerifiedResultActivity : BaseMvpActivity<VerifiedPresenter>() {
    override fun injectComponent() {
        VerifiedComponent.builder().setBaseComponent(mActivityComponent).build().inject(this)
        mPresenter.attachView(this)
    }
}
