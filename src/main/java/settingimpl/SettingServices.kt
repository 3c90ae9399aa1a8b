package settingimpl

import com.kotlin.settingcenter.data.respository.SettingDataRepository
import com.kotlin.settingcenter.data.respository.SettingDataSourceImpl
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl

/*
 * The setting services under the names that the client component builds, with their factories and
 * injectors in generated form.
 */
/** The goods config service over the settings server's data. */
open class SettingRepository : SettingDataRepository() {
    lateinit var dataSource: SettingRepositoryImpl
}

/** The setting service over the settings server's data. */
class SettingDataSource : com.kotlin.settingcenter.data.respository.SettingRepository()

object SettingRepositoryFactory {
    @JvmStatic fun newInstance() = SettingRepository()
}

object SettingRepositoryInjector {
    @JvmStatic fun injectRepository(instance: SettingRepository, repository: SettingRepositoryImpl) {
        instance.dataSource = repository
    }
}

object SettingDataSourceFactory {
    @JvmStatic fun newInstance() = SettingDataSource()
}

object SettingDataSourceInjector {
    @JvmStatic fun injectDataSource(instance: SettingDataSource, dataSource: SettingDataSourceImpl) {
        instance.repository = dataSource
    }
}
