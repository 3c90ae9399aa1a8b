/*
 * Builds a FinanceService for Dagger from an AccountRepository via
 * BusinessDataModule.provideService. The factory stores the module and a repository provider. get
 * asks the provider for a repository, then forwards both to the static provideService, which also
 * serves callers holding a repository directly. The module's return value is checked for null
 * before it is handed out.
 */
package di.business;

import data.AccountRepository;
import com.kotlin.business.service.FinanceService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinanceServiceFactory implements Factory<FinanceService> {
  private final BusinessDataModule module;

  private final Provider<AccountRepository> providerProvider;

  public FinanceServiceFactory(BusinessDataModule module,
      Provider<AccountRepository> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FinanceService get() {
    // The repository is fetched anew on every call, and nothing is cached between calls.
    return provideService(module, providerProvider.get());
  }

  public static FinanceServiceFactory create(BusinessDataModule module,
      Provider<AccountRepository> providerProvider) {
    return new FinanceServiceFactory(module, providerProvider);
  }

  public static FinanceService provideService(BusinessDataModule instance,
      AccountRepository provider) {
    // If the module method returns null, this call throws instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideService(provider));
  }
}
