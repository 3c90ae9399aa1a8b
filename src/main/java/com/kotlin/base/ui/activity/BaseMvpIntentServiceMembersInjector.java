/*
 * Dagger-generated injector for the mPresenter field of BaseMvpIntentService. The Provider passed
 * to create or the constructor is asked for one presenter per injectMembers call. That presenter
 * goes through the static injectPresenter, which assigns the field without a setter, so the field
 * has to remain visible to this package.
 */
package com.kotlin.base.ui.activity;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseMvpIntentServiceMembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<BaseMvpIntentService<T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpIntentServiceMembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<BaseMvpIntentService<T>> create(
      Provider<T> presenterProvider) {
    return new BaseMvpIntentServiceMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpIntentService<T> instance) {
    // One provider lookup per injected service; the provider's binding decides whether instances
    // are shared.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.kotlin.base.ui.activity.BaseMvpIntentService.mPresenter")
  public static <T extends BasePresenter<?>> void injectPresenter(
      BaseMvpIntentService<T> instance, T presenter) {
    instance.mPresenter = presenter;
  }
}
