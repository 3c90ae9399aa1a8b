/*
 * Writes the given SettingRepositoryImpl into the repository field of a settingcenter
 * SettingRepository, replacing any earlier value.
 */
package settingservice;

import com.kotlin.settingcenter.data.respository.SettingRepository;
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl;

public final class SettingRepositoryMembersInjector {
  public static void injectRepository(SettingRepository instance, SettingRepositoryImpl repository) {
    instance.repository = repository;
  }
}
