/*
 * Fills the injectable fields of an OrderPresenter that already exists instead of building one:
 * injectMembers reads each of the eleven providers once and assigns the result to the instance.
 * The lifecycle owner and context are set through BasePresenterInjector and the nine services
 * through this class's static setters. OrderPresenterFactory calls the same setters, so both
 * routes write the same fields the same way. The setters assign presenter fields directly, so
 * those fields must stay visible to this package, and renaming one means updating its setter and
 * the annotation naming it.
 */
package com.kotlin.purchaseorder.ui.order.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.FinanceService;
import com.kotlin.business.service.ShareService;
import com.kotlin.goodscenter.service.SearchService;
import com.kotlin.purchaseorder.service.CartService;
import com.kotlin.purchaseorder.service.OrderRequestPath;
import com.kotlin.settingcenter.service.PrintService;
import com.kotlin.usercenter.service.StaffService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps providers, not instances, so one injector can fill any number of presenters, each getting
 * what the providers return at that moment.
 */
@DaggerGenerated
@QualifierMetadata
public final class OrderPresenterMembersInjector implements MembersInjector<OrderPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CartService> cartServiceProvider;

    private final Provider<OrderRequestPath> orderServiceProvider;

    private final Provider<FinanceService> financeServiceProvider;

    private final Provider<StaffService> staffServiceProvider;

    private final Provider<PrintService> printServiceProvider;

    private final Provider<AuthorizationService> authorizationServiceProvider;

    private final Provider<ShareService> shareServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    private final Provider<SearchService> searchServiceProvider;

    /**
     * Only stores the providers; none is called until injectMembers runs.
     */
    public OrderPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<CartService> cartServiceProvider, Provider<OrderRequestPath> orderServiceProvider, Provider<FinanceService> financeServiceProvider, Provider<StaffService> staffServiceProvider, Provider<PrintService> printServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<ShareService> shareServiceProvider, Provider<CommonService> commonServiceProvider, Provider<SearchService> searchServiceProvider) {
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
    }

    /**
     * Overwrites every field it covers, so injecting the same presenter twice replaces earlier
     * services with fresh provider results. The steps follow the same order as
     * OrderPresenterFactory.get. A provider that throws stops the rest, leaving the later fields
     * as they were.
     */
    @Override
    public void injectMembers(OrderPresenter instance) {
        BasePresenterInjector.injectLifecycleOwner(instance, this.lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, this.contextProvider.get());
        setCartService(instance, this.cartServiceProvider.get());
        setOrderService(instance, this.orderServiceProvider.get());
        setFinanceService(instance, this.financeServiceProvider.get());
        setStaffService(instance, this.staffServiceProvider.get());
        setPrintService(instance, this.printServiceProvider.get());
        setAuthorizationService(instance, this.authorizationServiceProvider.get());
        setShareService(instance, this.shareServiceProvider.get());
        setCommonService(instance, this.commonServiceProvider.get());
        setSearchService(instance, this.searchServiceProvider.get());
    }

    /**
     * Callers receive only the MembersInjector type, so they can inject but not reach the static setters
     * through the returned value.
     */
    public static MembersInjector<OrderPresenter> create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<CartService> cartServiceProvider, Provider<OrderRequestPath> orderServiceProvider, Provider<FinanceService> financeServiceProvider, Provider<StaffService> staffServiceProvider, Provider<PrintService> printServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<ShareService> shareServiceProvider, Provider<CommonService> commonServiceProvider, Provider<SearchService> searchServiceProvider) {
        // Makes a new injector on every call; nothing is cached between calls.
        return new OrderPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, cartServiceProvider, orderServiceProvider, financeServiceProvider, staffServiceProvider, printServiceProvider, authorizationServiceProvider, shareServiceProvider, commonServiceProvider, searchServiceProvider);
    }

    /**
     * The annotation names the OrderPresenter field this setter writes and must track that field's
     * name.
     */
    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter.authorizationService")
    public static void setAuthorizationService(OrderPresenter instance, AuthorizationService authorizationService) {
        instance.authorizationService = authorizationService;
    }

    /**
     * Like every setter here, stores the argument as given, null included, without any check.
     */
    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter.cartService")
    public static void setCartService(OrderPresenter instance, CartService cartService) {
        instance.cartService = cartService;
    }

    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter.commonService")
    public static void setCommonService(OrderPresenter instance, CommonService commonService) {
        instance.commonService = commonService;
    }

    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter.financeService")
    public static void setFinanceService(OrderPresenter instance, FinanceService financeService) {
        instance.financeService = financeService;
    }

    /**
     * Takes an OrderRequestPath and stores it in the field named orderService; the factory passes
     * the orderServiceProvider result here.
     */
    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter.orderService")
    public static void setOrderService(OrderPresenter instance, OrderRequestPath orderService) {
        instance.orderService = orderService;
    }

    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter.printService")
    public static void setPrintService(OrderPresenter instance, PrintService printService) {
        instance.printService = printService;
    }

    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter.searchService")
    public static void setSearchService(OrderPresenter instance, SearchService searchService) {
        instance.searchService = searchService;
    }

    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter.shareService")
    public static void setShareService(OrderPresenter instance, ShareService shareService) {
        instance.shareService = shareService;
    }

    /**
     * The last of the nine service setters; injectMembers and OrderPresenterFactory.get each call
     * all nine for every presenter.
     */
    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter.staffService")
    public static void setStaffService(OrderPresenter instance, StaffService staffService) {
        instance.staffService = staffService;
    }
}
