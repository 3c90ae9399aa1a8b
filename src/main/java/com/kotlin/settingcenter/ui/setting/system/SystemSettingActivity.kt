/*
 * Builds the system settings page on the shared settings layout. It sets the header title and adds
 * a single row that leads to the warehouse list.
 */
package com.kotlin.settingcenter.ui.setting.system

import android.os.Bundle
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity
import com.kotlin.settingcenter.ui.setting.base.addSettingItem
import org.jetbrains.anko.startActivity

/** 系统设置（路由 /settingCenter/setting/system）：仓库设置 */
class SystemSettingActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectSystemSetting(this)

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        getHeaderBar()?.titleView?.text = "系统设置"
        // Each row is a title plus a click action; this one opens CangkuSettingActivity with no
        // extras.
        addSettingItem("仓库设置") { startActivity<CangkuSettingActivity>() }
    }
}
