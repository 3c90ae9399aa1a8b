/*
 * Runs ManagerModule.provideService on a data.RepositoryTarget and returns the ManagerService it
 * gives, throwing a NullPointerException through Dagger's check when that result is null.
 */
package businessmodule;

import com.kotlin.business.service.ManagerService;
import data.RepositoryTarget;
import di.business.ManagerModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** Supplies ManagerService through a ManagerModule. */
@DaggerGenerated
public final class ManagerServiceFactory {
  public static ManagerService provideService(ManagerModule instance, RepositoryTarget service) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(service));
  }
}
