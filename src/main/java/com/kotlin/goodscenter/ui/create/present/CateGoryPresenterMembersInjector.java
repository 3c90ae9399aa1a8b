/*
 * Sets the four injectable fields of a CateGoryPresenter that was created elsewhere. The lifecycle
 * owner and context are set via the base presenter's static injectors, then the categories and
 * authorization services via this class's own static setters. injectMembers pulls a value from
 * every provider on each call. The static setters also work on their own, as
 * CateGoryPresenterFactory does when it builds a presenter without creating this class.
 */
package com.kotlin.goodscenter.ui.create.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.goodscenter.service.CategoriesService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CateGoryPresenterMembersInjector implements MembersInjector<CateGoryPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Arguments are positional, but every provider has a different type, so a swapped pair fails to
   * compile rather than wiring the wrong field.
   */
  public CateGoryPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  public static MembersInjector<CateGoryPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new CateGoryPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, categoriesServiceProvider, authorizationServiceProvider);
  }

  /**
   * Calling this twice on one presenter overwrites all four fields with new provider results.
   */
  @Override
  public void injectMembers(CateGoryPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
  }

  /**
   * Plain assignment with no null check; the field must remain accessible from this package, and
   * the annotation string must name it exactly.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.create.present.CateGoryPresenter.categoriesService")
  public static void injectCategoriesService(CateGoryPresenter instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  /**
   * Same direct-write contract as injectCategoriesService, applied to the authorization service
   * field.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.create.present.CateGoryPresenter.authorizationService")
  public static void injectAuthorizationService(CateGoryPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }
}
