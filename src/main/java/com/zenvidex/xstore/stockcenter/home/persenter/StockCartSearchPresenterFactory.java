/*
 * Builds a new StockCartSearchPresenter on each get call and fills it before handing it out. get
 * calls the no-argument newInstance, then passes the lifecycle owner and context through
 * BasePresenterInjector. It sets the stock and authorization services through the static setters
 * of StockCartSearchPresenterMembersInjector, so that class must keep those setters in step with
 * this one.
 */
package com.zenvidex.xstore.stockcenter.home.persenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.zenvidex.xstore.stockcenter.home.service.StockService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StockCartSearchPresenterFactory implements Factory<StockCartSearchPresenter> {
  /**
   * Holds providers only, so each get call asks all four of them again for their values.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StockService> stockServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  public StockCartSearchPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<StockService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.stockServiceProvider = stockServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public StockCartSearchPresenter get() {
    // Base members go in first and the two services after them. The caller gets the presenter only
    // once all four steps have run. If any provider throws, no presenter is returned.
    StockCartSearchPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    StockCartSearchPresenterMembersInjector.injectStockService(instance, stockServiceProvider.get());
    StockCartSearchPresenterMembersInjector.injectAuthorizationService(instance, authorizationServiceProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, kept as a static entry point for whatever assembles the factory.
   */
  public static StockCartSearchPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<StockService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new StockCartSearchPresenterFactory(lifecycleOwnerProvider, contextProvider, stockServiceProvider, authorizationServiceProvider);
  }

  /**
   * Returns a presenter with nothing injected. Anyone using this directly must inject all four
   * members themselves.
   */
  public static StockCartSearchPresenter newInstance() {
    return new StockCartSearchPresenter();
  }
}
