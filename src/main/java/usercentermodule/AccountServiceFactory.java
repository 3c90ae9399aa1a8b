/*
 * Static entry point for AccountModule.provideService, returning an AccountDataRepository as an
 * AccountService.
 */
package usercentermodule;

import com.kotlin.usercenter.service.AccountService;
import usercenterservice.AccountDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AccountServiceFactory {
  public static AccountService provideService(AccountModule instance, AccountDataRepository service) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideService(service));
  }
}
