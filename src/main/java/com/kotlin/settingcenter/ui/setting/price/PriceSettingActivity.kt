/*
 * Price settings screen. It only injects itself and a GoodsSettingPresenter through the setting
 * component.
 */
package com.kotlin.settingcenter.ui.setting.price

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.goods.GoodsSettingPresenter

/** 价格设置 */
class PriceSettingActivity : BaseMvpActivity<GoodsSettingPresenter>() {

    override fun injectComponent() = mActivityComponent.settingComponent().injectPriceSetting(this)
}
