/*
 * Static bridge that hands a SettingDataSource to SettingPresenterModule.providePrintService and
 * returns the result as a PrintService.
 */
package settingmodule;

import com.kotlin.settingcenter.service.PrintService;
import settingservice.SettingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** Supplies PrintService through SettingPresenterModule. */
@DaggerGenerated
public final class PrintServiceFactory {
  public static PrintService provideService(SettingPresenterModule instance, SettingDataSource service) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePrintService(service));
  }
}
