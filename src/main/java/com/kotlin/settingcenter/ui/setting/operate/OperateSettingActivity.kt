/*
 * Operating settings screen. It relies entirely on the setting base and only supplies its own
 * injection call.
 */
package com.kotlin.settingcenter.ui.setting.operate

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 经营设置 */
class OperateSettingActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectOperateSetting(this)
}
