/*
 * Injects four dependencies into a StockCategorySearchPresenter that is already constructed.
 * injectMembers applies the lifecycle owner and context through BasePresenterInjector, then sets
 * the stock and authorization services with the two static setters.
 * StockCategorySearchPresenterFactory reuses those setters, so any change to them also changes how
 * factory-built presenters are filled.
 */
package com.zenvidex.xstore.stockcenter.home.persenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.zenvidex.xstore.stockcenter.home.service.StockService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StockCategorySearchPresenterMembersInjector implements MembersInjector<StockCategorySearchPresenter> {
  /**
   * Each injectMembers call asks these providers again, and none of their values is kept here.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StockService> stockServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Keeps the providers without checks. A null provider fails only when injectMembers calls get on
   * it.
   */
  public StockCategorySearchPresenterMembersInjector(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<StockService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.stockServiceProvider = stockServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<StockCategorySearchPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<StockService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new StockCategorySearchPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, stockServiceProvider, authorizationServiceProvider);
  }

  @Override
  public void injectMembers(StockCategorySearchPresenter instance) {
    // Base members are set before the presenter's own fields. If a later provider throws, the
    // earlier assignments remain in place.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectStockService(instance, stockServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
  }

  /**
   * Direct field access, so StockCategorySearchPresenter.stockService must stay non-private. A
   * null value is stored as given.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.StockCategorySearchPresenter.stockService")
  public static void injectStockService(StockCategorySearchPresenter instance,
      StockService stockService) {
    instance.stockService = stockService;
  }

  /**
   * Plain assignment. A second call simply overwrites the field.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.StockCategorySearchPresenter.authorizationService")
  public static void injectAuthorizationService(StockCategorySearchPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }
}
