package settingimpl

import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl

/*
 * The setting service under the name that the purchase order component builds, with its factory and
 * injector in generated form.
 */
/** 店铺设置服务 (SettingService) */
class SettingConfigRepository : com.kotlin.settingcenter.data.respository.SettingRepository()

object SettingConfigRepositoryFactory {
    @JvmStatic fun create() = SettingConfigRepository()
}

object SettingConfigRepositoryInjector {
    @JvmStatic fun inject(instance: SettingConfigRepository, repository: SettingRepositoryImpl) {
        instance.repository = repository
    }
}
