/*
 * Sets BasePresenter's injected context and lifecycleOwner for Dagger members injection. It
 * assigns the fields directly, which works because Kotlin exposes a lateinit property's backing
 * field with the setter's public visibility.
 */
package com.kotlin.base.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.InjectedFieldSignature;

/**
 * Members injector for Dagger: sets the context and lifecycle owner fields of BasePresenter.
 */
public final class BasePresenterInjector {
  /**
   * Holds static methods only, so it has no instances.
   */
  private BasePresenterInjector() {
  }

  @InjectedFieldSignature("com.kotlin.base.presenter.BasePresenter.context")
  public static void injectContext(BasePresenter<?> instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.kotlin.base.presenter.BasePresenter.lifecycleOwner")
  public static void injectLifecycleOwner(BasePresenter<?> instance, LifecycleOwner lifecycleOwner) {
    instance.lifecycleOwner = lifecycleOwner;
  }
}
