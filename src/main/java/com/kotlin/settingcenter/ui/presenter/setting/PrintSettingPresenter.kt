/*
 * The three PrintSettingView callbacks have empty default bodies, so a screen overrides only the
 * ones it needs. PrintSettingPresenter calls the PrintService held in settingService. It hands
 * each success to the matching callback and each error to onError, tagged with the endpoint path.
 */
package com.kotlin.settingcenter.ui.presenter.setting

import app.base.view.BaseView
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.service.CommonService
import com.kotlin.business.service.AuthorizationService
import com.kotlin.settingcenter.data.protocol.print.TemplateDetailInfo
import com.kotlin.settingcenter.service.GoodsConfigService
import com.kotlin.settingcenter.service.PrintService

/** 打印设置页面：打印模板与保存的结果 */
interface PrintSettingView : BaseView {
    fun onTemplatesResult(result: List<TemplateDetailInfo>) {}

    fun onTemplateResult(result: TemplateDetailInfo) {}

    fun onTemplateSaved() {}
}

/**
 * 打印设置的 Presenter
 */
class PrintSettingPresenter : BasePresenter<PrintSettingView>() {

    lateinit var settingService: PrintService

    lateinit var goodsConfigService: GoodsConfigService

    lateinit var authorizationService: AuthorizationService

    lateinit var commonService: CommonService

    fun getTemplates() {
        settingService.getTemplates().subscribe({ mView.onTemplatesResult(it) }, { mView.onError(PrintService.TEMPLATE_LIST_PATH, it) })
    }

    fun getTemplate(templateType: Int) {
        // The error carries the path template with its {templateType} placeholder still in it, not
        // the filled-in path.
        settingService.getTemplate(templateType).subscribe({ mView.onTemplateResult(it) }, { mView.onError(PrintService.TEMPLATE_DETAIL_PATH, it) })
    }

    /**
     * Loading is shown before the save starts. On success it is hidden first, and then the screen
     * is told the save finished.
     */
    fun saveTemplate(info: TemplateDetailInfo) {
        mView.showLoading()
        settingService.saveTemplate(info).subscribe({
            mView.hideLoading()
            mView.onTemplateSaved()
        }, { mView.onError(PrintService.TEMPLATE_SAVE_PATH, it) })
    }
}
