/*
 * Static helper with a private constructor that returns whatever
 * LifecycleModule.provideLifecycleOwner() gives for the module passed in.
 */
package app.module.context;

import androidx.lifecycle.LifecycleOwner;

/** Provides what LifecycleModule.provideLifecycleOwner() gives. */
public final class LifecycleOwnerProvider {
  private LifecycleOwnerProvider() {
  }

  public static LifecycleOwner provideLifecycleOwner(LifecycleModule module) {
    return module.provideLifecycleOwner();
  }
}
