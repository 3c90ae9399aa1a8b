/*
 * Produces an OrderRequestPath for Dagger by handing an OrderSource to
 * OrderModule.provideOrderService. get obtains the source and delegates to the static
 * provideService, which does the null check. The static create method wraps a module and a source
 * provider in a new factory, which holds no other state.
 */
package app.module;

import datasource.OrderSource;
import com.kotlin.purchaseorder.service.OrderRequestPath;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRequestPathFactory implements Factory<OrderRequestPath> {
  private final OrderModule module;

  private final Provider<OrderSource> providerProvider;

  public OrderRequestPathFactory(OrderModule module,
      Provider<OrderSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OrderRequestPath get() {
    // Each call fetches a new value from the provider and calls the module again; this class keeps
    // no instance of its own.
    return provideService(module, providerProvider.get());
  }

  public static OrderRequestPathFactory create(OrderModule module,
      Provider<OrderSource> providerProvider) {
    return new OrderRequestPathFactory(module, providerProvider);
  }

  public static OrderRequestPath provideService(OrderModule instance, OrderSource provider) {
    // A null from provideOrderService ends in an exception here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderService(provider));
  }
}
