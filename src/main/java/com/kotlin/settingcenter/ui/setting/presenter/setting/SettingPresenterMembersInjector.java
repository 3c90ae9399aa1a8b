/*
 * Fills the seven injectable fields of a SettingPresenter that already exists, whereas
 * SettingPresenterFactory constructs one and then fills it. injectMembers reads each provider once
 * per call. It writes the base presenter's lifecycle owner and context through
 * BasePresenterInjector, then the five subclass fields through the static setters below.
 * SettingPresenterFactory.get() calls those same setters in the same order, so a setter change
 * affects both paths.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
  /**
   * The fields hold providers rather than their values, so each injectMembers call gets whatever
   * the provider returns at that moment.
   */
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  private final Provider<SettingService> settingService;

  private final Provider<GoodsConfigService> goodsConfigService;

  private final Provider<ManagerService> managerService;

  private final Provider<CommonService> commonService;

  private final Provider<AuthorizationService> authorizationService;

  public SettingPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<SettingService> settingService,
      Provider<GoodsConfigService> goodsConfigService, Provider<ManagerService> managerService,
      Provider<CommonService> commonService, Provider<AuthorizationService> authorizationService) {
    this.lifecycleOwner = lifecycleOwner;
    this.context = context;
    this.settingService = settingService;
    this.goodsConfigService = goodsConfigService;
    this.managerService = managerService;
    this.commonService = commonService;
    this.authorizationService = authorizationService;
  }

  @Override
  public void injectMembers(SettingPresenter settingPresenter) {
    // Base-class fields go first and authorizationService goes last. This sequence matches the
    // factory's, so providers with side effects run in one order on either path.
    BasePresenterInjector.injectLifecycleOwner(settingPresenter, lifecycleOwner.get());
    BasePresenterInjector.injectContext(settingPresenter, context.get());
    injectSettingService(settingPresenter, settingService.get());
    injectGoodsConfigService(settingPresenter, goodsConfigService.get());
    injectManagerService(settingPresenter, managerService.get());
    injectCommonService(settingPresenter, commonService.get());
    injectAuthorizationService(settingPresenter, authorizationService.get());
  }

  /**
   * Returned through the MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<SettingPresenter> create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<SettingService> settingService,
      Provider<GoodsConfigService> goodsConfigService, Provider<ManagerService> managerService,
      Provider<CommonService> commonService, Provider<AuthorizationService> authorizationService) {
    return new SettingPresenterMembersInjector(lifecycleOwner, context, settingService, goodsConfigService, managerService, commonService, authorizationService);
  }

  /**
   * Each static setter stores its argument directly with no null check, so a null from a provider
   * becomes a null field.
   */
  @InjectedFieldSignature("com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenter.settingService")
  public static void injectSettingService(SettingPresenter instance,
      SettingService settingService) {
    // There is no copy or validation, and the presenter keeps the same SettingService reference
    // the provider returned.
    instance.settingService = settingService;
  }

  @InjectedFieldSignature("com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenter.goodsConfigService")
  public static void injectGoodsConfigService(SettingPresenter instance,
      GoodsConfigService goodsConfigService) {
    instance.goodsConfigService = goodsConfigService;
  }

  /**
   * Writing managerService directly requires the presenter field to stay non-private and
   * non-final, or this class stops compiling.
   */
  @InjectedFieldSignature("com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenter.managerService")
  public static void injectManagerService(SettingPresenter instance,
      ManagerService managerService) {
    instance.managerService = managerService;
  }

  @InjectedFieldSignature("com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenter.commonService")
  public static void injectCommonService(SettingPresenter instance, CommonService commonService) {
    instance.commonService = commonService;
  }

  /**
   * SettingPresenterFactory.get() also calls this setter, so removing or renaming it breaks that
   * factory too.
   */
  @InjectedFieldSignature("com.kotlin.settingcenter.ui.setting.presenter.setting.SettingPresenter.authorizationService")
  public static void injectAuthorizationService(SettingPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }
}
