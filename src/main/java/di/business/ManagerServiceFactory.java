/*
 * Supplies a ManagerService for Dagger by passing a RepositoryTarget to
 * ManagerModule.provideService. get fetches the target from its provider and calls the static
 * provideService. That method null-checks the module's result. create builds a factory from the
 * module and the provider, and both are stored for the factory's lifetime.
 */
package di.business;

import data.RepositoryTarget;
import com.kotlin.business.service.ManagerService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ManagerServiceFactory implements Factory<ManagerService> {
  private final ManagerModule module;

  private final Provider<RepositoryTarget> providerProvider;

  public ManagerServiceFactory(ManagerModule module,
      Provider<RepositoryTarget> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ManagerService get() {
    // Each call reads the provider and the module again; reuse depends entirely on them.
    return provideService(module, providerProvider.get());
  }

  public static ManagerServiceFactory create(ManagerModule module,
      Provider<RepositoryTarget> providerProvider) {
    return new ManagerServiceFactory(module, providerProvider);
  }

  public static ManagerService provideService(ManagerModule instance,
      RepositoryTarget provider) {
    // A null return from the module method becomes an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideService(provider));
  }
}
