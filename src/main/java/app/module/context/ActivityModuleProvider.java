/*
 * Adapts ActivityModule to Dagger's Factory interface: create() wraps one module, and each get()
 * calls its provideActivity(), returning whatever Activity that module gives on that call.
 */
package app.module.context;

import android.app.Activity;

import dagger.internal.Factory;

/** Provides what ActivityModule.provideActivity() gives. */
public final class ActivityModuleProvider implements Factory<Activity> {
  private final ActivityModule module;

  private ActivityModuleProvider(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModuleProvider create(ActivityModule module) {
    return new ActivityModuleProvider(module);
  }

  @Override
  public Activity get() {
    return module.provideActivity();
  }
}
