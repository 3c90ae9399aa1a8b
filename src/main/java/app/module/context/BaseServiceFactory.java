/*
 * Dagger factory for CommonService: get() takes a CommonServiceImpl from the injected provider and
 * passes it to CommonServiceModule.provideCommonService, returning that result. The static
 * provideService lets other factories run the same module call without holding an instance.
 */
package app.module.context;

import app.common.service.CommonServiceImpl;

import com.kotlin.base.service.CommonService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** Supplies CommonService through CommonServiceModule. */
@DaggerGenerated
public final class BaseServiceFactory implements Factory<CommonService> {
  private final CommonServiceModule module;

  private final Provider<CommonServiceImpl> serviceProvider;

  public BaseServiceFactory(CommonServiceModule module, Provider<CommonServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommonService get() {
    return provideService(module, serviceProvider.get());
  }

  public static BaseServiceFactory create(CommonServiceModule module,
      Provider<CommonServiceImpl> serviceProvider) {
    return new BaseServiceFactory(module, serviceProvider);
  }

  public static CommonService provideService(CommonServiceModule instance, CommonServiceImpl service) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so this
    // method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonService(service));
  }
}
