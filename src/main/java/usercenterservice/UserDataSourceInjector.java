/*
 * Sets the profile repository that UserDataSource inherits; its login calls need this first.
 */
package usercenterservice;

import com.kotlin.usercenter.data.respository.ProfileRepository;

public final class UserDataSourceInjector {
  public static void injectUserDataSource(UserDataSource instance, ProfileRepository repository) {
    instance.repository = repository;
  }
}
