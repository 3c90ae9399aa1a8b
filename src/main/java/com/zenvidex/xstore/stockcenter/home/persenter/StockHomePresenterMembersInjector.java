/*
 * Injects four dependencies into a StockHomePresenter built elsewhere. injectMembers sets the
 * lifecycle owner and context through BasePresenterInjector, then the stock and authorization
 * services through the two static setters. StockHomePresenterFactory also calls those setters.
 * Here the stockService field and its provider hold a StockHomeService.
 */
package com.zenvidex.xstore.stockcenter.home.persenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.zenvidex.xstore.stockcenter.home.service.StockHomeService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StockHomePresenterMembersInjector implements MembersInjector<StockHomePresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies StockHomeService values, which injectStockService stores in the presenter's
   * stockService field.
   */
  private final Provider<StockHomeService> stockServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Stores the providers unchecked. A null one shows up only as a NullPointerException in
   * injectMembers.
   */
  public StockHomePresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<StockHomeService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.stockServiceProvider = stockServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  public static MembersInjector<StockHomePresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<StockHomeService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new StockHomePresenterMembersInjector(lifecycleOwnerProvider, contextProvider, stockServiceProvider, authorizationServiceProvider);
  }

  @Override
  public void injectMembers(StockHomePresenter instance) {
    // Base members first, then the presenter's own fields. A throwing provider leaves the earlier
    // assignments in place and skips the later ones.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectStockService(instance, stockServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
  }

  /**
   * Writes StockHomePresenter.stockService directly, so that field must stay non-private and typed
   * to accept a StockHomeService.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.StockHomePresenter.stockService")
  public static void injectStockService(StockHomePresenter instance,
      StockHomeService stockService) {
    instance.stockService = stockService;
  }

  /**
   * Plain assignment with no null check, shared with StockHomePresenterFactory.get.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.StockHomePresenter.authorizationService")
  public static void injectAuthorizationService(StockHomePresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }
}
