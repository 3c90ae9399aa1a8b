/*
 * Builds a new GoodsPresenter on each get call by running the no-argument constructor and then
 * filling eleven fields. The lifecycle owner and context go through the base presenter injector,
 * and nine services go through GoodsPresenterMembersInjector's static setters. Every provider is
 * read once per get, so each presenter receives whatever its providers return at that moment. The
 * factory keeps no presenter between calls, so two calls yield two presenter objects.
 */
package com.kotlin.goodscenter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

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

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoodsPresenterFactory implements Factory<GoodsPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GoodsService> goodsServiceProvider;

  /**
   * Holds the GoodsSearchService provider that fills the searchGoodsService field; it is distinct
   * from searchServiceProvider, which supplies the goodscenter SearchService.
   */
  private final Provider<GoodsSearchService> searchGoodsServiceProvider;

  private final Provider<GoodsConfigService> goodsConfigServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<ManagerService> managerServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<StaffService> staffServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Supplies SearchService for the searchService field, not the GoodsSearchService held by
   * searchGoodsServiceProvider, despite the similar names.
   */
  private final Provider<SearchService> searchServiceProvider;

  /**
   * Takes eleven providers in a fixed order; all their types differ, so a misordered argument
   * fails to compile. Adding a dependency means updating this constructor, create and get
   * together.
   */
  public GoodsPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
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

  @Override
  public GoodsPresenter get() {
    GoodsPresenter instance = newPresenter();
    // Base fields go first, then the nine services in the same order as
    // GoodsPresenterMembersInjector.injectMembers. Each service setter shown is a plain field
    // assignment, but keeping both sequences aligned keeps the two injection paths equivalent.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    GoodsPresenterMembersInjector.injectGoodsService(instance, goodsServiceProvider.get());
    GoodsPresenterMembersInjector.injectSearchGoodsService(instance, searchGoodsServiceProvider.get());
    GoodsPresenterMembersInjector.injectGoodsConfigService(instance, goodsConfigServiceProvider.get());
    GoodsPresenterMembersInjector.injectCommonService(instance, commonServiceProvider.get());
    GoodsPresenterMembersInjector.injectManagerService(instance, managerServiceProvider.get());
    GoodsPresenterMembersInjector.injectShareService(instance, shareServiceProvider.get());
    GoodsPresenterMembersInjector.injectStaffService(instance, staffServiceProvider.get());
    GoodsPresenterMembersInjector.injectAuthorizationService(instance, authorizationServiceProvider.get());
    GoodsPresenterMembersInjector.injectSearchService(instance, searchServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eleven providers in the same
   * order.
   */
  public static GoodsPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<GoodsService> goodsServiceProvider,
      Provider<GoodsSearchService> searchGoodsServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<ManagerService> managerServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<StaffService> staffServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<SearchService> searchServiceProvider) {
    return new GoodsPresenterFactory(lifecycleOwnerProvider, contextProvider, goodsServiceProvider, searchGoodsServiceProvider, goodsConfigServiceProvider, commonServiceProvider, managerServiceProvider, shareServiceProvider, staffServiceProvider, authorizationServiceProvider, searchServiceProvider);
  }

  /**
   * Returns a presenter with none of the eleven fields written; only get fills them.
   */
  public static GoodsPresenter newPresenter() {
    return new GoodsPresenter();
  }
}
