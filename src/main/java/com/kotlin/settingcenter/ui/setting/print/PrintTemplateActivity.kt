/*
 * Opens the template-content editor. The activity sets its header title, then on a fresh start
 * adds a TemplateContentConfigFragment into the settings container. It passes its own intent
 * extras on as that fragment's arguments, so callers supply the template type under
 * KEY_TEMPLATE_TYPE.
 */
package com.kotlin.settingcenter.ui.setting.print

import android.os.Bundle
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.widgets.toolbar.HeaderBar
import com.kotlin.settingcenter.R
import com.kotlin.settingcenter.injection.component.settingComponent
import com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter

/** 打印模板：编辑模板（extra templateType）的内容（TemplateContentConfigFragment） */
class PrintTemplateActivity : BaseMvpActivity<PrintSettingPresenter>() {

    override fun injectComponent() = mActivityComponent.settingComponent().injectPrintTemplate(this)

    override fun getLayoutId() = R.layout.activity_setting_page

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<HeaderBar>(R.id.mHeaderBar).titleView.text = "打印模板"
        // Skipped on recreation because the fragment manager restores the fragment it already
        // added; adding again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment = TemplateContentConfigFragment().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().add(R.id.mSettingItems, fragment).commit()
        }
    }

    companion object {
        const val KEY_TEMPLATE_TYPE = "templateType"
    }
}
