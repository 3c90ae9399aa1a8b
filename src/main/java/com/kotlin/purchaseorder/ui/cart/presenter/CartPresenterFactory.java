/*
 * Builds fully wired CartPresenter objects for Dagger. Each get() makes a fresh presenter with the
 * no-argument constructor and then fills its fields from nine providers. The two base fields go
 * through BasePresenterInjector and the seven cart fields through the static setters of
 * CartPresenterMembersInjector, so both classes write the same fields the same way. The presenter
 * takes no constructor arguments, so it is complete only once get() has made every assignment.
 */
package com.kotlin.purchaseorder.ui.cart.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ShareService;
import com.kotlin.purchaseorder.service.CartService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.SettingService;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so each dependency is looked up again on every
 * get() and keeps whatever lifetime its binding gives it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartPresenterFactory implements Factory<CartPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CartService> cartServiceProvider;

    private final Provider<GoodsConfigService> goodsConfigServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    private final Provider<SettingService> settingServiceProvider;

    private final Provider<GoodsSearchService> goodsSearchServiceProvider;

    private final Provider<AuthorizationService> authorizationServiceProvider;

    private final Provider<ShareService> shareServiceProvider;

    /**
     * Each provider is paired with one field of the presenter. All nine generic types differ, so
     * passing them in the wrong order fails to compile instead of wiring the wrong service.
     */
    public CartPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<CartService> cartServiceProvider, Provider<GoodsConfigService> goodsConfigServiceProvider, Provider<CommonService> commonServiceProvider, Provider<SettingService> settingServiceProvider, Provider<GoodsSearchService> goodsSearchServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<ShareService> shareServiceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.cartServiceProvider = cartServiceProvider;
        this.goodsConfigServiceProvider = goodsConfigServiceProvider;
        this.commonServiceProvider = commonServiceProvider;
        this.settingServiceProvider = settingServiceProvider;
        this.goodsSearchServiceProvider = goodsSearchServiceProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
        this.shareServiceProvider = shareServiceProvider;
    }

    /**
     * Calls every provider once per presenter, base fields first and then the cart services. A
     * provider that throws sends the exception to the caller, and the partly filled instance is
     * never returned.
     */
    @Override
    public CartPresenter get() {
        CartPresenter instance = newCartPresenter();
        BasePresenterInjector.injectLifecycleOwner(instance, this.lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, this.contextProvider.get());
        CartPresenterMembersInjector.setCartService(instance, this.cartServiceProvider.get());
        CartPresenterMembersInjector.setGoodsConfigService(instance, this.goodsConfigServiceProvider.get());
        CartPresenterMembersInjector.setCommonService(instance, this.commonServiceProvider.get());
        CartPresenterMembersInjector.setSettingService(instance, this.settingServiceProvider.get());
        CartPresenterMembersInjector.setGoodsSearchService(instance, this.goodsSearchServiceProvider.get());
        CartPresenterMembersInjector.setAuthorizationService(instance, this.authorizationServiceProvider.get());
        CartPresenterMembersInjector.setShareService(instance, this.shareServiceProvider.get());
        return instance;
    }

    /**
     * Static entry point taking the same nine providers in the constructor's order; it builds a
     * new factory on each call.
     */
    public static CartPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<CartService> cartServiceProvider, Provider<GoodsConfigService> goodsConfigServiceProvider, Provider<CommonService> commonServiceProvider, Provider<SettingService> settingServiceProvider, Provider<GoodsSearchService> goodsSearchServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<ShareService> shareServiceProvider) {
        return new CartPresenterFactory(lifecycleOwnerProvider, contextProvider, cartServiceProvider, goodsConfigServiceProvider, commonServiceProvider, settingServiceProvider, goodsSearchServiceProvider, authorizationServiceProvider, shareServiceProvider);
    }

    /**
     * Returns a presenter with none of its nine fields set. A caller using it directly must inject
     * it, for example through CartPresenterMembersInjector.injectMembers.
     */
    public static CartPresenter newCartPresenter() {
        return new CartPresenter();
    }
}
