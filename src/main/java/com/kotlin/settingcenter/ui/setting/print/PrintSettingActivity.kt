/*
 * Print settings screen. Its single behaviour is injecting itself with PrintSettingPresenter
 * through the setting component.
 */
package com.kotlin.settingcenter.ui.setting.print

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter

/** 打印设置 */
class PrintSettingActivity : BaseMvpActivity<PrintSettingPresenter>() {

    override fun injectComponent() = mActivityComponent.settingComponent().injectPrintSetting(this)
}
