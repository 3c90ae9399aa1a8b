/*
 * Builds a new CompanyDataRepository on each call, with its repository still unassigned.
 */
package usercenterservice;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CompanyDataRepositoryFactory {
  public static CompanyDataRepository newInstance() {
    return new CompanyDataRepository();
  }
}
