/*
 * Dagger-generated injector that fills the mPresenter field of BaseMvpService. create or the
 * constructor keeps a Provider. Each injectMembers call fetches a presenter from it and hands it
 * to the static injectPresenter, which assigns the field directly, so the field must stay
 * accessible from this package.
 */
package com.kotlin.base.ui.activity;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseMvpServiceMembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<BaseMvpService<T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpServiceMembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<BaseMvpService<T>> create(
      Provider<T> presenterProvider) {
    return new BaseMvpServiceMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpService<T> instance) {
    // The provider is queried again on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.kotlin.base.ui.activity.BaseMvpService.mPresenter")
  public static <T extends BasePresenter<?>> void injectPresenter(BaseMvpService<T> instance,
      T presenter) {
    instance.mPresenter = presenter;
  }
}
