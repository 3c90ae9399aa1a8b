/*
 * Builds a new DataRepository per call; its repository stays unset until injected.
 */
package appservice;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DataRepositoryFactory {
  public static DataRepository newInstance() {
    return new DataRepository();
  }
}
