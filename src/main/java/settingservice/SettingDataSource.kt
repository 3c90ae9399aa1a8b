/*
 * PrintService whose three template calls each go through repository.api, then convert and
 * applySchedulers. The repository must be set before the first call, for example by
 * SettingRepositoryInjector, or lateinit access throws.
 */
package settingservice

import com.kotlin.base.ext.applySchedulers
import com.kotlin.base.ext.convert
import com.kotlin.settingcenter.data.protocol.print.TemplateDetailInfo
import com.kotlin.settingcenter.data.respository.SettingDataSourceImpl
import com.kotlin.settingcenter.service.PrintService

/** The PrintService over SettingDataSourceImpl. */
open class SettingDataSource : PrintService {
    lateinit var repository: SettingDataSourceImpl

    override fun getTemplates() = repository.api.getTemplates().convert().applySchedulers()

    override fun getTemplate(templateType: Int) = repository.api.getTemplate(templateType).convert().applySchedulers()

    override fun saveTemplate(info: TemplateDetailInfo) = repository.api.saveTemplate(info).convert().applySchedulers()
}
