/*
 * Passes an AuthorizationServiceImpl to BusinessAdapterModule.provideService and returns the
 * result as AuthorizationService; Dagger's checkNotNullFromProvides turns a null result into a
 * NullPointerException instead of returning it.
 */
package businessmodule;

import com.kotlin.business.service.AuthorizationService;
import com.nk.mytest.service.impl.AuthorizationServiceImpl;
import di.business.BusinessAdapterModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/** Supplies AuthorizationService through BusinessAdapterModule. */
@DaggerGenerated
public final class AuthorizationServiceFactory {
  public static AuthorizationService provideService(BusinessAdapterModule instance,
      AuthorizationServiceImpl service) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(service));
  }
}
