/*
 * Bank card binding screen. It only provides its injection call and inherits the rest from the
 * setting base.
 */
package com.kotlin.settingcenter.ui.setting.pay

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 绑定银行卡 */
class BindBankCardActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectBindBankCard(this)
}
