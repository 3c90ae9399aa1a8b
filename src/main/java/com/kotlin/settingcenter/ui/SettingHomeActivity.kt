package com.kotlin.settingcenter.ui

import android.os.Bundle
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 设置（路由 /settingCenter/home/activity） */
class SettingHomeActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectSettingHome(this)

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        getHeaderBar()?.titleView?.text = "设置"
    }
}
