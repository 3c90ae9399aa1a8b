/*
 * Returns a home presenter whose services stay unset until the members injector runs.
 */
package com.zenvidex.xstore.ui.base;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class BaseActivityInjector {
  public static BaseActivity newInstance() {
    return new BaseActivity();
  }
}
