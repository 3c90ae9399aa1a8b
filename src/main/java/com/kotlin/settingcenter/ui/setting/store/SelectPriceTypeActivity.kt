/*
 * Price-type selection screen whose own code only injects it through the SettingComponent; the
 * rest comes from its dark-theme base activity.
 */
package com.kotlin.settingcenter.ui.setting.store

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 选择价格类型 */
class SelectPriceTypeActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectSelectPriceType(this)
}
