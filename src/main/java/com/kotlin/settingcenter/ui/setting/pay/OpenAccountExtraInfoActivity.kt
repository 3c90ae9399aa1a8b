/*
 * Extra account-opening details screen. Besides its injection call, all behaviour comes from the
 * setting base.
 */
package com.kotlin.settingcenter.ui.setting.pay

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 开户补充信息 */
class OpenAccountExtraInfoActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectOpenAccountExtraInfo(this)
}
