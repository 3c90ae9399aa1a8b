/*
 * Scan settings screen. Only its injection call is its own; the rest comes from the setting base.
 */
package com.kotlin.settingcenter.ui.setting.operate

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 扫码设置 */
class ScanSettingActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectScanSetting(this)
}
