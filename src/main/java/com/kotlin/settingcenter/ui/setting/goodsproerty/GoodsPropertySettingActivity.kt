package com.kotlin.settingcenter.ui.setting.goodsproerty

import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.goods.GoodsSettingPresenter

/** 商品属性设置 */
class GoodsPropertySettingActivity : BaseMvpActivity<GoodsSettingPresenter>() {

    override fun injectComponent() = mActivityComponent.settingComponent().injectGoodsPropertySetting(this)
}
