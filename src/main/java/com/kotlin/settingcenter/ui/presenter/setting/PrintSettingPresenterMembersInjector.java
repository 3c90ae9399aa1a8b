/*
 * Fills the six injectable fields of a PrintSettingPresenter that already exists, while
 * PrintSettingPresenterFactory both constructs and fills one. injectMembers reads every provider
 * once per call and sets the base presenter's lifecycle owner and context through
 * BasePresenterInjector. It then writes four subclass fields through this class's static setters.
 * PrintSettingPresenterFactory calls those same setters, so any change to a setter alters both
 * paths.
 */
package com.kotlin.settingcenter.ui.presenter.setting;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.PrintService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PrintSettingPresenterMembersInjector implements MembersInjector<PrintSettingPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  /**
   * Provides PrintService, even though this field and the presenter field it feeds are both named
   * settingService.
   */
  private final Provider<PrintService> settingService;

  private final Provider<GoodsConfigService> goodsConfigService;

  private final Provider<AuthorizationService> authorizationService;

  private final Provider<CommonService> commonService;

  public PrintSettingPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwner,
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
  public void injectMembers(PrintSettingPresenter printSettingPresenter) {
    // The writes follow the same order as PrintSettingPresenterFactory.get(), with base-class
    // fields first and commonService last, so both paths ask the providers in one sequence.
    BasePresenterInjector.injectLifecycleOwner(printSettingPresenter, lifecycleOwner.get());
    BasePresenterInjector.injectContext(printSettingPresenter, context.get());
    injectSettingService(printSettingPresenter, settingService.get());
    injectGoodsConfigService(printSettingPresenter, goodsConfigService.get());
    injectAuthorizationService(printSettingPresenter, authorizationService.get());
    injectCommonService(printSettingPresenter, commonService.get());
  }

  /**
   * Returned as the MembersInjector interface, so callers rely only on injectMembers.
   */
  public static MembersInjector<PrintSettingPresenter> create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<PrintService> settingService,
      Provider<GoodsConfigService> goodsConfigService,
      Provider<AuthorizationService> authorizationService, Provider<CommonService> commonService) {
    return new PrintSettingPresenterMembersInjector(lifecycleOwner, context, settingService, goodsConfigService, authorizationService, commonService);
  }

  /**
   * Each setter is a plain field store with no null check, so a provider that returns null leaves
   * the field null.
   */
  @InjectedFieldSignature("com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter.settingService")
  public static void injectSettingService(PrintSettingPresenter instance,
      PrintService settingService) {
    // Assigns a PrintService into settingService, so the presenter field's declared type must
    // accept PrintService.
    instance.settingService = settingService;
  }

  @InjectedFieldSignature("com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter.goodsConfigService")
  public static void injectGoodsConfigService(PrintSettingPresenter instance,
      GoodsConfigService goodsConfigService) {
    instance.goodsConfigService = goodsConfigService;
  }

  @InjectedFieldSignature("com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter.authorizationService")
  public static void injectAuthorizationService(PrintSettingPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  /**
   * Writes the presenter's commonService field directly, so that field must remain non-private and
   * non-final for this class to compile.
   */
  @InjectedFieldSignature("com.kotlin.settingcenter.ui.presenter.setting.PrintSettingPresenter.commonService")
  public static void injectCommonService(PrintSettingPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
