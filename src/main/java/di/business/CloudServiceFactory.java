/*
 * Gives Dagger a CloudService by handing a CloudServiceImpl to BusinessCloudModule.provideService.
 * get obtains the implementation from its provider and then calls the static provideService. That
 * method rejects a null module result. Both fields are set once in the constructor, which create
 * calls, and are only read afterward.
 */
package di.business;

import com.kotlin.business.service.CloudService;
import com.nk.mytest.service.impl.CloudServiceImpl;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CloudServiceFactory implements Factory<CloudService> {
  private final BusinessCloudModule module;

  private final Provider<CloudServiceImpl> providerProvider;

  public CloudServiceFactory(BusinessCloudModule module,
      Provider<CloudServiceImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CloudService get() {
    // Every call goes through the provider and the module again; no result is stored in this
    // factory.
    return provideService(module, providerProvider.get());
  }

  public static CloudServiceFactory create(BusinessCloudModule module,
      Provider<CloudServiceImpl> providerProvider) {
    return new CloudServiceFactory(module, providerProvider);
  }

  public static CloudService provideService(BusinessCloudModule instance, CloudServiceImpl provider) {
    // A null result from the module causes an exception here, not a null CloudService.
    return Preconditions.checkNotNullFromProvides(instance.provideService(provider));
  }
}
