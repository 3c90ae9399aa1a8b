/*
 * Builds fully wired OrderPresenter objects for Dagger. Each get() creates a presenter with the
 * no-argument constructor and then sets its fields from eleven providers. The lifecycle owner and
 * context go through BasePresenterInjector and the nine order fields through the static setters of
 * OrderPresenterMembersInjector, so field writes are shared with that class. The presenter is
 * complete only once get() has returned.
 */
package com.kotlin.purchaseorder.ui.order.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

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

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so every get() resolves each dependency again under whatever
 * lifetime its binding has.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CartService> cartServiceProvider;

    /**
     * Supplies an OrderRequestPath that ends up in the presenter's orderService field through
     * setOrderService.
     */
    private final Provider<OrderRequestPath> orderServiceProvider;

    private final Provider<FinanceService> financeServiceProvider;

    private final Provider<StaffService> staffServiceProvider;

    private final Provider<PrintService> printServiceProvider;

    private final Provider<AuthorizationService> authorizationServiceProvider;

    private final Provider<ShareService> shareServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    private final Provider<SearchService> searchServiceProvider;

    /**
     * Takes eleven providers and stores each one for a single field. All eleven generic types
     * differ, so a misordered argument fails to compile rather than wiring the wrong service.
     */
    public OrderPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<CartService> cartServiceProvider, Provider<OrderRequestPath> orderServiceProvider, Provider<FinanceService> financeServiceProvider, Provider<StaffService> staffServiceProvider, Provider<PrintService> printServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<ShareService> shareServiceProvider, Provider<CommonService> commonServiceProvider, Provider<SearchService> searchServiceProvider) {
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
     * Makes a new presenter on each call and reads each provider once for it, base fields first
     * and then the order services in constructor order. If a provider throws, the exception
     * propagates and the partly filled presenter is dropped.
     */
    @Override
    public OrderPresenter get() {
        OrderPresenter instance = newOrderPresenter();
        BasePresenterInjector.injectLifecycleOwner(instance, this.lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, this.contextProvider.get());
        OrderPresenterMembersInjector.setCartService(instance, this.cartServiceProvider.get());
        OrderPresenterMembersInjector.setOrderService(instance, this.orderServiceProvider.get());
        OrderPresenterMembersInjector.setFinanceService(instance, this.financeServiceProvider.get());
        OrderPresenterMembersInjector.setStaffService(instance, this.staffServiceProvider.get());
        OrderPresenterMembersInjector.setPrintService(instance, this.printServiceProvider.get());
        OrderPresenterMembersInjector.setAuthorizationService(instance, this.authorizationServiceProvider.get());
        OrderPresenterMembersInjector.setShareService(instance, this.shareServiceProvider.get());
        OrderPresenterMembersInjector.setCommonService(instance, this.commonServiceProvider.get());
        OrderPresenterMembersInjector.setSearchService(instance, this.searchServiceProvider.get());
        return instance;
    }

    /**
     * Static entry point taking the same eleven providers in the constructor's order; it makes a
     * new factory each time.
     */
    public static OrderPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<CartService> cartServiceProvider, Provider<OrderRequestPath> orderServiceProvider, Provider<FinanceService> financeServiceProvider, Provider<StaffService> staffServiceProvider, Provider<PrintService> printServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<ShareService> shareServiceProvider, Provider<CommonService> commonServiceProvider, Provider<SearchService> searchServiceProvider) {
        return new OrderPresenterFactory(lifecycleOwnerProvider, contextProvider, cartServiceProvider, orderServiceProvider, financeServiceProvider, staffServiceProvider, printServiceProvider, authorizationServiceProvider, shareServiceProvider, commonServiceProvider, searchServiceProvider);
    }

    /**
     * Returns a presenter with none of its eleven fields set. A caller using it directly must
     * inject it, for example with OrderPresenterMembersInjector.injectMembers.
     */
    public static OrderPresenter newOrderPresenter() {
        return new OrderPresenter();
    }
}
