/*
 * Fills the injectable fields of an AddressViewPresenter that already exists, for objects created
 * outside the dependency graph. injectMembers pulls the lifecycle owner, context and app service
 * from its providers in that order and writes them. The static injectAppService is shared with
 * AddressViewPresenter_Factory, so both paths set that field the same way.
 */
package com.zenvidex.xstore.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.zenvidex.xstore.service.AppService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddressViewPresenter_MembersInjector implements MembersInjector<AddressViewPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppService> appServiceProvider;

  public AddressViewPresenter_MembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<AppService> appServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.appServiceProvider = appServiceProvider;
  }

  public static MembersInjector<AddressViewPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<AppService> appServiceProvider) {
    return new AddressViewPresenter_MembersInjector(lifecycleOwnerProvider, contextProvider, appServiceProvider);
  }

  @Override
  public void injectMembers(AddressViewPresenter instance) {
    // Base-class fields are set first, then the subclass field, matching the order used by the
    // factory.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectAppService(instance, appServiceProvider.get());
  }

  /**
   * Assigns the appService field directly, so the field must stay reachable from this package and
   * keep this name; the annotation records that field's full name.
   */
  @InjectedFieldSignature("com.zenvidex.xstore.presenter.AddressViewPresenter.appService")
  public static void injectAppService(AddressViewPresenter instance, AppService appService) {
    instance.appService = appService;
  }
}
