/*
 * Creates SettingPresenter objects for Dagger: newInstance() runs the no-argument constructor, and
 * get() fills seven fields from the providers held since construction. The lifecycle owner and
 * context are set through BasePresenterInjector. The setting, goods-config, manager, common and
 * authorization services are set through SettingPresenterMembersInjector's static setters, so this
 * factory and that injector share one set of field writes. Each get() asks every provider anew and
 * returns a new presenter, and no instance is cached here.
 */
package com.kotlin.settingcenter.ui.setting.presenter.setting;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.ManagerService;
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
public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  private final Provider<SettingService> settingService;

  private final Provider<GoodsConfigService> goodsConfigService;

  private final Provider<ManagerService> managerService;

  private final Provider<CommonService> commonService;

  private final Provider<AuthorizationService> authorizationService;

  /**
   * The argument order differs from PrintSettingPresenterFactory: here commonService comes before
   * authorizationService, and managerService sits between goodsConfigService and commonService.
   */
  public SettingPresenterFactory(Provider<LifecycleOwner> lifecycleOwner, Provider<Context> context,
      Provider<SettingService> settingService, Provider<GoodsConfigService> goodsConfigService,
      Provider<ManagerService> managerService, Provider<CommonService> commonService,
      Provider<AuthorizationService> authorizationService) {
    this.lifecycleOwner = lifecycleOwner;
    this.context = context;
    this.settingService = settingService;
    this.goodsConfigService = goodsConfigService;
    this.managerService = managerService;
    this.commonService = commonService;
    this.authorizationService = authorizationService;
  }

  @Override
  public SettingPresenter get() {
    // The presenter exists before any provider runs. A provider that throws aborts get(), and the
    // half-filled presenter is discarded.
    SettingPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwner.get());
    BasePresenterInjector.injectContext(instance, context.get());
    SettingPresenterMembersInjector.injectSettingService(instance, settingService.get());
    SettingPresenterMembersInjector.injectGoodsConfigService(instance, goodsConfigService.get());
    SettingPresenterMembersInjector.injectManagerService(instance, managerService.get());
    SettingPresenterMembersInjector.injectCommonService(instance, commonService.get());
    SettingPresenterMembersInjector.injectAuthorizationService(instance, authorizationService.get());
    return instance;
  }

  /**
   * Only forwards to the constructor. The argument order must match it, but a swap becomes a
   * compile error because the Provider type arguments differ.
   */
  public static SettingPresenterFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<SettingService> settingService,
      Provider<GoodsConfigService> goodsConfigService, Provider<ManagerService> managerService,
      Provider<CommonService> commonService, Provider<AuthorizationService> authorizationService) {
    return new SettingPresenterFactory(lifecycleOwner, context, settingService, goodsConfigService, managerService, commonService, authorizationService);
  }

  /**
   * Yields a presenter with all seven injectable fields unset.
   */
  public static SettingPresenter newInstance() {
    return new SettingPresenter();
  }
}
