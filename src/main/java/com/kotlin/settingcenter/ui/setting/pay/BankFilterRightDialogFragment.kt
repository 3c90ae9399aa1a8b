/*
 * Right-side bank filter dialog with SettingPresenter. It shows the empty setting fragment layout
 * and builds no views. Injection goes through the setting component.
 */
package com.kotlin.settingcenter.ui.setting.pay

import android.view.View
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenter

/** 银行筛选（右侧弹窗） */
class BankFilterRightDialogFragment : BaseRightDialogMvpFragment<SettingPresenter>() {

    override fun getLayoutId() = R.layout.fragment_setting_empty

    override fun initViews(view: View) {}

    override fun injectComponent() = mActivityComponent.settingComponent().injectBankFilterRightDialog(this)
}
