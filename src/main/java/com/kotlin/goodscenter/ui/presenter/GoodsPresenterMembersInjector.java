/*
 * Fills the eleven injectable fields of an existing GoodsPresenter. The lifecycle owner and
 * context are set through the base presenter's static injectors, then nine services through this
 * class's static setters. injectMembers reads every provider once per call, so a second call
 * replaces each field with a new provider result. The static setters are shared with
 * GoodsPresenterFactory, which fills new presenters without creating this class, so the set of
 * setters and the factory's get must stay in step.
 */
package com.kotlin.goodscenter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.business.service.ShareService;
import com.kotlin.goodscenter.service.GoodsService;
import com.kotlin.goodscenter.service.SearchService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.usercenter.service.StaffService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GoodsPresenterMembersInjector implements MembersInjector<GoodsPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GoodsService> goodsServiceProvider;

  /**
   * Supplies the GoodsSearchService written to searchGoodsService; searchServiceProvider has a
   * different type and feeds a different field.
   */
  private final Provider<GoodsSearchService> searchGoodsServiceProvider;

  private final Provider<GoodsConfigService> goodsConfigServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<ManagerService> managerServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<StaffService> staffServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Supplies the goodscenter SearchService, the last field written by injectMembers.
   */
  private final Provider<SearchService> searchServiceProvider;

  /**
   * Stores the eleven providers without checking them, so a null provider surfaces only when
   * injectMembers calls get on it.
   */
  public GoodsPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<GoodsService> goodsServiceProvider,
      Provider<GoodsSearchService> searchGoodsServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<ManagerService> managerServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<StaffService> staffServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.goodsServiceProvider = goodsServiceProvider;
    this.searchGoodsServiceProvider = searchGoodsServiceProvider;
    this.goodsConfigServiceProvider = goodsConfigServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.managerServiceProvider = managerServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.staffServiceProvider = staffServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor; since every type
   * differs, a swap fails to compile.
   */
  public static MembersInjector<GoodsPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<GoodsService> goodsServiceProvider,
      Provider<GoodsSearchService> searchGoodsServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<ManagerService> managerServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<StaffService> staffServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    return new GoodsPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, goodsServiceProvider, searchGoodsServiceProvider, goodsConfigServiceProvider, commonServiceProvider, managerServiceProvider, shareServiceProvider, staffServiceProvider, authorizationServiceProvider, searchServiceProvider);
  }

  /**
   * Base fields (lifecycle owner, context) are written first, then the services in declaration
   * order. Adding a dependency requires a new provider field, a constructor and create parameter,
   * a line here and a static setter, plus the matching line in GoodsPresenterFactory.get.
   */
  @Override
  public void injectMembers(GoodsPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectGoodsService(instance, goodsServiceProvider.get());
    injectSearchGoodsService(instance, searchGoodsServiceProvider.get());
    injectGoodsConfigService(instance, goodsConfigServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
    injectManagerService(instance, managerServiceProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectStaffService(instance, staffServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectSearchService(instance, searchServiceProvider.get());
  }

  /**
   * Plain assignment with no null check; the field must stay non-private and visible from this
   * package, and the annotation string must name it exactly.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.GoodsPresenter.goodsService")
  public static void injectGoodsService(GoodsPresenter instance, GoodsService goodsService) {
    instance.goodsService = goodsService;
  }

  /**
   * Writes the GoodsSearchService into searchGoodsService; the parameter name follows the field,
   * not the type.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.GoodsPresenter.searchGoodsService")
  public static void injectSearchGoodsService(GoodsPresenter instance,
      GoodsSearchService searchGoodsService) {
    instance.searchGoodsService = searchGoodsService;
  }

  /**
   * Writes the GoodsConfigService from the settingcenter package, with the same direct-write rule
   * as the other setters.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.GoodsPresenter.goodsConfigService")
  public static void injectGoodsConfigService(GoodsPresenter instance,
      GoodsConfigService goodsConfigService) {
    instance.goodsConfigService = goodsConfigService;
  }

  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.GoodsPresenter.commonService")
  public static void injectCommonService(GoodsPresenter instance, CommonService commonService) {
    instance.commonService = commonService;
  }

  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.GoodsPresenter.managerService")
  public static void injectManagerService(GoodsPresenter instance,
      ManagerService managerService) {
    instance.managerService = managerService;
  }

  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.GoodsPresenter.shareService")
  public static void injectShareService(GoodsPresenter instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  /**
   * Writes the StaffService from the usercenter package; whatever the provider returned, including
   * null, is stored as is.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.GoodsPresenter.staffService")
  public static void injectStaffService(GoodsPresenter instance, StaffService staffService) {
    instance.staffService = staffService;
  }

  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.GoodsPresenter.authorizationService")
  public static void injectAuthorizationService(GoodsPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  /**
   * Writes the goodscenter SearchService, the field most easily confused with searchGoodsService.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.GoodsPresenter.searchService")
  public static void injectSearchService(GoodsPresenter instance, SearchService searchService) {
    instance.searchService = searchService;
  }
}
