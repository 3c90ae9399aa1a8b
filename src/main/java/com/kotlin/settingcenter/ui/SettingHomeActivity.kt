/*
 * Top-level settings menu. After injection through the setting component, initView sets the page
 * title and appends six tappable rows to the shared list layout, in the order they are written.
 * Three rows open their screens by ARouter path, and three start activities directly.
 */
package com.kotlin.settingcenter.ui

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.ui.setting.base.BaseSettingInfoDarkThemeActivity
import com.kotlin.settingcenter.ui.setting.base.addSettingItem
import com.kotlin.settingcenter.ui.setting.goodsproerty.GoodsPropertySettingActivity
import com.kotlin.settingcenter.ui.setting.print.PrintSettingHomeActivity
import com.kotlin.settingcenter.ui.setting.store.StoreSettingActivity
import org.jetbrains.anko.startActivity

/** 设置（路由 /settingCenter/home/activity）：系统、打印、商品属性、店铺设置，帮助与联系我们 */
class SettingHomeActivity : BaseSettingInfoDarkThemeActivity() {

    override fun injectComponent(mSettingComponent: SettingComponent) = mSettingComponent.injectSettingHome(this)

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        getHeaderBar()?.titleView?.text = "设置"
        addSettingItem("系统设置") { route("/settingCenter/setting/system") }
        addSettingItem("打印设置") { startActivity<PrintSettingHomeActivity>() }
        addSettingItem("商品属性设置") { startActivity<GoodsPropertySettingActivity>() }
        addSettingItem("店铺设置") { startActivity<StoreSettingActivity>() }
        addSettingItem("帮助中心") { route("/settingCenter/help/center") }
        addSettingItem("联系我们") { route("/settingCenter/help/contactUs") }
    }

    /**
     * Builds an ARouter postcard for the path and navigates with this activity as the starting
     * context. The system, help and contact rows use it.
     */
    private fun route(path: String) {
        ARouter.getInstance().build(path).navigation(this)
    }
}
