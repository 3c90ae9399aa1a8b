/*
 * Costing-method settings screen whose own code only injects it through the SettingComponent; the
 * rest comes from its dark-theme base activity.
 */
package com.kotlin.settingcenter.ui.setting.system

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 成本计算方式设置 */
class CostingMethodSettingActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectCostingMethodSetting(this)
}
