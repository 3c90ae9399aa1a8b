/*
 * Help-centre screen. It is injected through the setting component and reuses the shared setting
 * page layout. It only sets the header title, and does so only when a header bar is found.
 */
package com.kotlin.settingcenter.ui.setting.about

import android.os.Bundle
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 帮助中心（路由 /settingCenter/help/center） */
class HelpActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectHelp(this)

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        getHeaderBar()?.titleView?.text = "帮助中心"
    }
}
