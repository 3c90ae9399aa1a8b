/*
 * Cloud print settings fragment using PrintSettingPresenter. It shows the empty setting layout,
 * builds no views, and injects through the setting component.
 */
package com.kotlin.settingcenter.ui.setting.print

import android.view.View
import com.kotlin.base.ui.fragment.BaseMvpFragment
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter

/** 云打印设置 */
class CloudPrintSettingFragment : BaseMvpFragment<PrintSettingPresenter>() {

    override fun getLayoutId() = R.layout.fragment_setting_empty

    override fun initViews(view: View) {}

    override fun injectComponent() = mActivityComponent.settingComponent().injectCloudPrintSetting(this)
}
