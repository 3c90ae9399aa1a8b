package settingservice

import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl

/*
 * The goods setting service (GoodsConfigService) under the name that the goods components build, with its
 * factory in generated form; SettingRepositoryInjector sets its data.
 */
class SettingRepository : settingimpl.SettingRepository()

object SettingRepositoryFactory {
    @JvmStatic fun newInstance() = SettingRepository()
}
