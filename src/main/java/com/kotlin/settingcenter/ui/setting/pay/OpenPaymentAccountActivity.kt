/*
 * Payment account opening screen. It provides its injection call only and otherwise inherits the
 * setting base.
 */
package com.kotlin.settingcenter.ui.setting.pay

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 开通收款账户 */
class OpenPaymentAccountActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectOpenPaymentAccount(this)
}
