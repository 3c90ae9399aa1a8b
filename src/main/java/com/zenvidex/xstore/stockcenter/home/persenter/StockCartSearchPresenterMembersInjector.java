/*
 * Injects the four dependencies into a StockCartSearchPresenter that was created elsewhere.
 * injectMembers sets the lifecycle owner and context through BasePresenterInjector before setting
 * the stock and authorization service fields. The two static setters are shared with
 * StockCartSearchPresenterFactory, which runs the same four steps on a presenter it creates
 * itself.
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
public final class StockCartSearchPresenterMembersInjector implements MembersInjector<StockCartSearchPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StockService> stockServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Stores the four providers unchecked. A null one surfaces only as a NullPointerException inside
   * injectMembers.
   */
  public StockCartSearchPresenterMembersInjector(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<StockService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.stockServiceProvider = stockServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<StockCartSearchPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<StockService> stockServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new StockCartSearchPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, stockServiceProvider, authorizationServiceProvider);
  }

  @Override
  public void injectMembers(StockCartSearchPresenter instance) {
    // Base members come first, then the presenter's own fields. If a provider throws, only the
    // steps before it have taken effect.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectStockService(instance, stockServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
  }

  /**
   * Assigns the field directly, so StockCartSearchPresenter.stockService must stay non-private. A
   * null service is stored without complaint.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.StockCartSearchPresenter.stockService")
  public static void injectStockService(StockCartSearchPresenter instance,
      StockService stockService) {
    instance.stockService = stockService;
  }

  /**
   * Also called by StockCartSearchPresenterFactory.get, so changing it affects both ways of
   * building the presenter.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.stockcenter.home.persenter.StockCartSearchPresenter.authorizationService")
  public static void injectAuthorizationService(StockCartSearchPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }
}
