/*
 * Builds fully wired CartPresenter objects for Dagger. The constructor only stores nine providers.
 * Each get() call creates a presenter with the no-argument constructor, pulls one value from every
 * provider and writes it into the presenter. The lifecycle owner and context go through
 * BasePresenterInjector, then the seven services go through CartPresenterMembersInjector's static
 * setters, so the wiring order matches injectMembers in that class.
 */
package com.kotlin.ordercenter.ui.cart.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ShareService;
import com.kotlin.ordercenter.service.CartService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.SettingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartPresenterFactory implements Factory<CartPresenter> {
  /**
   * Providers are kept rather than their values, so nothing is resolved at construction and each
   * get() asks every provider again.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<GoodsConfigService> goodsConfigServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<SettingService> settingServiceProvider;

  private final Provider<GoodsSearchService> goodsSearchServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  public CartPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<CartService> cartServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<SettingService> settingServiceProvider,
      Provider<GoodsSearchService> goodsSearchServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider) {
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

  @Override
  public CartPresenter get() {
    CartPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    CartPresenterMembersInjector.injectCartService(instance, cartServiceProvider.get());
    CartPresenterMembersInjector.injectGoodsConfigService(instance, goodsConfigServiceProvider.get());
    CartPresenterMembersInjector.injectCommonService(instance, commonServiceProvider.get());
    CartPresenterMembersInjector.injectSettingService(instance, settingServiceProvider.get());
    CartPresenterMembersInjector.injectGoodsSearchService(instance,
        goodsSearchServiceProvider.get());
    CartPresenterMembersInjector.injectAuthorizationService(instance,
        authorizationServiceProvider.get());
    CartPresenterMembersInjector.injectShareService(instance, shareServiceProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. Every provider type is distinct, so passing them in the
   * wrong order fails to compile rather than miswiring the presenter.
   */
  public static CartPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<CartService> cartServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<SettingService> settingServiceProvider,
      Provider<GoodsSearchService> goodsSearchServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider) {
    return new CartPresenterFactory(lifecycleOwnerProvider, contextProvider, cartServiceProvider, goodsConfigServiceProvider, commonServiceProvider, settingServiceProvider, goodsSearchServiceProvider, authorizationServiceProvider, shareServiceProvider);
  }

  /**
   * Calls only the no-argument constructor. No provider is read and no field is set, so a caller
   * using this directly must inject the members before use.
   */
  public static CartPresenter newInstance() {
    return new CartPresenter();
  }
}
