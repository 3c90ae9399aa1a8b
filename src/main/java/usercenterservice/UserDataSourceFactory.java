/*
 * Builds a new UserDataSource whose inherited profile repository is not yet set.
 */
package usercenterservice;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class UserDataSourceFactory {
  public static UserDataSource newInstance() {
    return new UserDataSource();
  }
}
