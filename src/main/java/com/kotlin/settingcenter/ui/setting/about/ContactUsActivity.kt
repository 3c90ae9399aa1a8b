/*
 * Contact-us screen. It is injected through the setting component into the shared setting base and
 * reuses the generic setting page layout. Its only work is setting the header title, which is
 * skipped when the layout has no header bar.
 */
package com.kotlin.settingcenter.ui.setting.about

import android.os.Bundle
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 联系我们（路由 /settingCenter/help/contactUs） */
class ContactUsActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectContactUs(this)

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        getHeaderBar()?.titleView?.text = "联系我们"
    }
}
