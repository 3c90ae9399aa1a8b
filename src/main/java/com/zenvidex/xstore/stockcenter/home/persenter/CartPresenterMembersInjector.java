/*
 * Fills the seven service fields of a CartPresenter that has already been built, taking each value
 * from its own provider. The constructor or the static create stores one provider per service.
 * injectMembers then asks each provider for a value in a fixed order and passes it to the matching
 * static inject method, which writes it directly into the presenter's field. Each static inject
 * method can also be called on its own to set a single field. Nothing here creates the presenter
 * or touches any base presenter members.
 */
package com.zenvidex.xstore.stockcenter.home.persenter;

import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ShareService;
import com.kotlin.ordercenter.service.CartService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.SettingService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CartPresenterMembersInjector implements MembersInjector<CartPresenter> {
  /**
   * The providers are queried on every injectMembers call. The injector itself never holds a
   * service instance.
   */
  private final Provider<CartService> cartServiceProvider;

  private final Provider<GoodsConfigService> goodsConfigServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<SettingService> settingServiceProvider;

  private final Provider<GoodsSearchService> goodsSearchServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  /**
   * The providers are stored without any check. A null provider fails only later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public CartPresenterMembersInjector(
      Provider<CartService> cartServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<SettingService> settingServiceProvider,
      Provider<GoodsSearchService> goodsSearchServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider) {
    this.cartServiceProvider = cartServiceProvider;
    this.goodsConfigServiceProvider = goodsConfigServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.settingServiceProvider = settingServiceProvider;
    this.goodsSearchServiceProvider = goodsSearchServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
  }

  /**
   * Works the same as the constructor. All seven parameter types differ, so swapping two arguments
   * fails to compile instead of wiring a service into the wrong field.
   */
  public static MembersInjector<CartPresenter> create(
      Provider<CartService> cartServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<SettingService> settingServiceProvider,
      Provider<GoodsSearchService> goodsSearchServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider) {
    return new CartPresenterMembersInjector(cartServiceProvider, goodsConfigServiceProvider, commonServiceProvider, settingServiceProvider, goodsSearchServiceProvider, authorizationServiceProvider, shareServiceProvider);
  }

  @Override
  public void injectMembers(CartPresenter instance) {
    // The order is cart, goods config, common, setting, goods search, authorization, then share.
    // If a provider throws partway through, the fields before it are already set and the ones
    // after it keep their old values.
    injectCartService(instance, cartServiceProvider.get());
    injectGoodsConfigService(instance, goodsConfigServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
    injectSettingService(instance, settingServiceProvider.get());
    injectGoodsSearchService(instance, goodsSearchServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectShareService(instance, shareServiceProvider.get());
  }

  /**
   * Writes the field directly from another class, so CartPresenter.cartService must stay
   * non-private for this to compile. A null service is stored as is.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.CartPresenter.cartService")
  public static void injectCartService(CartPresenter instance, CartService cartService) {
    instance.cartService = cartService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.CartPresenter.goodsConfigService")
  public static void injectGoodsConfigService(CartPresenter instance,
      GoodsConfigService goodsConfigService) {
    // Plain assignment. Calling it again replaces whatever value the field held before.
    instance.goodsConfigService = goodsConfigService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.CartPresenter.commonService")
  public static void injectCommonService(CartPresenter instance, CommonService commonService) {
    // Same direct write as the other setters, so the commonService field must stay accessible from
    // this package.
    instance.commonService = commonService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.CartPresenter.settingService")
  public static void injectSettingService(CartPresenter instance, SettingService settingService) {
    // No validation or copying. The presenter keeps the very reference that was passed in.
    instance.settingService = settingService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.CartPresenter.goodsSearchService")
  public static void injectGoodsSearchService(CartPresenter instance,
      GoodsSearchService goodsSearchService) {
    // Stores the goods search service that injectMembers takes from goodsSearchServiceProvider.
    instance.goodsSearchService = goodsSearchService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.CartPresenter.authorizationService")
  public static void injectAuthorizationService(CartPresenter instance,
      AuthorizationService authorizationService) {
    // Sets only CartPresenter's own authorizationService field, independently of the other six.
    instance.authorizationService = authorizationService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.CartPresenter.shareService")
  public static void injectShareService(CartPresenter instance, ShareService shareService) {
    // Last of the seven writes in injectMembers. Once it returns, every service field has been
    // assigned.
    instance.shareService = shareService;
  }
}
