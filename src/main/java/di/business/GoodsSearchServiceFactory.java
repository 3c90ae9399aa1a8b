/*
 * Provides a GoodsSearchService for Dagger by giving a ProductRepository to
 * BusinessModule.provideService. get pulls the repository from its provider and delegates to the
 * static provideService. provideService refuses a null module result. create and the constructor
 * take the same two arguments and keep them unchanged for every later get.
 */
package di.business;

import data.ProductRepository;
import com.kotlin.business.service.GoodsSearchService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoodsSearchServiceFactory implements Factory<GoodsSearchService> {
  private final BusinessModule module;

  private final Provider<ProductRepository> providerProvider;

  public GoodsSearchServiceFactory(BusinessModule module,
      Provider<ProductRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public GoodsSearchService get() {
    // The provider and the module run again on each call, so the factory itself keeps no instance.
    return provideService(module, providerProvider.get());
  }

  public static GoodsSearchServiceFactory create(BusinessModule module,
      Provider<ProductRepository> providerProvider) {
    return new GoodsSearchServiceFactory(module, providerProvider);
  }

  public static GoodsSearchService provideService(BusinessModule instance,
      ProductRepository provider) {
    // An exception is raised here whenever the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideService(provider));
  }
}
