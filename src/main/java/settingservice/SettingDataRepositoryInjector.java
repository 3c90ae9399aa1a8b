/*
 * Writes the given SettingDataRepositoryImpl straight into the repository field of a
 * SettingDataRepository, replacing any earlier value.
 */
package settingservice;

import com.kotlin.settingcenter.data.respository.SettingDataRepository;
import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl;

public final class SettingDataRepositoryInjector {
  public static void injectRepository(SettingDataRepository instance, SettingDataRepositoryImpl repository) {
    instance.repository = repository;
  }
}
