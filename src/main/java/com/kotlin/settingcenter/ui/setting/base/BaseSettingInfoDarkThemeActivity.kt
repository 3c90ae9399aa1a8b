/*
 * Base for setting screens driven by SettingPresenter. Injection runs first and then attaches this
 * activity as the presenter's view. Listeners are set up after the base content. Request failures
 * show the server message as a toast, and successes are ignored unless a subclass overrides
 * onSuccess.
 */
package com.kotlin.settingcenter.ui.setting.base

import android.os.Bundle
import com.kotlin.base.ext.toast
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.SettingComponent
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenter
import com.kotlin.settingcenter.ui.setting.presenter.setting.SettingView

/**
 * 设置页面的基类：由设置中心的注入得到 SettingPresenter（injectComponent(SettingComponent)），
 * 页面内容之后设置监听（initListener）；请求失败默认提示服务器的信息
 */
abstract class BaseSettingInfoDarkThemeActivity : BaseMvpActivity<SettingPresenter>(), SettingView {

    abstract fun injectComponent(mSettingComponent: SettingComponent)

    override fun injectComponent() {
        // The subclass's own injection must run before mView is set, because it is what supplies
        // mPresenter.
        injectComponent(mActivityComponent.settingComponent())
        mPresenter.mView = this
    }

    override fun initContent(savedInstanceState: Bundle?) {
        super.initContent(savedInstanceState)
        initListener()
    }

    /**
     * Returns null when the layout has no mHeaderBar, so callers use safe calls.
     */
    open fun getHeaderBar(): HeaderBar? = findViewById(R.id.mHeaderBar)

    open fun initListener() {}

    override fun onSuccess(path: String, data: Any) {}

    override fun onFailure(path: String, msg: String) {
        toast(msg)
    }
}
