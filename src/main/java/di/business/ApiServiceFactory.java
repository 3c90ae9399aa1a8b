/*
 * Binds ApiService for Dagger by giving an ApiServiceImpl to BusinessNetworkModule.provideService,
 * which turns the implementation into the interface type. get takes the implementation from its
 * provider and hands it to the static provideService. That method checks the result for null. The
 * static create method builds the factory from its module and provider.
 */
package di.business;

import com.kotlin.business.service.ApiService;
import com.nk.mytest.service.impl.ApiServiceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceFactory implements Factory<ApiService> {
  private final BusinessNetworkModule module;

  private final Provider<ApiServiceImpl> providerProvider;

  public ApiServiceFactory(BusinessNetworkModule module,
      Provider<ApiServiceImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ApiService get() {
    // The provider is queried on every get, so whether callers share one implementation depends on
    // how that provider is bound.
    return provideService(module, providerProvider.get());
  }

  public static ApiServiceFactory create(BusinessNetworkModule module,
      Provider<ApiServiceImpl> providerProvider) {
    return new ApiServiceFactory(module, providerProvider);
  }

  public static ApiService provideService(BusinessNetworkModule instance,
      ApiServiceImpl provider) {
    // This throws when the module method returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideService(provider));
  }
}
