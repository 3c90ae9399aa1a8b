/*
 * Fills the injectable fields of an existing AttrsPresenter. The lifecycle owner and context are
 * set via the base presenter's static injectors, then the attribute and authorization services via
 * this class's static setters. Each injectMembers call pulls a value from every provider. The
 * static setters are shared with AttrsPresenterFactory, which calls them without creating this
 * class.
 */
package com.kotlin.goodscenter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.goodscenter.service.AttrService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AttrsPresenterMembersInjector implements MembersInjector<AttrsPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AttrService> attrServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * All four provider types differ, so passing them in the wrong order fails to compile.
   */
  public AttrsPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<AttrService> attrServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.attrServiceProvider = attrServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  public static MembersInjector<AttrsPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<AttrService> attrServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new AttrsPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, attrServiceProvider, authorizationServiceProvider);
  }

  /**
   * Order is base fields first, then attrService, then authorizationService; calling this again
   * overwrites all four fields.
   */
  @Override
  public void injectMembers(AttrsPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectAttrService(instance, attrServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
  }

  /**
   * Direct field write with no null check, which requires the field to stay accessible from this
   * package; the annotation string must follow the field's name.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.AttrsPresenter.attrService")
  public static void injectAttrService(AttrsPresenter instance, AttrService attrService) {
    instance.attrService = attrService;
  }

  /**
   * Same direct-write contract as injectAttrService, applied to the authorization service.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.AttrsPresenter.authorizationService")
  public static void injectAuthorizationService(AttrsPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }
}
