/*
 * Supplies a CartService for Dagger by passing a CartSource to CartModule.provideCartService. get
 * pulls the source from its provider and delegates to the static provideService, which fails if
 * the module returns null. create is the static way to build the factory from a module and a
 * provider.
 */
package app.module;

import datasource.CartSource;
import com.kotlin.purchaseorder.service.CartService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartServiceFactory implements Factory<CartService> {
  private final CartModule module;

  private final Provider<CartSource> providerProvider;

  public CartServiceFactory(CartModule module,
      Provider<CartSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CartService get() {
    // The source provider is asked on every call and nothing is cached here, so reuse depends on
    // the provider and the module.
    return provideService(module, providerProvider.get());
  }

  public static CartServiceFactory create(CartModule module,
      Provider<CartSource> providerProvider) {
    return new CartServiceFactory(module, providerProvider);
  }

  public static CartService provideService(CartModule instance, CartSource provider) {
    // If provideCartService returns null, this throws instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCartService(provider));
  }
}
