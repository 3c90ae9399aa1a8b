package com.kotlin.business.ui.view

import app.base.view.BaseView

/**
 * 扫码页面视图
 */
interface ScanView : BaseView
