/*
 * Static entry point for SettingCenterModule.provideService, returning a SettingRepository as a
 * SettingService.
 */
package settingmodule;

import com.kotlin.settingcenter.service.SettingService;
import com.kotlin.settingcenter.data.respository.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SettingCenterServiceFactory {
  public static SettingService provideService(SettingCenterModule instance, SettingRepository service) {
    // Throws rather than passing on a null from the provide method.
    return Preconditions.checkNotNullFromProvides(instance.provideService(service));
  }
}
