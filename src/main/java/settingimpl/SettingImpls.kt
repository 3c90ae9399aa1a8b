package settingimpl

import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl
import com.kotlin.settingcenter.data.respository.SettingGatewayImpl
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl
import settingservice.SettingDataSource

/*
 * The setting services under the names that the order centre component builds, with their factories
 * and injectors in generated form: create() makes one, inject* sets its repository.
 */
/** 打印服务 (PrintService) */
class SettingDataRepository : SettingDataSource()

/** 店铺设置服务 (SettingService) */
class SettingGateway : com.kotlin.settingcenter.data.respository.SettingRepository()

/** 商品设置服务 (GoodsConfigService) */
class SettingRepository : com.kotlin.settingcenter.data.respository.SettingDataRepository()

object SettingDataRepositoryFactory {
    @JvmStatic fun create() = SettingDataRepository()
}

object SettingDataRepositoryInjector {
    @JvmStatic fun injectRepository(instance: SettingDataRepository, repository: SettingRepositoryImpl) {
        instance.repository = repository
    }
}

object SettingGatewayFactory {
    @JvmStatic fun create() = SettingGateway()
}

object SettingGatewayInjector {
    @JvmStatic fun injectGateway(instance: SettingGateway, repository: SettingGatewayImpl) {
        instance.repository = repository
    }
}

object SettingRepositoryFactory {
    @JvmStatic fun create() = SettingRepository()
}

object SettingRepositoryInjector {
    @JvmStatic fun injectRepository(instance: SettingRepository, repository: SettingDataRepositoryImpl) {
        instance.repository = repository
    }
}
