/*
 * Provides one static setter for each service field of BaseActivity, in the shape Dagger
 * generates, and each setter writes its argument straight into the public field.
 * @InjectedFieldSignature names the field each method fills. A caller runs all ten after
 * BaseActivityInjector.newInstance, because any field skipped stays unreadable from Kotlin.
 */
package com.zenvidex.xstore.ui.base;

import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.business.service.ShareService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.PrintService;
import com.kotlin.settingcenter.service.SettingService;
import com.kotlin.usercenter.service.AccountService;
import com.kotlin.usercenter.service.CompanyService;
import com.nk.mytest.service.impl.CommonBaseServiceImpl;

import dagger.internal.InjectedFieldSignature;

/**
 * Members injector for Dagger: sets the services of the home presenter.
 */
public final class BaseActivityMembersInjector {
  /**
   * Kotlin exposes a lateinit backing field with its setter's visibility, so Java can assign it
   * directly.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.commonBaseService")
  public static void injectCommonBaseService(BaseActivity instance, CommonBaseServiceImpl commonBaseService) {
    // Passing null leaves the field as if never injected, so a later Kotlin read throws.
    instance.commonBaseService = commonBaseService;
  }

  /**
   * The signature string must match the Kotlin package, class and field name exactly.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.companyService")
  public static void injectCompanyService(BaseActivity instance, CompanyService companyService) {
    instance.companyService = companyService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.accountService")
  public static void injectAccountService(BaseActivity instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.printService")
  public static void injectPrintService(BaseActivity instance, PrintService printService) {
    instance.printService = printService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.settingService")
  public static void injectSettingService(BaseActivity instance, SettingService settingService) {
    instance.settingService = settingService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.goodsConfigService")
  public static void injectGoodsConfigService(BaseActivity instance, GoodsConfigService goodsConfigService) {
    instance.goodsConfigService = goodsConfigService;
  }

  /**
   * Interface-typed: any implementation the component binds is accepted.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.managerService")
  public static void injectManagerService(BaseActivity instance, ManagerService managerService) {
    instance.managerService = managerService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.authorizationService")
  public static void injectAuthorizationService(BaseActivity instance, AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.commonService")
  public static void injectCommonService(BaseActivity instance, CommonService commonService) {
    instance.commonService = commonService;
  }

  /**
   * Each setter writes a separate field, so the ten can run in any order.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.ui.base.BaseActivity.shareService")
  public static void injectShareService(BaseActivity instance, ShareService shareService) {
    instance.shareService = shareService;
  }
}
