/*
 * Adapts ServiceModule to Dagger's Factory interface: create() wraps one module, and each get()
 * calls its provideService(), returning the Service that module supplies then.
 */
package app.module.context;

import android.app.Service;

import dagger.internal.Factory;

/** Provides what ServiceModule.provideService() gives. */
public final class ServiceModuleProvider implements Factory<Service> {
  private final ServiceModule module;

  private ServiceModuleProvider(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModuleProvider create(ServiceModule module) {
    return new ServiceModuleProvider(module);
  }

  @Override
  public Service get() {
    return module.provideService();
  }
}
