package settingimpl

import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl
import com.kotlin.settingcenter.data.respository.SettingGatewayImpl
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl
import settingservice.SettingDataSource

/*
 * The setting services under the names that the order centre and client components build, with their
 * factories and injectors in generated form: create() (newInstance() in the client component) makes one,
 * inject* sets its repository.
 */
/** 打印服务 (PrintService) */
class SettingDataRepository : SettingDataSource()

/** 店铺设置服务 (SettingService) */
class SettingGateway : com.kotlin.settingcenter.data.respository.SettingRepository()

/** 商品设置服务 (GoodsConfigService); the client component gives it the settings server's data */
open class SettingRepository : com.kotlin.settingcenter.data.respository.SettingDataRepository() {
    lateinit var dataSource: SettingRepositoryImpl
}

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

    @JvmStatic fun newInstance() = SettingRepository()
}

object SettingRepositoryInjector {
    @JvmStatic fun injectRepository(instance: SettingRepository, repository: SettingDataRepositoryImpl) {
        instance.repository = repository
    }

    @JvmStatic fun injectRepository(instance: SettingRepository, repository: SettingRepositoryImpl) {
        instance.dataSource = repository
    }
}
