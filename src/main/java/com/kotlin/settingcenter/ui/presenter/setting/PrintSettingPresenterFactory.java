/*
 * Creates PrintSettingPresenter objects for Dagger: newInstance() runs the no-argument
 * constructor, and get() then fills six fields from the providers held since construction. The
 * lifecycle owner and context go through BasePresenterInjector. The PrintService (held under the
 * name settingService) and the goods-config, authorization and common services go through
 * PrintSettingPresenterMembersInjector's static setters, which keeps the field writes in one
 * place. Every get() call queries all six providers again and returns a distinct presenter.
 */
package com.kotlin.settingcenter.ui.presenter.setting;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.PrintService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrintSettingPresenterFactory implements Factory<PrintSettingPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  /**
   * This provider yields PrintService, despite its name, which matches the type of the presenter's
   * settingService field.
   */
  private final Provider<PrintService> settingService;

  private final Provider<GoodsConfigService> goodsConfigService;

  private final Provider<AuthorizationService> authorizationService;

  private final Provider<CommonService> commonService;

  public PrintSettingPresenterFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<PrintService> settingService,
      Provider<GoodsConfigService> goodsConfigService,
      Provider<AuthorizationService> authorizationService, Provider<CommonService> commonService) {
    this.lifecycleOwner = lifecycleOwner;
    this.context = context;
    this.settingService = settingService;
    this.goodsConfigService = goodsConfigService;
    this.authorizationService = authorizationService;
    this.commonService = commonService;
  }

  @Override
  public PrintSettingPresenter get() {
    // Providers are asked in the fixed order below. A provider that throws leaves the new
    // presenter unreturned and the later providers unasked.
    PrintSettingPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwner.get());
    BasePresenterInjector.injectContext(instance, context.get());
    PrintSettingPresenterMembersInjector.injectSettingService(instance, settingService.get());
    PrintSettingPresenterMembersInjector.injectGoodsConfigService(instance, goodsConfigService.get());
    PrintSettingPresenterMembersInjector.injectAuthorizationService(instance, authorizationService.get());
    PrintSettingPresenterMembersInjector.injectCommonService(instance, commonService.get());
    return instance;
  }

  /**
   * Only forwards to the constructor, with the provider order lifecycleOwner, context,
   * settingService, goodsConfigService, authorizationService, commonService. Swapping two
   * arguments fails to compile because the Provider type arguments differ.
   */
  public static PrintSettingPresenterFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<PrintService> settingService,
      Provider<GoodsConfigService> goodsConfigService,
      Provider<AuthorizationService> authorizationService, Provider<CommonService> commonService) {
    return new PrintSettingPresenterFactory(lifecycleOwner, context, settingService, goodsConfigService, authorizationService, commonService);
  }

  public static PrintSettingPresenter newInstance() {
    return new PrintSettingPresenter();
  }
}
