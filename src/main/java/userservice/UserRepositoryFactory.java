/*
 * A Dagger Factory whose get and newInstance each build a new UserRepository, with its repository
 * not yet injected.
 */
package userservice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserRepositoryFactory implements Factory<UserRepository> {
  @Override
  public UserRepository get() {
    return newInstance();
  }

  public static UserRepository newInstance() {
    return new UserRepository();
  }
}
