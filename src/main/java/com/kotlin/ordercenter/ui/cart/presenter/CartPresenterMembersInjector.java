/*
 * Fills the injectable fields of a CartPresenter that already exists. injectMembers reads each of
 * the nine stored providers once and hands the values to setters: the lifecycle owner and context
 * go through BasePresenterInjector, and the seven services go through this class's static inject
 * methods. CartPresenterFactory.get also calls those static methods, so they are the single place
 * that writes each service field and both creation paths share them.
 */
package com.kotlin.ordercenter.ui.cart.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ShareService;
import com.kotlin.ordercenter.service.CartService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.SettingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CartPresenterMembersInjector implements MembersInjector<CartPresenter> {
  /**
   * Held unresolved; values are taken only when injectMembers runs, once per call. Injecting the
   * same presenter twice replaces every field with whatever the providers return at that time.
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

  public CartPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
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

  /**
   * Returns the interface type, so callers depend only on MembersInjector. Arguments follow the
   * constructor's order, which the distinct provider types enforce at compile time.
   */
  public static MembersInjector<CartPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<CartService> cartServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<SettingService> settingServiceProvider,
      Provider<GoodsSearchService> goodsSearchServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider) {
    return new CartPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, cartServiceProvider, goodsConfigServiceProvider, commonServiceProvider, settingServiceProvider, goodsSearchServiceProvider, authorizationServiceProvider, shareServiceProvider);
  }

  @Override
  public void injectMembers(CartPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectCartService(instance, cartServiceProvider.get());
    injectGoodsConfigService(instance, goodsConfigServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
    injectSettingService(instance, settingServiceProvider.get());
    injectGoodsSearchService(instance, goodsSearchServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectShareService(instance, shareServiceProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. Because the setter assigns
   * the field directly, the field cannot be private and must be visible from this package; making
   * it private in CartPresenter breaks this method.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.cart.presenter.CartPresenter.cartService")
  public static void injectCartService(CartPresenter instance, CartService cartService) {
    instance.cartService = cartService;
  }

  /**
   * Plain assignment with no checks: a null argument is stored as null, and a second call
   * overwrites the first value.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.cart.presenter.CartPresenter.goodsConfigService")
  public static void injectGoodsConfigService(CartPresenter instance,
      GoodsConfigService goodsConfigService) {
    instance.goodsConfigService = goodsConfigService;
  }

  @InjectedFieldSignature("com.kotlin.ordercenter.ui.cart.presenter.CartPresenter.commonService")
  public static void injectCommonService(CartPresenter instance, CommonService commonService) {
    instance.commonService = commonService;
  }

  @InjectedFieldSignature("com.kotlin.ordercenter.ui.cart.presenter.CartPresenter.settingService")
  public static void injectSettingService(CartPresenter instance, SettingService settingService) {
    instance.settingService = settingService;
  }

  /**
   * Called by both injectMembers and CartPresenterFactory.get, so any change to how this field is
   * set applies to both paths.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.cart.presenter.CartPresenter.goodsSearchService")
  public static void injectGoodsSearchService(CartPresenter instance,
      GoodsSearchService goodsSearchService) {
    instance.goodsSearchService = goodsSearchService;
  }

  @InjectedFieldSignature("com.kotlin.ordercenter.ui.cart.presenter.CartPresenter.authorizationService")
  public static void injectAuthorizationService(CartPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  /**
   * Last field written in both paths; after this returns, the presenter has all nine dependencies.
   */
  @InjectedFieldSignature("com.kotlin.ordercenter.ui.cart.presenter.CartPresenter.shareService")
  public static void injectShareService(CartPresenter instance, ShareService shareService) {
    instance.shareService = shareService;
  }
}
