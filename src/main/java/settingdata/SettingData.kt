package settingdata

import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl

/* The goods config service under the name that the supplier component builds, with its factory and injector in generated form. */
class SettingRepository : settingimpl.SettingRepository()

object SettingRepositoryFactory {
    @JvmStatic fun newInstance() = SettingRepository()
}

object SettingRepositoryInjector {
    @JvmStatic fun injectSettingRepository(instance: SettingRepository, repository: SettingRepositoryImpl) {
        instance.dataSource = repository
    }
}
