/*
 * Custom print content screen. It does nothing but inject itself and its PrintSettingPresenter
 * through the setting component.
 */
package com.kotlin.settingcenter.ui.setting.print

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter

/** 打印自定义内容 */
class PrintCustomContentActivity : BaseMvpActivity<PrintSettingPresenter>() {

    override fun injectComponent() = mActivityComponent.settingComponent().injectPrintCustomContent(this)
}
