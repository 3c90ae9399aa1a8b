/*
 * Adapts ContextModule to Dagger's Factory interface: create() wraps one module, and each get()
 * calls its provideContext(), returning whatever Context that module hands back at that moment.
 */
package app.module.context;

import android.content.Context;

import dagger.internal.Factory;

/** Provides what ContextModule.provideContext() gives. */
public final class ApplicationModuleProvider implements Factory<Context> {
  private final ContextModule module;

  private ApplicationModuleProvider(ContextModule module) {
    this.module = module;
  }

  public static ApplicationModuleProvider create(ContextModule module) {
    return new ApplicationModuleProvider(module);
  }

  @Override
  public Context get() {
    return module.provideContext();
  }
}
