package settingimpl

import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl
import settingservice.SettingDataSource

/*
 * The setting services under the names that the purchase order component builds, with their
 * factories and injectors in generated form: create() makes one, inject sets its repository.
 */
/** 商品设置服务 (GoodsConfigService) */
class SettingRepository : com.kotlin.settingcenter.data.respository.SettingDataRepository()

/** 打印服务 (PrintService) */
class SettingDataRepository : SettingDataSource()

/** 店铺设置服务 (SettingService) */
class SettingConfigRepository : com.kotlin.settingcenter.data.respository.SettingRepository()

object SettingRepositoryFactory {
    @JvmStatic fun create() = SettingRepository()
}

object SettingRepositoryInjector {
    @JvmStatic fun inject(instance: SettingRepository, repository: SettingDataRepositoryImpl) {
        instance.repository = repository
    }
}

object SettingDataRepositoryFactory {
    @JvmStatic fun create() = SettingDataRepository()
}

object SettingDataRepositoryInjector {
    @JvmStatic fun inject(instance: SettingDataRepository, repository: SettingRepositoryImpl) {
        instance.repository = repository
    }
}

object SettingConfigRepositoryFactory {
    @JvmStatic fun create() = SettingConfigRepository()
}

object SettingConfigRepositoryInjector {
    @JvmStatic fun inject(instance: SettingConfigRepository, repository: SettingRepositoryImpl) {
        instance.repository = repository
    }
}
