/*
 * Barcode rule screen. It only injects itself with a GoodsSettingPresenter through the setting
 * component taken from the activity component.
 */
package com.kotlin.settingcenter.ui.setting.goodsproerty

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.goods.GoodsSettingPresenter

/** 条码生成规则 */
class BarCodeCreateRuleActivity : BaseMvpActivity<GoodsSettingPresenter>() {

    override fun injectComponent() = mActivityComponent.settingComponent().injectBarCodeCreateRule(this)
}
