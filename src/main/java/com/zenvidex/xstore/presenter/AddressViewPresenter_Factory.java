/*
 * Builds fully wired AddressViewPresenter objects on demand from three providers. Each get() makes
 * a new presenter with the no-argument constructor. It then sets the lifecycle owner and context
 * through BasePresenterInjector and the app service through AddressViewPresenter_MembersInjector,
 * so the presenter is only ready once get() returns.
 */
package com.zenvidex.xstore.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.zenvidex.xstore.service.AppService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressViewPresenter_Factory implements Factory<AddressViewPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppService> appServiceProvider;

  public AddressViewPresenter_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<AppService> appServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public AddressViewPresenter get() {
    // Each call asks every provider again, so whether this presenter shares a lifecycle owner,
    // context or service with earlier ones depends on those providers.
    AddressViewPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    AddressViewPresenter_MembersInjector.injectAppService(instance, appServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point; the providers are stored here and are not called until get().
   */
  public static AddressViewPresenter_Factory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<AppService> appServiceProvider) {
    return new AddressViewPresenter_Factory(lifecycleOwnerProvider, contextProvider, appServiceProvider);
  }

  public static AddressViewPresenter newInstance() {
    return new AddressViewPresenter();
  }
}
