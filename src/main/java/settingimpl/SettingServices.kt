package settingimpl

import com.kotlin.settingcenter.data.respository.SettingDataSourceImpl

/* The setting service under the name that the client component builds, with its factory and injector in generated form. */
/** The setting service over the settings server's data. */
class SettingDataSource : com.kotlin.settingcenter.data.respository.SettingRepository()

object SettingDataSourceFactory {
    @JvmStatic fun newInstance() = SettingDataSource()
}

object SettingDataSourceInjector {
    @JvmStatic fun injectDataSource(instance: SettingDataSource, dataSource: SettingDataSourceImpl) {
        instance.repository = dataSource
    }
}
