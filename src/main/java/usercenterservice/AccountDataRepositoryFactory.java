/*
 * Creates a bare AccountDataRepository whose repository is still unset.
 */
package usercenterservice;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AccountDataRepositoryFactory {
  public static AccountDataRepository newInstance() {
    return new AccountDataRepository();
  }
}
