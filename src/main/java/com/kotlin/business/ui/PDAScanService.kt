/*
 * Background service whose GoodsScanPresenter is injected by PdaScanComponent, built on the
 * service's own component.
 */
package com.kotlin.business.ui

import com.kotlin.base.ui.activity.BaseMvpService
import com.kotlin.business.injection.PdaScanComponent
import com.kotlin.business.ui.present.GoodsScanPresenter

/**
 * PDA扫码服务（PdaScanComponent 注入其Presenter）
 */
class PDAScanService : BaseMvpService<GoodsScanPresenter>() {

    override fun injectComponent() {
        PdaScanComponent.createBuilder().setAppComponent(mServiceComponent).build().inject(this)
    }
}
