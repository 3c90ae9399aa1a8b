package settingservice

import com.kotlin.settingcenter.data.respository.SettingDataSourceImpl
import com.kotlin.settingcenter.service.PrintService

/** The PrintService over SettingDataSourceImpl. */
open class SettingDataSource : PrintService {
    lateinit var repository: SettingDataSourceImpl
}
