/*
 * A Dagger factory that builds a GoodsScanPresenter and fills its fields. get creates a new
 * presenter with newInstance and passes the lifecycle owner and context to BasePresenterInjector.
 * It then sets the manager, goods search and common services through the static setters of
 * GoodsScanPresenterMembersInjector. Each get call yields a fresh instance and calls every
 * provider's get once.
 */
package com.kotlin.business.ui.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ManagerService;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoodsScanPresenterFactory implements Factory<GoodsScanPresenter> {
  /**
   * Providers are held instead of values, so each presenter receives whatever the providers return
   * at the time get runs.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ManagerService> managerServiceProvider;

  private final Provider<GoodsSearchService> goodsSearchServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public GoodsScanPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<ManagerService> managerServiceProvider,
      Provider<GoodsSearchService> goodsSearchServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.managerServiceProvider = managerServiceProvider;
    this.goodsSearchServiceProvider = goodsSearchServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  /**
   * Base-class fields go in before the presenter's own services, matching the order in
   * GoodsScanPresenterMembersInjector.injectMembers.
   */
  @Override
  public GoodsScanPresenter get() {
    GoodsScanPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    GoodsScanPresenterMembersInjector.injectManagerService(instance, managerServiceProvider.get());
    GoodsScanPresenterMembersInjector.injectGoodsSearchService(instance, goodsSearchServiceProvider.get());
    GoodsScanPresenterMembersInjector.injectCommonService(instance, commonServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point used in place of the constructor; it only forwards the five providers.
   */
  public static GoodsScanPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<ManagerService> managerServiceProvider,
      Provider<GoodsSearchService> goodsSearchServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new GoodsScanPresenterFactory(lifecycleOwnerProvider, contextProvider, managerServiceProvider, goodsSearchServiceProvider, commonServiceProvider);
  }

  /**
   * Creates the bare presenter with no fields set; a caller using only this must inject the fields
   * itself.
   */
  public static GoodsScanPresenter newInstance() {
    return new GoodsScanPresenter();
  }
}
