/*
 * Sets an AccountDataRepository's repository field, replacing any earlier value.
 */
package usercenterservice;

import com.kotlin.usercenter.data.respository.AccountRepository;

public final class AccountDataRepositoryInjector {
  public static void injectRepository(AccountDataRepository instance, AccountRepository repository) {
    instance.repository = repository;
  }
}
