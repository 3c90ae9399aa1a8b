/*
 * Supplies a TagService for Dagger by passing a ShareTarget to BusinessShareModule.provideService.
 * get takes the target from its provider and delegates to the static provideService, which guards
 * against a null result. create and the constructor store the module and the provider, and nothing
 * else changes afterward.
 */
package di.business;

import data.ShareTarget;
import com.kotlin.business.service.TagService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagServiceFactory implements Factory<TagService> {
  private final BusinessShareModule module;

  private final Provider<ShareTarget> providerProvider;

  public TagServiceFactory(BusinessShareModule module,
      Provider<ShareTarget> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public TagService get() {
    // Each call fetches the target and invokes the module again; this class stores no result.
    return provideService(module, providerProvider.get());
  }

  public static TagServiceFactory create(BusinessShareModule module,
      Provider<ShareTarget> providerProvider) {
    return new TagServiceFactory(module, providerProvider);
  }

  public static TagService provideService(BusinessShareModule instance, ShareTarget provider) {
    // A null from the module raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideService(provider));
  }
}
