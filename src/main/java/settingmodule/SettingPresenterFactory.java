/*
 * Same bridge as PrintServiceFactory under the name providePrintService: a SettingDataSource goes
 * in and a PrintService comes out.
 */
package settingmodule;

import com.kotlin.settingcenter.service.PrintService;
import settingservice.SettingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SettingPresenterFactory {
  public static PrintService providePrintService(SettingPresenterModule instance, SettingDataSource service) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.providePrintService(service));
  }
}
