/*
 * Static entry point for SettingServiceModule.provideService, returning a SettingDataRepository as
 * a GoodsConfigService.
 */
package settingmodule;

import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.data.respository.SettingDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SettingServiceFactory {
  public static GoodsConfigService provideService(SettingServiceModule instance, SettingDataRepository service) {
    // Throws instead of returning when the module gives null.
    return Preconditions.checkNotNullFromProvides(instance.provideService(service));
  }
}
