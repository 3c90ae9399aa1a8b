/*
 * Creates a new StockCategorySearchPresenter on each get call and injects it before returning it.
 * After the no-argument newInstance, get sets the lifecycle owner and context through
 * BasePresenterInjector. It then sets the stock and authorization services through the static
 * setters of StockCategorySearchPresenterMembersInjector, so both classes write the same fields.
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
public final class StockCategorySearchPresenterFactory implements Factory<StockCategorySearchPresenter> {
  /**
   * Only providers are kept, so every get call reads fresh values from all four.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StockService> stockServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  public StockCategorySearchPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<StockService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.stockServiceProvider = stockServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public StockCategorySearchPresenter get() {
    // Injects in a fixed order: base members first, then the two services. A throwing provider
    // means no presenter is returned, so callers never see a half-filled one from here.
    StockCategorySearchPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    StockCategorySearchPresenterMembersInjector.injectStockService(instance, stockServiceProvider.get());
    StockCategorySearchPresenterMembersInjector.injectAuthorizationService(instance, authorizationServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same parameters and order as the constructor.
   */
  public static StockCategorySearchPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<StockService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new StockCategorySearchPresenterFactory(lifecycleOwnerProvider, contextProvider, stockServiceProvider, authorizationServiceProvider);
  }

  /**
   * Gives back a bare presenter. Its lifecycle owner, context and services stay unset until
   * something injects them.
   */
  public static StockCategorySearchPresenter newInstance() {
    return new StockCategorySearchPresenter();
  }
}
