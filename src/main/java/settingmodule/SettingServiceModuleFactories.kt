package settingmodule

import com.kotlin.settingcenter.service.GoodsConfigService

/** The goods setting service's provide factory in generated form, as the goods upload component names it. */
object SettingServiceModule_ProvideSettingServiceFactory {
    @JvmStatic fun provideSettingService(module: SettingServiceModule, service: settingservice.SettingRepository): GoodsConfigService =
        module.provideService(service)
}
