/*
 * ID-card recognition screen whose own code only injects it through the SettingComponent; the rest
 * comes from its dark-theme base activity.
 */
package com.kotlin.settingcenter.ui.setting.verified_idcard

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 身份证识别 */
class VerifiedIdCardOcrActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectVerifiedIdCardOcr(this)
}
