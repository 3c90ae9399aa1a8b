/*
 * Purchase settings screen whose own code only injects it through the SettingComponent; the rest
 * comes from its dark-theme base activity.
 */
package com.kotlin.settingcenter.ui.setting.system

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 采购设置 */
class PurchaseSettingActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectPurchaseSetting(this)
}
