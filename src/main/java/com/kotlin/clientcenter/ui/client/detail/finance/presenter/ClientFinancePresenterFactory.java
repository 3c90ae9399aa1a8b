/*
 * Wires a new ClientFinancePresenter on each get call. It builds the presenter with its
 * no-argument constructor, then asks each of four providers for one value and writes it into the
 * presenter. The lifecycle owner and context go in through the base-presenter injector, and the
 * finance and common services go in through the static setters of
 * ClientFinancePresenterMembersInjector. The providers are fixed at construction and shared by
 * every presenter this factory returns, but no presenter is cached, so every get yields a distinct
 * object.
 */
package com.kotlin.clientcenter.ui.client.detail.finance.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.FinanceService;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClientFinancePresenterFactory implements Factory<ClientFinancePresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FinanceService> financeServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ClientFinancePresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<FinanceService> financeServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.financeServiceProvider = financeServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public ClientFinancePresenter get() {
    // Base-class fields are filled before the subclass fields. Each provider's get runs once per
    // presenter, so whether two presenters share a service depends on how that provider is scoped,
    // not on this factory.
    ClientFinancePresenter instance = newClientFinancePresenter();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    ClientFinancePresenterMembersInjector.injectFinanceService(instance, financeServiceProvider.get());
    ClientFinancePresenterMembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  public static ClientFinancePresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<FinanceService> financeServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ClientFinancePresenterFactory(lifecycleOwnerProvider, contextProvider, financeServiceProvider, commonServiceProvider);
  }

  /**
   * A bare constructor call with no injection: a presenter obtained only through this method has
   * all four injected fields unset.
   */
  public static ClientFinancePresenter newClientFinancePresenter() {
    return new ClientFinancePresenter();
  }
}
