package com.kotlin.marketing.ui.client.tracker

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.ui.activity.BaseMvpIntentService
import com.kotlin.marketing.injection.component.DaggerImageUploadComponent
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter

/* The client follow-up (tracker) screens: the first commit holds none of them, only the components name them. */
abstract class TracketLogSubmitActivity : BaseMvpActivity<PromotionPresenter>()

/** 跟进记录的图片上传服务：DaggerImageUploadComponent 注入它的 PromotionPresenter */
abstract class TracketImageUploadService : BaseMvpIntentService<PromotionPresenter>() {
    override fun injectComponent() {
        DaggerImageUploadComponent.builder().setBaseComponent(mServiceComponent).build().inject(this)
    }
}
