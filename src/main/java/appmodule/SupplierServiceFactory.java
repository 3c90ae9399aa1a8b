/*
 * Hands a DataRepository to SupplierServiceModule.provideClientService and returns it as
 * AppService, throwing a NullPointerException through Dagger's check if the module gives null.
 */
package appmodule;

import app.module.supplier.SupplierServiceModule;
import com.zenvidex.xstore.service.AppService;

import appservice.DataRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SupplierServiceFactory {
  public static AppService provideService(SupplierServiceModule instance, DataRepository service) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientService(service));
  }
}
