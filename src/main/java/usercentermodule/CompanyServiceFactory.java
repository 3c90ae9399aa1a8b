/*
 * Static entry point for CompanyModule.provideService, returning a CompanyDataRepository as a
 * CompanyService.
 */
package usercentermodule;

import com.kotlin.usercenter.service.CompanyService;
import usercenterservice.CompanyDataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CompanyServiceFactory {
  public static CompanyService provideService(CompanyModule instance, CompanyDataRepository service) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideService(service));
  }
}
