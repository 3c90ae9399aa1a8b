/*
 * Two provideService overloads, chosen by the module type of the first argument, call that
 * module's provider and pass its result to checkNotNullFromProvides, which throws if the module
 * returns null.
 */
package usermodule;

import com.kotlin.usercenter.service.UserService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import userservice.UserRepository;

@DaggerGenerated
public final class UserServiceFactory {
  public static UserService provideService(UserServiceModule instance, UserRepository service) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(service));
  }

  /** The staff service of the client component. */
  public static com.kotlin.usercenter.service.StaffService provideService(UserCenterModule instance,
      userimpl.UserRepository service) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(service));
  }
}
