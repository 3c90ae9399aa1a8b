/*
 * Two overloads: one sets a SettingDataSource's repository, the other sets a SettingRepository's
 * dataSource.
 */
package settingservice;

import com.kotlin.settingcenter.data.respository.SettingDataSourceImpl;

public final class SettingRepositoryInjector {
  public static void injectRepository(SettingDataSource instance, SettingDataSourceImpl repository) {
    instance.repository = repository;
  }

  public static void injectRepository(SettingRepository instance,
      com.kotlin.settingcenter.data.respository.SettingRepositoryImpl repository) {
    // Goes through the Kotlin setter for the lateinit dataSource property.
    instance.setDataSource(repository);
  }
}
