/*
 * Dagger-generated injector that sets the mPresenter field of a BaseMvpActivity. A Provider is
 * captured by create or the constructor. Each injectMembers call takes one presenter from it and
 * passes it to the static injectPresenter, which writes the field directly, so that field must
 * stay reachable from this package.
 */
package com.kotlin.base.ui.activity;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenter;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BaseMvpActivityMembersInjector<T extends BasePresenter<?>>
    implements MembersInjector<BaseMvpActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseMvpActivityMembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter<?>> MembersInjector<BaseMvpActivity<T>> create(
      Provider<T> presenterProvider) {
    return new BaseMvpActivityMembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<T> instance) {
    // Whether get() yields a fresh presenter depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.kotlin.base.ui.activity.BaseMvpActivity.mPresenter")
  public static <T extends BasePresenter<?>> void injectPresenter(BaseMvpActivity<T> instance,
      T presenter) {
    instance.mPresenter = presenter;
  }
}
