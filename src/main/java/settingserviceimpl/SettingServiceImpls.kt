package settingserviceimpl

import com.kotlin.settingcenter.data.respository.CommonDataRepositoryImpl
import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl
import settingservice.SettingDataSource

/*
 * The setting services under the names that the setting component builds, with their factories
 * and injectors in generated form: newInstance() creates one, injectMembers sets its repository.
 */
/** 店铺设置服务 (SettingService) */
class CommonDataRepository : com.kotlin.settingcenter.data.respository.SettingRepository()

/** 商品设置服务 (GoodsConfigService) */
class SettingDataRepository : com.kotlin.settingcenter.data.respository.SettingDataRepository()

/** 打印服务 (PrintService) */
class SettingRepository : SettingDataSource()

object CommonDataRepositoryFactory {
    @JvmStatic fun newInstance() = CommonDataRepository()
}

object CommonDataRepositoryInjector {
    @JvmStatic fun injectMembers(instance: CommonDataRepository, repository: CommonDataRepositoryImpl) {
        instance.repository = repository
    }
}

object SettingDataRepositoryFactory {
    @JvmStatic fun newInstance() = SettingDataRepository()
}

object SettingDataRepositoryInjector {
    @JvmStatic fun injectMembers(instance: SettingDataRepository, repository: SettingDataRepositoryImpl) {
        instance.repository = repository
    }
}

object SettingRepositoryFactory {
    @JvmStatic fun newInstance() = SettingRepository()
}

object SettingRepositoryInjector {
    @JvmStatic fun injectMembers(instance: SettingRepository, repository: SettingRepositoryImpl) {
        instance.repository = repository
    }
}
