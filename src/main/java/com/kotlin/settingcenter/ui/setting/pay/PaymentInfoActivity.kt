/*
 * Payment info screen. It defines only its injection call and relies on the setting base for
 * everything else.
 */
package com.kotlin.settingcenter.ui.setting.pay

import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity

/** 收款信息 */
class PaymentInfoActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectPaymentInfo(this)
}
