/*
 * Fills the seven dependency fields of an existing CompanyPresenter, where CompanyPresenterFactory
 * also creates it. injectMembers reads each Provider once and writes the lifecycle owner and
 * context through BasePresenterInjector, then five services through this class's own static
 * setters. Each setter is a single field assignment marked with the fully qualified name of the
 * field it writes, and the same public setters are called directly by
 * CompanyPresenterFactory.get(). The two classes therefore share one write path per field, and a
 * field renamed on the presenter must be renamed in the setter body, its annotation string and
 * both callers.
 */
package com.kotlin.usercenter.ui.company.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.ApiService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.usercenter.service.CompanyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CompanyPresenterMembersInjector implements MembersInjector<CompanyPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  private final Provider<CompanyService> companyService;

  private final Provider<CommonService> commonService;

  private final Provider<AuthorizationService> authorizationService;

  private final Provider<ApiService> apiService;

  private final Provider<ManagerService> managerService;

  /**
   * Same seven providers in the same order as CompanyPresenterFactory's constructor, so both can
   * be wired from one set of bindings.
   */
  public CompanyPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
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
   * Replaces all seven fields on each call, so a second injection fully overwrites the first. Base
   * fields come first, then company, common, authorization, API and manager services, matching the
   * factory's order.
   */
  @Override
  public void injectMembers(CompanyPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwner.get());
    BasePresenterInjector.injectContext(instance, context.get());
    injectCompanyService(instance, companyService.get());
    injectCommonService(instance, commonService.get());
    injectAuthorizationService(instance, authorizationService.get());
    injectApiService(instance, apiService.get());
    injectManagerService(instance, managerService.get());
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<CompanyPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<CompanyService> companyServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ApiService> apiServiceProvider, Provider<ManagerService> managerServiceProvider) {
    return new CompanyPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, companyServiceProvider, commonServiceProvider, authorizationServiceProvider, apiServiceProvider, managerServiceProvider);
  }

  /**
   * The annotation string must name the presenter field this setter writes; the body assigns it
   * directly without a null check.
   */
  @InjectedFieldSignature("com.kotlin.usercenter.ui.company.present.CompanyPresenter.apiService")
  public static void injectApiService(CompanyPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Assigns the authorization service as is; a null from the provider is stored as null.
   */
  @InjectedFieldSignature("com.kotlin.usercenter.ui.company.present.CompanyPresenter.authorizationService")
  public static void injectAuthorizationService(CompanyPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  /**
   * Assigns the common service, the same CommonService type that the account and verification
   * presenters receive.
   */
  @InjectedFieldSignature("com.kotlin.usercenter.ui.company.present.CompanyPresenter.commonService")
  public static void injectCommonService(CompanyPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }

  /**
   * Assigns the company service, the one dependency in this set that comes from the usercenter
   * service package.
   */
  @InjectedFieldSignature("com.kotlin.usercenter.ui.company.present.CompanyPresenter.companyService")
  public static void injectCompanyService(CompanyPresenter instance,
      CompanyService companyService) {
    instance.companyService = companyService;
  }

  /**
   * Assigns the manager service, the same ManagerService type that the verification component
   * builds for VerifiedPresenter.
   */
  @InjectedFieldSignature("com.kotlin.usercenter.ui.company.present.CompanyPresenter.managerService")
  public static void injectManagerService(CompanyPresenter instance,
      ManagerService managerService) {
    instance.managerService = managerService;
  }
}
