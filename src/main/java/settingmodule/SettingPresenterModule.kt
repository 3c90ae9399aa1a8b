/*
 * Dagger module that binds PrintService to the injected settingservice.SettingDataSource, the same
 * instance.
 */
package settingmodule

import settingservice.SettingDataSource
import com.kotlin.settingcenter.service.PrintService
import dagger.Module
import dagger.Provides

@Module
class SettingPresenterModule {
    @Provides
    fun providePrintService(service: SettingDataSource): PrintService = service
}
