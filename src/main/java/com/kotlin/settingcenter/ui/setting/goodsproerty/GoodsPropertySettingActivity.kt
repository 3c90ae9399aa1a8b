/*
 * Goods property settings screen with GoodsSettingPresenter. It reuses the shared setting page
 * layout and only sets the title.
 */
package com.kotlin.settingcenter.ui.setting.goodsproerty

import android.os.Bundle
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.goods.GoodsSettingPresenter

/** 商品属性设置 */
class GoodsPropertySettingActivity : BaseMvpActivity<GoodsSettingPresenter>() {

    override fun injectComponent() = mActivityComponent.settingComponent().injectGoodsPropertySetting(this)

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        // This lookup is non-null, unlike the base class's getHeaderBar, so the layout must
        // contain mHeaderBar.
        findViewById<HeaderBar>(R.id.mHeaderBar).titleView.text = "商品属性设置"
    }
}
