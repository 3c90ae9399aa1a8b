/*
 * Order-number settings screen. It supplies only its injection call and takes everything else from
 * the setting base.
 */
package com.kotlin.settingcenter.ui.setting.operate

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 单号设置 */
class OrderNumSettingActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectOrderNumSetting(this)
}
