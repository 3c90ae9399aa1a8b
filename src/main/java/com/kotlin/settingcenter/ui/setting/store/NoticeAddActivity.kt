/*
 * Store-notice screen whose own code only injects it through the SettingComponent; the rest comes
 * from BaseSettingInfoDarkThemeActivity.
 */
package com.kotlin.settingcenter.ui.setting.store

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 店铺公告 */
class NoticeAddActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectNoticeAdd(this)
}
