/*
 * A Dagger members injector for a GoodsScanPresenter that already exists. injectMembers asks each
 * provider for a value and passes the lifecycle owner and context to BasePresenterInjector. It
 * then assigns the three service fields through this class's static setters.
 * GoodsScanPresenterFactory.get calls the same static setters, so a change to a field setter here
 * affects both paths.
 */
package com.kotlin.business.ui.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ManagerService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GoodsScanPresenterMembersInjector implements MembersInjector<GoodsScanPresenter> {
  /**
   * There is one provider per injected field, and each is queried on every injectMembers call.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ManagerService> managerServiceProvider;

  private final Provider<GoodsSearchService> goodsSearchServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  public GoodsScanPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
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
   * Returns the injector typed only as MembersInjector; the result is a new object on each call.
   */
  public static MembersInjector<GoodsScanPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<ManagerService> managerServiceProvider,
      Provider<GoodsSearchService> goodsSearchServiceProvider,
      Provider<CommonService> commonServiceProvider) {
    return new GoodsScanPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, managerServiceProvider, goodsSearchServiceProvider, commonServiceProvider);
  }

  @Override
  public void injectMembers(GoodsScanPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectManagerService(instance, managerServiceProvider.get());
    injectGoodsSearchService(instance, goodsSearchServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
  }

  /**
   * Writes the field directly, so managerService must be visible within this package; the
   * annotation records which field this setter targets.
   */
  @InjectedFieldSignature("com.kotlin.business.ui.present.GoodsScanPresenter.managerService")
  public static void injectManagerService(GoodsScanPresenter instance,
      ManagerService managerService) {
    instance.managerService = managerService;
  }

  /**
   * Assigns goodsSearchService directly in the same way; a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.kotlin.business.ui.present.GoodsScanPresenter.goodsSearchService")
  public static void injectGoodsSearchService(GoodsScanPresenter instance,
      GoodsSearchService goodsSearchService) {
    instance.goodsSearchService = goodsSearchService;
  }

  /**
   * Assigns commonService directly, the last field set in both injection paths.
   */
  @InjectedFieldSignature("com.kotlin.business.ui.present.GoodsScanPresenter.commonService")
  public static void injectCommonService(GoodsScanPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }
}
