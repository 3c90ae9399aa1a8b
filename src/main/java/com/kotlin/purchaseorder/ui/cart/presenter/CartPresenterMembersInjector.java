/*
 * Fills the injectable fields of a CartPresenter that already exists rather than creating one:
 * injectMembers reads each of its nine providers once and assigns the result. The lifecycle owner
 * and context go through BasePresenterInjector and the seven services through this class's static
 * setters. CartPresenterFactory calls the same setters, so the field writes live in one place. The
 * setters assign the presenter's fields directly, so those fields must stay visible to this
 * package, and renaming one means updating its setter and the matching field signature.
 */
package com.kotlin.purchaseorder.ui.cart.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ShareService;
import com.kotlin.purchaseorder.service.CartService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.SettingService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps providers, not instances, so one injector can fill many presenters, each getting what its
 * providers return at that moment.
 */
@DaggerGenerated
@QualifierMetadata
public final class CartPresenterMembersInjector implements MembersInjector<CartPresenter> {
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
     * Stores the providers without calling them; nothing is resolved until injectMembers runs.
     */
    public CartPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<CartService> cartServiceProvider, Provider<GoodsConfigService> goodsConfigServiceProvider, Provider<CommonService> commonServiceProvider, Provider<SettingService> settingServiceProvider, Provider<GoodsSearchService> goodsSearchServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<ShareService> shareServiceProvider) {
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
     * Overwrites every field it covers, so injecting the same presenter twice replaces the earlier
     * services with fresh provider results. The order matches CartPresenterFactory.get, base
     * fields before services. If a provider throws, the remaining fields are left as they were.
     */
    @Override
    public void injectMembers(CartPresenter instance) {
        BasePresenterInjector.injectLifecycleOwner(instance, this.lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, this.contextProvider.get());
        setCartService(instance, this.cartServiceProvider.get());
        setGoodsConfigService(instance, this.goodsConfigServiceProvider.get());
        setCommonService(instance, this.commonServiceProvider.get());
        setSettingService(instance, this.settingServiceProvider.get());
        setGoodsSearchService(instance, this.goodsSearchServiceProvider.get());
        setAuthorizationService(instance, this.authorizationServiceProvider.get());
        setShareService(instance, this.shareServiceProvider.get());
    }

    /**
     * Callers receive only the MembersInjector type, not this class.
     */
    public static MembersInjector<CartPresenter> create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider, Provider<CartService> cartServiceProvider, Provider<GoodsConfigService> goodsConfigServiceProvider, Provider<CommonService> commonServiceProvider, Provider<SettingService> settingServiceProvider, Provider<GoodsSearchService> goodsSearchServiceProvider, Provider<AuthorizationService> authorizationServiceProvider, Provider<ShareService> shareServiceProvider) {
        // Builds a new injector on each call; no instance is cached.
        return new CartPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, cartServiceProvider, goodsConfigServiceProvider, commonServiceProvider, settingServiceProvider, goodsSearchServiceProvider, authorizationServiceProvider, shareServiceProvider);
    }

    /**
     * The annotation names the CartPresenter field this setter writes, so it must track that
     * field's name.
     */
    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter.authorizationService")
    public static void setAuthorizationService(CartPresenter instance, AuthorizationService authorizationService) {
        instance.authorizationService = authorizationService;
    }

    /**
     * Like every setter here, stores the argument as given, null included, with no check and no
     * return value.
     */
    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter.cartService")
    public static void setCartService(CartPresenter instance, CartService cartService) {
        instance.cartService = cartService;
    }

    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter.commonService")
    public static void setCommonService(CartPresenter instance, CommonService commonService) {
        instance.commonService = commonService;
    }

    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter.goodsConfigService")
    public static void setGoodsConfigService(CartPresenter instance, GoodsConfigService goodsConfigService) {
        instance.goodsConfigService = goodsConfigService;
    }

    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter.goodsSearchService")
    public static void setGoodsSearchService(CartPresenter instance, GoodsSearchService goodsSearchService) {
        instance.goodsSearchService = goodsSearchService;
    }

    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter.settingService")
    public static void setSettingService(CartPresenter instance, SettingService settingService) {
        instance.settingService = settingService;
    }

    /**
     * The last of the seven service setters; injectMembers and CartPresenterFactory.get each call
     * all seven for every presenter.
     */
    @InjectedFieldSignature("com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter.shareService")
    public static void setShareService(CartPresenter instance, ShareService shareService) {
        instance.shareService = shareService;
    }
}
