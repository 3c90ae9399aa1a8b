/*
 * Writes the injectable fields into an OrderPresenter created elsewhere. The class keeps twelve
 * providers, and injectMembers takes one value from each and passes it on: the lifecycle owner and
 * context through BasePresenterInjector, and the ten services through the static inject methods
 * below. OrderPresenterFactory.get also calls those static setters, so each service field has one
 * writer shared by both creation paths. Each setter is tagged with the field it targets.
 */
package com.kotlin.ordercenter.ui.order.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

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
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderPresenterMembersInjector implements MembersInjector<OrderPresenter> {
  /**
   * Providers are stored unresolved and read again on every injectMembers call.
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
   * A null provider is stored without complaint and only fails with NullPointerException when
   * injectMembers calls get on it.
   */
  public OrderPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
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

  /**
   * Returns the MembersInjector interface. The twelve arguments are positional and each has a
   * distinct type, so a misordered call fails to compile.
   */
  public static MembersInjector<OrderPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<CartService> cartServiceProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<FinanceService> financeServiceProvider,
      Provider<StaffService> staffServiceProvider, Provider<PrintService> printServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<CommonService> commonServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<SettingService> settingServiceProvider) {
    return new OrderPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, cartServiceProvider, orderServiceProvider, financeServiceProvider, staffServiceProvider, printServiceProvider, authorizationServiceProvider, shareServiceProvider, commonServiceProvider, searchServiceProvider, settingServiceProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
    injectFinanceService(instance, financeServiceProvider.get());
    injectStaffService(instance, staffServiceProvider.get());
    injectPrintService(instance, printServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    // Share, common, search and setting services are written after authorization. Since each
    // setter touches only its own field, reordering these lines changes only the order in which
    // providers are asked.
    injectShareService(instance, shareServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
    injectSearchService(instance, searchServiceProvider.get());
    injectSettingService(instance, settingServiceProvider.get());
  }

  /**
   * The annotation records the fully qualified target field. Since the setter assigns it directly,
   * the field must stay non-private and reachable from this package, or this line stops compiling.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.cartService")
  public static void injectCartService(OrderPresenter instance, CartService cartService) {
    instance.cartService = cartService;
  }

  /**
   * No validation: whatever is passed, null included, is stored, and a later call replaces it.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.orderService")
  public static void injectOrderService(OrderPresenter instance, OrderService orderService) {
    instance.orderService = orderService;
  }

  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.financeService")
  public static void injectFinanceService(OrderPresenter instance, FinanceService financeService) {
    instance.financeService = financeService;
  }

  /**
   * Like every setter here, this one is static, so the factory can call it without an injector
   * instance.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.staffService")
  public static void injectStaffService(OrderPresenter instance, StaffService staffService) {
    instance.staffService = staffService;
  }

  /**
   * Same plain assignment as the other setters; the print service is the fifth service written by
   * both injectMembers and the factory.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.printService")
  public static void injectPrintService(OrderPresenter instance, PrintService printService) {
    instance.printService = printService;
  }

  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.authorizationService")
  public static void injectAuthorizationService(OrderPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.shareService")
  public static void injectShareService(OrderPresenter instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  /**
   * Shared with OrderPresenterFactory.get, so changing how the common service is set changes both
   * paths at once.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.commonService")
  public static void injectCommonService(OrderPresenter instance, CommonService commonService) {
    instance.commonService = commonService;
  }

  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.searchService")
  public static void injectSearchService(OrderPresenter instance, SearchService searchService) {
    instance.searchService = searchService;
  }

  /**
   * Last write in both sequences; once it returns, all twelve fields of the presenter have been
   * set.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.order.presenter.OrderPresenter.settingService")
  public static void injectSettingService(OrderPresenter instance, SettingService settingService) {
    instance.settingService = settingService;
  }
}
