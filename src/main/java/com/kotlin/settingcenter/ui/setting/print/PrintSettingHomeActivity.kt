/*
 * Print settings home. Injection attaches this activity as the PrintSettingView, and initView
 * places the Bluetooth printer fragment in the list container. loadData asks the presenter for the
 * store's templates, and each template in the result is appended as its own row.
 */
package com.kotlin.settingcenter.ui.setting.print

import android.os.Bundle
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.data.protocol.print.TemplateDetailInfo
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingView
import com.kotlin.settingcenter.ui.setting.base.addSettingItem
import org.jetbrains.anko.startActivity

/** 打印设置首页：蓝牙打印机（BuleToothPrintSettingFragment）、门店的打印模板，点击编辑模板内容 */
class PrintSettingHomeActivity : BaseMvpActivity<PrintSettingPresenter>(), PrintSettingView {

    override fun injectComponent() {
        mActivityComponent.settingComponent().injectPrintSettingHome(this)
        // Set after injection so that the presenter's callbacks, such as onTemplatesResult, reach
        // this activity.
        mPresenter.mView = this
    }

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<HeaderBar>(R.id.mHeaderBar).titleView.text = "打印设置"
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would show two Bluetooth lists.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.mSettingItems, BuleToothPrintSettingFragment()).commit()
        }
    }

    override fun loadData() = mPresenter.getTemplates()

    override fun onTemplatesResult(result: List<TemplateDetailInfo>) {
        result.forEach { template ->
            addSettingItem("${template.templateName}（${template.pageSize}mm）") {
                startActivity<PrintTemplateActivity>(PrintTemplateActivity.KEY_TEMPLATE_TYPE to template.templateType)
            }
        }
    }
}
