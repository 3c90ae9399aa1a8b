/*
 * Print configuration screen. Its only behaviour is injecting itself with PrintSettingPresenter
 * through the setting component.
 */
package com.kotlin.settingcenter.ui.setting.print

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter

/** 打印配置 */
class ConfigPrintActivity : BaseMvpActivity<PrintSettingPresenter>() {

    override fun injectComponent() = mActivityComponent.settingComponent().injectConfigPrint(this)
}
