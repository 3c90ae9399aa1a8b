/*
 * Produces a ShareService for Dagger by handing a BusinessApi to
 * BusinessRepositoryModule.provideService. The factory holds the module plus a BusinessApi
 * provider. get reads the provider and then calls the static provideService. That static method
 * checks the result for null and is also usable without a factory instance. create wraps the
 * module and the provider in a new factory.
 */
package di.business;

import data.BusinessApi;
import com.kotlin.business.service.ShareService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareServiceFactory implements Factory<ShareService> {
  private final BusinessRepositoryModule module;

  private final Provider<BusinessApi> providerProvider;

  public ShareServiceFactory(BusinessRepositoryModule module,
      Provider<BusinessApi> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ShareService get() {
    // A new provider lookup and module call happen on each get, with no caching here.
    return provideService(module, providerProvider.get());
  }

  public static ShareServiceFactory create(BusinessRepositoryModule module,
      Provider<BusinessApi> providerProvider) {
    return new ShareServiceFactory(module, providerProvider);
  }

  public static ShareService provideService(BusinessRepositoryModule instance,
      BusinessApi provider) {
    // This throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideService(provider));
  }
}
