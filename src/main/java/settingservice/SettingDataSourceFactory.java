/*
 * Creates a bare SettingDataSource whose repository is still unset.
 */
package settingservice;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SettingDataSourceFactory {
  public static SettingDataSource newInstance() {
    return new SettingDataSource();
  }
}
