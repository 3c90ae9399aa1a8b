/*
 * Creates OrderPresenter objects with all twelve dependencies in place. The constructor only
 * stores providers. get() makes a presenter through the no-argument constructor and writes the
 * lifecycle owner and context via BasePresenterInjector. It then writes the ten cart, order,
 * finance, staff, print, authorization, share, common, search and setting services via
 * OrderPresenterMembersInjector's static setters. The sequence mirrors
 * OrderPresenterMembersInjector.injectMembers, so a presenter built here and one injected there
 * end up with the same fields set.
 */
package com.kotlin.ordercenter.ui.order.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.FinanceService;
import com.kotlin.business.service.ShareService;
import com.kotlin.goodscenter.service.SearchService;
import com.kotlin.ordercenter.service.CartService;
import com.kotlin.ordercenter.service.OrderService;
import com.kotlin.settingcenter.service.PrintService;
import com.kotlin.settingcenter.service.SettingService;
import com.kotlin.usercenter.service.StaffService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  /**
   * Nothing is resolved when the factory is built. Every get() call asks each provider once more,
   * so how long a service lives is decided by the provider, not here.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<FinanceService> financeServiceProvider;

  private final Provider<StaffService> staffServiceProvider;

  private final Provider<PrintService> printServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SettingService> settingServiceProvider;

  /**
   * Stores references only; a null provider is accepted here and fails with NullPointerException
   * only when get() calls it.
   */
  public OrderPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<CartService> cartServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<FinanceService> financeServiceProvider,
      Provider<StaffService> staffServiceProvider, Provider<PrintService> printServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<CommonService> commonServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<SettingService> settingServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.financeServiceProvider = financeServiceProvider;
    this.staffServiceProvider = staffServiceProvider;
    this.printServiceProvider = printServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.settingServiceProvider = settingServiceProvider;
  }

  @Override
  public OrderPresenter get() {
    OrderPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    OrderPresenterMembersInjector.injectCartService(instance, cartServiceProvider.get());
    OrderPresenterMembersInjector.injectOrderService(instance, orderServiceProvider.get());
    OrderPresenterMembersInjector.injectFinanceService(instance, financeServiceProvider.get());
    OrderPresenterMembersInjector.injectStaffService(instance, staffServiceProvider.get());
    OrderPresenterMembersInjector.injectPrintService(instance, printServiceProvider.get());
    // The remaining services follow. Each setter only assigns its own field, so none of these
    // writes depends on an earlier one.
    OrderPresenterMembersInjector.injectAuthorizationService(instance,
        authorizationServiceProvider.get());
    OrderPresenterMembersInjector.injectShareService(instance, shareServiceProvider.get());
    OrderPresenterMembersInjector.injectCommonService(instance, commonServiceProvider.get());
    OrderPresenterMembersInjector.injectSearchService(instance, searchServiceProvider.get());
    OrderPresenterMembersInjector.injectSettingService(instance, settingServiceProvider.get());
    return instance;
  }

  /**
   * Forwards to the constructor in the same positional order. Because each provider has its own
   * type parameter, swapped arguments fail to compile.
   */
  public static OrderPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<CartService> cartServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<FinanceService> financeServiceProvider,
      Provider<StaffService> staffServiceProvider, Provider<PrintService> printServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<CommonService> commonServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<SettingService> settingServiceProvider) {
    return new OrderPresenterFactory(lifecycleOwnerProvider, contextProvider, cartServiceProvider, orderServiceProvider, financeServiceProvider, staffServiceProvider, printServiceProvider, authorizationServiceProvider, shareServiceProvider, commonServiceProvider, searchServiceProvider, settingServiceProvider);
  }

  /**
   * Only constructs. The returned presenter has none of the twelve fields set by this class, so
   * callers outside get() must inject members before using it.
   */
  public static OrderPresenter newInstance() {
    return new OrderPresenter();
  }
}
