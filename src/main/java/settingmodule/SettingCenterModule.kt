/*
 * Dagger module that binds SettingService to the injected SettingRepository and returns that same
 * instance unchanged.
 */
package settingmodule

import com.kotlin.settingcenter.data.respository.SettingRepository
import com.kotlin.settingcenter.service.SettingService
import dagger.Module
import dagger.Provides

@Module
class SettingCenterModule {
    @Provides
    fun provideService(service: SettingRepository): SettingService = service
}
