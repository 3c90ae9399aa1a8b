/*
 * Creates ready-to-use CompanyPresenter objects: get() builds an empty presenter with
 * newInstance() and fills seven fields, reading each Provider once per call. The lifecycle owner
 * and context go through BasePresenterInjector, and the company, common, authorization, API and
 * manager services go through the static setters of CompanyPresenterMembersInjector. This class
 * and that injector therefore write the same fields, and a new dependency on the presenter needs a
 * provider, a constructor parameter and a setter call in both.
 */
package com.kotlin.usercenter.ui.company.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.ApiService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.usercenter.service.CompanyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompanyPresenterFactory implements Factory<CompanyPresenter> {
  /**
   * Seven providers, one per injected presenter field, all kept for the life of the factory and
   * read only inside get().
   */
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  private final Provider<CompanyService> companyService;

  private final Provider<CommonService> commonService;

  private final Provider<AuthorizationService> authorizationService;

  private final Provider<ApiService> apiService;

  private final Provider<ManagerService> managerService;

  /**
   * The parameter order must match both create() and the order the callers pass them in; swapping
   * two providers of the same type would go unnoticed.
   */
  public CompanyPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<CompanyService> companyServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<ManagerService> managerServiceProvider) {
    this.lifecycleOwner = lifecycleOwnerProvider;
    this.context = contextProvider;
    this.companyService = companyServiceProvider;
    this.commonService = commonServiceProvider;
    this.authorizationService = authorizationServiceProvider;
    this.apiService = apiServiceProvider;
    this.managerService = managerServiceProvider;
  }

  /**
   * Returns a new presenter per call. Base fields are set first, then company, common,
   * authorization, API and manager services; the setters only assign fields, so this order mirrors
   * injectMembers but nothing here depends on it.
   */
  @Override
  public CompanyPresenter get() {
    CompanyPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwner.get());
    BasePresenterInjector.injectContext(instance, context.get());
    CompanyPresenterMembersInjector.injectCompanyService(instance, companyService.get());
    CompanyPresenterMembersInjector.injectCommonService(instance, commonService.get());
    CompanyPresenterMembersInjector.injectAuthorizationService(instance, authorizationService.get());
    CompanyPresenterMembersInjector.injectApiService(instance, apiService.get());
    CompanyPresenterMembersInjector.injectManagerService(instance, managerService.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same seven providers in the same order.
   */
  public static CompanyPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<CompanyService> companyServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<ManagerService> managerServiceProvider) {
    return new CompanyPresenterFactory(lifecycleOwnerProvider, contextProvider, companyServiceProvider, commonServiceProvider, authorizationServiceProvider, apiServiceProvider, managerServiceProvider);
  }

  /**
   * Returns a presenter with all seven fields unset; using it before injection leaves those fields
   * null.
   */
  public static CompanyPresenter newInstance() {
    return new CompanyPresenter();
  }
}
