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
}
