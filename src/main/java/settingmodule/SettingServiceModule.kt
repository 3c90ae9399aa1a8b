/*
 * Dagger module that binds GoodsConfigService to the injected settingcenter SettingDataRepository
 * and returns that instance unchanged.
 */
package settingmodule

import com.kotlin.settingcenter.data.respository.SettingDataRepository
import com.kotlin.settingcenter.service.GoodsConfigService
import dagger.Module
import dagger.Provides

@Module
class SettingServiceModule {
    @Provides
    fun provideService(service: SettingDataRepository): GoodsConfigService = service
}
