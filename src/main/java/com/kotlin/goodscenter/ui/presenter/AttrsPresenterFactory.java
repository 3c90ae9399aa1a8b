/*
 * Builds a new AttrsPresenter on each get call by running its no-argument constructor and then
 * filling four fields. The lifecycle owner and context go through the base presenter injector, and
 * the attribute and authorization services go through AttrsPresenterMembersInjector's static
 * setters. Providers are read on every call, and the factory keeps no presenter of its own.
 */
package com.kotlin.goodscenter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.goodscenter.service.AttrService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AttrsPresenterFactory implements Factory<AttrsPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AttrService> attrServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Providers are stored unchecked, so a null one surfaces as a NullPointerException on the first
   * get.
   */
  public AttrsPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<AttrService> attrServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.attrServiceProvider = attrServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public AttrsPresenter get() {
    AttrsPresenter instance = newPresenter();
    // Base fields are set before the presenter's own services, matching the order in
    // AttrsPresenterMembersInjector.injectMembers.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    AttrsPresenterMembersInjector.injectAttrService(instance, attrServiceProvider.get());
    AttrsPresenterMembersInjector.injectAuthorizationService(instance, authorizationServiceProvider.get());
    return instance;
  }

  public static AttrsPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<AttrService> attrServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new AttrsPresenterFactory(lifecycleOwnerProvider, contextProvider, attrServiceProvider, authorizationServiceProvider);
  }

  /**
   * Returns a presenter on which none of the four fields set in get has been written yet.
   */
  public static AttrsPresenter newPresenter() {
    return new AttrsPresenter();
  }
}
