/*
 * Bank card binding status screen. It provides only its injection call, and the setting base does
 * the rest.
 */
package com.kotlin.settingcenter.ui.setting.pay

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 银行卡绑定状态 */
class BindBankCardStatusActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectBindBankCardStatus(this)
}
