/*
 * Fills the injected fields of a ClientFinancePresenter that already exists, for a presenter that
 * was not built by the factory. injectMembers pulls one value from each of four providers in a
 * fixed order and assigns it: lifecycle owner and context through the base-presenter injector,
 * then finance and common services through this class's static setters. The factory calls those
 * same static setters directly, so a change to how either field is assigned here also changes
 * presenters built by the factory. The setters write the presenter's fields directly, so those
 * fields must stay visible from this package.
 */
package com.kotlin.clientcenter.ui.client.detail.finance.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.FinanceService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClientFinancePresenterMembersInjector implements MembersInjector<ClientFinancePresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FinanceService> financeServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public ClientFinancePresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<FinanceService> financeServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.financeServiceProvider = financeServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public void injectMembers(ClientFinancePresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectFinanceService(instance, financeServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * Returns the MembersInjector interface rather than this class, so callers stay independent of
   * the concrete injector; it is equivalent to calling the constructor.
   */
  public static MembersInjector<ClientFinancePresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<FinanceService> financeServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new ClientFinancePresenterMembersInjector(lifecycleOwnerProvider, contextProvider, financeServiceProvider, commonServiceProvider);
  }

  /**
   * Plain assignment with no check: whatever the provider returned, null included, is stored as
   * is.
   */
  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.detail.finance.presenter.ClientFinancePresenter.financeService")
  public static void injectFinanceService(ClientFinancePresenter instance,
      FinanceService financeService) {
    instance.financeService = financeService;
  }

  /**
   * Same shape as the finance setter; order of the two service writes has no effect because
   * neither setter reads the other field.
   */
  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.detail.finance.presenter.ClientFinancePresenter.commonService")
  public static void injectCommonService(ClientFinancePresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
