/*
 * Builds a new CateGoryPresenter on each get call by running the no-argument constructor and then
 * setting four fields. The lifecycle owner and context go through the base presenter's static
 * injectors, and the categories and authorization services go through the static setters of
 * CateGoryPresenterMembersInjector. The factory holds only the four providers and keeps no
 * presenter, so two get calls yield two separate presenter objects, each given whatever its
 * providers return at that time.
 */
package com.kotlin.goodscenter.ui.create.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.business.service.AuthorizationService;
import com.kotlin.goodscenter.service.CategoriesService;
import com.kotlin.base.presenter.BasePresenterInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CateGoryPresenterFactory implements Factory<CateGoryPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  /**
   * Stores the providers as given without checking them, so a null provider fails only later, when
   * get dereferences it.
   */
  public CateGoryPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  @Override
  public CateGoryPresenter get() {
    CateGoryPresenter instance = newPresenter();
    // Base fields are set before the subclass's services, the same order
    // CateGoryPresenterMembersInjector.injectMembers uses, so a change to one sequence should be
    // mirrored in the other.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    CateGoryPresenterMembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    CateGoryPresenterMembersInjector.injectAuthorizationService(instance, authorizationServiceProvider.get());
    return instance;
  }

  public static CateGoryPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new CateGoryPresenterFactory(lifecycleOwnerProvider, contextProvider, categoriesServiceProvider, authorizationServiceProvider);
  }

  /**
   * Kept separate so a caller can build the bare presenter; this method writes none of the four
   * fields that get sets afterwards.
   */
  public static CateGoryPresenter newPresenter() {
    return new CateGoryPresenter();
  }
}
