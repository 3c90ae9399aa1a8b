/*
 * Builds a new StockHomePresenter on each get call and returns it fully injected. After
 * newInstance, get passes the lifecycle owner and context through BasePresenterInjector. It then
 * sets the stock and authorization services through StockHomePresenterMembersInjector's static
 * setters. The stock slot here carries a StockHomeService, not a StockService, despite being named
 * like the other factories' stock providers.
 */
package com.zenvidex.xstore.stockcenter.home.persenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.zenvidex.xstore.stockcenter.home.service.StockHomeService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockHomePresenterFactory implements Factory<StockHomePresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Typed as StockHomeService even though the field is named stockServiceProvider.
   */
  private final Provider<StockHomeService> stockServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  public StockHomePresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<StockHomeService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.stockServiceProvider = stockServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public StockHomePresenter get() {
    // The four steps run in order, and the presenter is returned only when all of them succeed. A
    // throwing provider means no presenter is returned.
    StockHomePresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    StockHomePresenterMembersInjector.injectStockService(instance, stockServiceProvider.get());
    StockHomePresenterMembersInjector.injectAuthorizationService(instance, authorizationServiceProvider.get());
    return instance;
  }

  /**
   * Same arguments and order as the constructor, exposed as a static method.
   */
  public static StockHomePresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<StockHomeService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new StockHomePresenterFactory(lifecycleOwnerProvider, contextProvider, stockServiceProvider, authorizationServiceProvider);
  }

  /**
   * Returns a presenter with none of its four members set.
   */
  public static StockHomePresenter newInstance() {
    return new StockHomePresenter();
  }
}
