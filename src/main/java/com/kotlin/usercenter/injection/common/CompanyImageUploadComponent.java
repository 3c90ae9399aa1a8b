/*
 * Builds the Dagger object graph that gives a CompanyImageUploadService its CompanyPresenter.
 * Builder collects five modules and an AppComponent, creates a default for any module left unset,
 * and requires the AppComponent. build() then hands all six to CompanyInjectorImpl. Each injection
 * builds a new presenter and, through the private provide methods, a fresh chain of services and
 * repositories. The lifecycle owner and context come from the AppComponent. The component itself
 * keeps no built object between calls.
 */
package com.kotlin.usercenter.injection.common;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import baseservice.CommonServiceFactory;
import baseservice.CommonServiceImpl;
import baseservice.CommonServiceInjector;

import businessmodule.ApiServiceFactory;
import businessmodule.AuthorizationServiceFactory;
import di.business.BusinessAdapterModule;
import di.business.BusinessRepositoryModule;
import businessmodule.BusinessServiceBindModule;
import businessmodule.ManagerServiceFactory;
import businessmodule.ManagerServiceModule;

import businessservice.RepositoryInjector;
import businessservice.RepositoryProvider;
import businessservice.RepositoryTarget;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.AppComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.ui.activity.BaseMvpIntentServiceMembersInjector;
import com.kotlin.business.respository.BusinessRepository;
import com.kotlin.business.service.ApiService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.usercenter.data.respository.CompanyRepository;
import com.kotlin.usercenter.service.CompanyService;
import com.kotlin.usercenter.ui.company.CompanyImageUploadService;
import com.kotlin.usercenter.ui.company.present.CompanyPresenter;
import com.kotlin.usercenter.ui.company.present.CompanyPresenterFactory;
import com.kotlin.usercenter.ui.company.present.CompanyPresenterMembersInjector;
import com.nk.mytest.respository.CommonBaseRepository;
import com.nk.mytest.service.impl.AuthorizationServiceImpl;
import com.nk.mytest.service.impl.CommonBaseServiceFactory;
import com.nk.mytest.service.impl.CommonBaseServiceImpl;
import com.nk.mytest.service.impl.CommonBaseServiceMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import usercentermodule.CompanyServiceFactory;
import usercentermodule.CompanyServiceModule;

import usercenterservice.CompanyRepositoryInjector;
import usercenterservice.CompanyRepositoryProvider;
import usercenterservice.CompanyRepositoryTarget;

@DaggerGenerated
public final class CompanyImageUploadComponent {
  private CompanyImageUploadComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so settings made on one builder do not affect another.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each module field stays null until its setter runs or build() fills it with a default. The
     * field names do not follow the types: presenterModule holds a CommonServiceModule, and
     * repositoryModule holds a ManagerServiceModule.
     */
    private CommonServiceModule presenterModule;

    private CompanyServiceModule serviceModule;

    private BusinessAdapterModule businessModule;

    private ManagerServiceModule repositoryModule;

    private BusinessServiceBindModule serviceBindModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /** The module is not used by this component; it is only checked for null. */
    @Deprecated
    public Builder setLegacyModule(BusinessRepositoryModule legacyModule) {
      // A null argument still throws NullPointerException, so callers must pass an instance even
      // though it is discarded.
      Preconditions.checkNotNull(legacyModule);
      return this;
    }

    public Builder setPresenterModule(CommonServiceModule presenterModule) {
      // Every setter throws NullPointerException on null; calling a setter a second time replaces
      // the module set before.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setServiceModule(CompanyServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder setBusinessModule(BusinessAdapterModule businessModule) {
      this.businessModule = Preconditions.checkNotNull(businessModule);
      return this;
    }

    public Builder setRepositoryModule(ManagerServiceModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder setServiceBindModule(BusinessServiceBindModule serviceBindModule) {
      this.serviceBindModule = Preconditions.checkNotNull(serviceBindModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Order of the default checks does not matter, since each module is created independently.
     * AppComponent has no default, so checkBuilderRequirement throws IllegalStateException when
     * setAppComponent was never called.
     */
    public CompanyImageUploadComponent2 build() {
      if (presenterModule == null) {
        this.presenterModule = new CommonServiceModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new CompanyServiceModule();
      }
      if (businessModule == null) {
        this.businessModule = new BusinessAdapterModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new ManagerServiceModule();
      }
      if (serviceBindModule == null) {
        this.serviceBindModule = new BusinessServiceBindModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CompanyInjectorImpl(presenterModule, serviceModule, businessModule, repositoryModule, serviceBindModule, appComponent);
    }
  }

  /**
   * Keeps the modules chosen at build time for its whole life and rebuilds the object tree from
   * them on every injection.
   */
  private static final class CompanyInjectorImpl implements CompanyImageUploadComponent2 {
    private final CompanyServiceModule serviceModule;

    private final CommonServiceModule presenterModule;

    private final AppComponent appComponent;

    private final BusinessAdapterModule businessModule;

    private final BusinessServiceBindModule serviceBindModule;

    private final ManagerServiceModule repositoryModule;

    private final CompanyInjectorImpl self = this;

    private CompanyInjectorImpl(CommonServiceModule presenterModule, CompanyServiceModule serviceModule,
        BusinessAdapterModule businessModule, ManagerServiceModule repositoryModule,
        BusinessServiceBindModule serviceBindModule, AppComponent appComponent) {


      this.appComponent = appComponent;
      this.serviceModule = serviceModule;
      this.presenterModule = presenterModule;
      this.businessModule = businessModule;
      this.serviceBindModule = serviceBindModule;
      this.repositoryModule = repositoryModule;
    }

    @Override
    public void injectCompanyImageUploadService(CompanyImageUploadService companyImageUploadService) {
      // Delegates to the private injector, which sets a newly built presenter on the service.
      injectCompanyImageUploadService2(companyImageUploadService);
    }

    /**
     * Gives each CommonBaseServiceImpl its own new CommonBaseRepository.
     */
    private CommonBaseServiceImpl injectCommonService(CommonBaseServiceImpl instance) {
      CommonBaseServiceMembersInjector.injectRepository(instance, new CommonBaseRepository());
      return instance;
    }

    /**
     * Sets the base lifecycle owner and context first; checkNotNullFromComponent throws if the
     * AppComponent returns null for either. The provide method names do not match what they
     * return: provideUserService yields the CompanyService, provideBaseService the CommonService,
     * provideBusinessService the AuthorizationService, provideCompanyService the ApiService, and
     * provideRecordService the ManagerService.
     */
    private CompanyPresenter injectCompanyPresenter(CompanyPresenter instance) {
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      CompanyPresenterMembersInjector.injectCompanyService(instance, provideUserService());
      CompanyPresenterMembersInjector.injectCommonService(instance, provideBaseService());
      CompanyPresenterMembersInjector.injectAuthorizationService(instance, provideBusinessService());
      CompanyPresenterMembersInjector.injectApiService(instance, provideCompanyService());
      CompanyPresenterMembersInjector.injectManagerService(instance, provideRecordService());
      return instance;
    }

    private CommonServiceImpl injectRepository(CommonServiceImpl instance) {
      // A new CommonRepository is created for each CommonServiceImpl; none is shared.
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    private CompanyImageUploadService injectCompanyImageUploadService2(
        CompanyImageUploadService instance) {
      // The presenter comes from createCompanyPresenter, so each injected service receives a
      // separate, fully injected presenter.
      BaseMvpIntentServiceMembersInjector.injectPresenter(instance, createCompanyPresenter());
      return instance;
    }

    private CompanyRepositoryTarget injectCompanyRepositoryTarget(
        CompanyRepositoryTarget instance) {
      // Fills the CompanyRepositoryTarget with a freshly constructed CompanyRepository.
      CompanyRepositoryInjector.injectRepository(instance, new CompanyRepository());
      return instance;
    }

    private RepositoryTarget injectRepository2(RepositoryTarget instance) {
      // Fills the RepositoryTarget with a freshly constructed BusinessRepository.
      RepositoryInjector.injectRepository(instance, new BusinessRepository());
      return instance;
    }

    private AuthorizationService provideBusinessService() {
      // AuthorizationServiceImpl is constructed directly here, with no injector, and handed to the
      // business module's provider.
      return AuthorizationServiceFactory.provideService(businessModule, new AuthorizationServiceImpl());
    }

    private ApiService provideCompanyService() {
      // The ApiService is built by ApiServiceFactory from serviceBindModule and a
      // CommonBaseServiceImpl that already has its repository.
      return ApiServiceFactory.provideService(serviceBindModule, provideCommonService());
    }

    private com.kotlin.base.service.CommonService provideBaseService() {
      // The base CommonService comes from the presenter module, wrapping a CommonServiceImpl
      // backed by a new CommonRepository.
      return BaseServiceFactory.provideService(presenterModule, provideCommonRepository());
    }

    private ManagerService provideRecordService() {
      // The ManagerService is built from repositoryModule and a RepositoryTarget that holds a new
      // BusinessRepository.
      return ManagerServiceFactory.provideService(repositoryModule, provideRepository());
    }

    private CommonBaseServiceImpl provideCommonService() {
      // Obtains the service from CommonBaseServiceFactory.newInstance() and injects its repository
      // before returning it.
      return injectCommonService(CommonBaseServiceFactory.newInstance());
    }

    private CompanyPresenter createCompanyPresenter() {
      // Asks CompanyPresenterFactory for a presenter on every call and injects all its fields; no
      // result is kept.
      return injectCompanyPresenter(CompanyPresenterFactory.newInstance());
    }

    private CommonServiceImpl provideCommonRepository() {
      return injectRepository(CommonServiceFactory.newInstance());
    }

    private RepositoryTarget provideRepository() {
      return injectRepository2(RepositoryProvider.newInstance());
    }

    private CompanyService provideUserService() {
      // The CompanyService is built from serviceModule and a CompanyRepositoryTarget that holds a
      // new CompanyRepository.
      return CompanyServiceFactory.provideService(serviceModule, provideApiService());
    }

    private CompanyRepositoryTarget provideApiService() {
      // Despite its name, this returns a repository target, not an ApiService.
      return injectCompanyRepositoryTarget(CompanyRepositoryProvider.newInstance());
    }
  }
}
