/*
 * Payment account status screen. Only the injection call is defined here; the setting base
 * supplies the rest.
 */
package com.kotlin.settingcenter.ui.setting.pay

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 收款账户开通状态 */
class OpenPaymentAccountStatusActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectOpenPaymentAccountStatus(this)
}
