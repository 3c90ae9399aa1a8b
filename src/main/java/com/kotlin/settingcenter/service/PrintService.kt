/*
 * Declares the store's print-template endpoints as RxJava Observables: the template list, one
 * template's detail by type, and saving an edited template.
 */
package com.kotlin.settingcenter.service

import com.kotlin.settingcenter.data.protocol.print.TemplateDetailInfo
import io.reactivex.rxjava3.core.Observable

/**
 * 打印服务：门店的打印模板
 */
interface PrintService {
    /**
     * PrintSettingPresenter passes these paths to onError so that a failure says which request it
     * came from.
     */
    companion object {
        const val TEMPLATE_LIST_PATH = "web/print-srv/v0/template/list"
        const val TEMPLATE_DETAIL_PATH = "web/print-srv/v0/template/detail/{templateType}"
        const val TEMPLATE_SAVE_PATH = "web/print-srv/v0/template/save"
    }

    fun getTemplates(): Observable<List<TemplateDetailInfo>>

    fun getTemplate(templateType: Int): Observable<TemplateDetailInfo>

    fun saveTemplate(info: TemplateDetailInfo): Observable<Any>
}
