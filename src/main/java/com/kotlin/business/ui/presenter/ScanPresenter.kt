package com.kotlin.business.ui.presenter

import com.kotlin.base.presenter.BasePresenter
import com.kotlin.business.ui.view.ScanView
import javax.inject.Inject

/**
 * 扫码页面的Presenter
 */
class ScanPresenter @Inject constructor() : BasePresenter<ScanView>()
