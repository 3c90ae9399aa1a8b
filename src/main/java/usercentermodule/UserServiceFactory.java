/*
 * Static entry point for UserModule.provideService, returning a UserDataSource as a LoginService.
 */
package usercentermodule;

import com.kotlin.usercenter.service.LoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import usercenterservice.UserDataSource;

@DaggerGenerated
public final class UserServiceFactory {
  public static LoginService provideService(UserModule instance, UserDataSource service) {
    // Throws on a null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideService(service));
  }
}
