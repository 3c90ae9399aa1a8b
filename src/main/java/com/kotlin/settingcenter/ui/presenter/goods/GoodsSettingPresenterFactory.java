/*
 * Creates GoodsSettingPresenter objects for Dagger by calling the no-argument constructor and then
 * filling four fields from the providers given to the constructor. get() sets the base presenter's
 * lifecycle owner and context through BasePresenterInjector. It then sets the goods-config and
 * authorization services through GoodsSettingPresenterMembersInjector's static setters, so the
 * field writes are shared with that injector. Each get() call asks every provider again and
 * returns a new presenter.
 */
package com.kotlin.settingcenter.ui.presenter.goods;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.settingcenter.service.GoodsConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoodsSettingPresenterFactory implements Factory<GoodsSettingPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  private final Provider<GoodsConfigService> goodsConfigService;

  private final Provider<AuthorizationService> authorizationService;

  public GoodsSettingPresenterFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<GoodsConfigService> goodsConfigService,
      Provider<AuthorizationService> authorizationService) {
    this.lifecycleOwner = lifecycleOwner;
    this.context = context;
    this.goodsConfigService = goodsConfigService;
    this.authorizationService = authorizationService;
  }

  @Override
  public GoodsSettingPresenter get() {
    // The instance is built before any provider is asked. If a provider throws, the partly filled
    // presenter is dropped and nothing is returned.
    GoodsSettingPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwner.get());
    BasePresenterInjector.injectContext(instance, context.get());
    GoodsSettingPresenterMembersInjector.injectGoodsConfigService(instance, goodsConfigService.get());
    GoodsSettingPresenterMembersInjector.injectAuthorizationService(instance, authorizationService.get());
    return instance;
  }

  public static GoodsSettingPresenterFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<GoodsConfigService> goodsConfigService,
      Provider<AuthorizationService> authorizationService) {
    return new GoodsSettingPresenterFactory(lifecycleOwner, context, goodsConfigService, authorizationService);
  }

  /**
   * Returns a bare presenter with no fields set, so a caller using it directly must inject the
   * members itself.
   */
  public static GoodsSettingPresenter newInstance() {
    return new GoodsSettingPresenter();
  }
}
