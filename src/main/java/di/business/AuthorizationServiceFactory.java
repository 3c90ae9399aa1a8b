/*
 * Supplies an AuthorizationService for Dagger from BusinessAdapterModule.provideService, fed with
 * an AuthorizationServiceImpl. The module instance and the implementation provider are fixed at
 * construction, either directly or through the static create method. Each get reads the provider
 * once and forwards the value to the static provideService, which returns the module's result only
 * if it is not null.
 */
package di.business;

import com.kotlin.business.service.AuthorizationService;
import com.nk.mytest.service.impl.AuthorizationServiceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final BusinessAdapterModule module;

  /**
   * Holds the source of the implementation; it is read once per get, and the value is not kept
   * between calls.
   */
  private final Provider<AuthorizationServiceImpl> providerProvider;

  public AuthorizationServiceFactory(BusinessAdapterModule module,
      Provider<AuthorizationServiceImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideService(module, providerProvider.get());
  }

  public static AuthorizationServiceFactory create(BusinessAdapterModule module,
      Provider<AuthorizationServiceImpl> providerProvider) {
    return new AuthorizationServiceFactory(module, providerProvider);
  }

  public static AuthorizationService provideService(BusinessAdapterModule instance,
      AuthorizationServiceImpl provider) {
    // The null check turns a null module result into an exception here, before it reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideService(provider));
  }
}
