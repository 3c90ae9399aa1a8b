/*
 * Print service settings fragment with PrintSettingPresenter. It uses the empty setting fragment
 * layout, creates no views, and injects through the setting component.
 */
package com.kotlin.settingcenter.ui.setting.print

import android.view.View
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter

/** 打印服务设置 */
class PrintServiceSettingFragment : BaseMvpFragment<PrintSettingPresenter>() {

    override fun getLayoutId() = R.layout.fragment_setting_empty

    override fun initViews(view: View) {}

    override fun injectComponent() = mActivityComponent.settingComponent().injectPrintServiceSetting(this)
}
