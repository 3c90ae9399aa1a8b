/*
 * Assembles the company screens' object graph. A Builder gathers five module objects, creating a
 * default for any that is unset, plus a required BaseComponent, and build() passes them to
 * CompanyComponentImpl. Each public inject method hands the target screen a newly built
 * CompanyPresenter. That presenter gets its context and lifecycle owner from the BaseComponent,
 * then five services, each made by a module factory on top of a new repository-backed object.
 * Nothing is cached, so every injection call creates its own presenter, services and repositories.
 */
package com.kotlin.usercenter.injection.component.company;

import basemodule.CommonServiceFactory;
import app.module.context.CommonServiceModule;

import baseservice.CommonRepositoryFactory;
import baseservice.CommonServiceImpl;
import baseservice.CommonServiceInjector;

import businessmodule.ApiServiceFactory;
import businessmodule.ApiServiceModule;
import businessmodule.AuthorizationServiceFactory;
import di.business.BusinessAdapterModule;
import businessmodule.BusinessModule;
import businessmodule.ManagerServiceFactory;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.base.ui.fragment.BaseDialogMvpFragmentInjector;
import com.kotlin.business.respository.BusinessRepository;
import com.kotlin.business.service.ApiService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.usercenter.data.respository.CompanyRepository;
import com.kotlin.usercenter.service.CompanyService;
import com.kotlin.usercenter.ui.company.AboutOutActivity;
import com.kotlin.usercenter.ui.company.CompanyCreateActivity;
import com.kotlin.usercenter.ui.company.CompanyDetailActivity;
import com.kotlin.usercenter.ui.company.CompanyListSwitchFragment;
import com.kotlin.usercenter.ui.company.CompanySystemUsetInfoActivity;
import com.kotlin.usercenter.ui.company.present.CompanyPresenter;
import com.kotlin.usercenter.ui.company.present.CompanyPresenterFactory;
import com.kotlin.usercenter.ui.company.present.CompanyPresenterMembersInjector;
import com.nk.mytest.respository.CommonBaseRepository;
import com.nk.mytest.service.impl.AuthorizationServiceImpl;
import com.nk.mytest.service.impl.CommonBaseServiceImpl;
import com.nk.mytest.service.impl.CommonBaseServiceFactory;
import com.nk.mytest.service.impl.CommonBaseServiceMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import managerservice.RepositoryInjector;
import managerservice.RepositoryProvider;
import managerservice.RepositoryTarget;

import usermodule.CompanyServiceFactory;
import usermodule.CompanyServiceModule;

import userservice.RemoteService;
import userservice.RemoteServiceFactory;
import userservice.RemoteServiceInjector;

@DaggerGenerated
public final class CompanyComponent {
  /**
   * The private constructor means this outer class is never instantiated; newBuilder() is the only
   * way in.
   */
  private CompanyComponent() {}

  /**
   * Returns a fresh Builder on each call, so separate callers never share partly filled builders.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. Only
   * appComponent must be supplied before build().
   */
  public static final class Builder {
    private CompanyServiceModule companyServiceModule;

    private CommonServiceModule baseServiceModule;

    private BusinessAdapterModule repositoryModule;

    private ApiServiceModule businessModule;

    private BusinessModule presenterModule;

    private BaseComponent appComponent;

    private Builder() {
    }

    /**
     * Replaces each missing module with a default-constructed one and stores it back into the
     * field, so a second build() on the same Builder reuses those modules. Dagger's
     * checkBuilderRequirement then throws IllegalStateException if appComponent was never set.
     */
    public CompanyActivityComponent build() {
      if (companyServiceModule == null) {
        this.companyServiceModule = new CompanyServiceModule();
      }
      if (baseServiceModule == null) {
        this.baseServiceModule = new CommonServiceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new BusinessAdapterModule();
      }
      if (businessModule == null) {
        this.businessModule = new ApiServiceModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new BusinessModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, BaseComponent.class);
      return new CompanyComponentImpl(companyServiceModule, baseServiceModule, repositoryModule, businessModule, presenterModule, appComponent);
    }

    /**
     * checkNotNull throws NullPointerException on null, so passing null never falls back to the
     * default module. To get the default, leave the setter uncalled.
     */
    public Builder setCompanyServiceModule(CompanyServiceModule companyServiceModule) {
      this.companyServiceModule = Preconditions.<CompanyServiceModule>checkNotNull(companyServiceModule);
      return this;
    }

    public Builder setBaseServiceModule(CommonServiceModule baseServiceModule) {
      this.baseServiceModule = Preconditions.<CommonServiceModule>checkNotNull(baseServiceModule);
      return this;
    }

    public Builder setBusinessModule(ApiServiceModule businessModule) {
      this.businessModule = Preconditions.<ApiServiceModule>checkNotNull(businessModule);
      return this;
    }

    public Builder setPresenterModule(BusinessModule presenterModule) {
      this.presenterModule = Preconditions.<BusinessModule>checkNotNull(presenterModule);
      return this;
    }

    /**
     * This is the one input build() cannot default. Every presenter's context and lifecycle owner
     * are read from it at injection time, not here.
     */
    public Builder setAppComponent(BaseComponent appComponent) {
      this.appComponent = Preconditions.<BaseComponent>checkNotNull(appComponent);
      return this;
    }

    public Builder setRepositoryModule(BusinessAdapterModule repositoryModule) {
      this.repositoryModule = Preconditions.<BusinessAdapterModule>checkNotNull(repositoryModule);
      return this;
    }
  }

  /**
   * Holds only the builder's inputs in final fields. Every provide method below builds new objects
   * from them, so repeated injections share the modules and the BaseComponent but nothing else.
   */
  private static final class CompanyComponentImpl implements CompanyActivityComponent {
    private final ApiServiceModule businessModule;

    private final BaseComponent appComponent;

    private final CompanyComponentImpl self = this;

    private final CompanyServiceModule companyServiceModule;

    private final CommonServiceModule baseServiceModule;

    private final BusinessAdapterModule repositoryModule;

    private final BusinessModule presenterModule;

    /**
     * Wraps a new AuthorizationServiceImpl through the factory, using the BusinessAdapterModule
     * stored under the name repositoryModule.
     */
    private AuthorizationService provideBusinessService() {
      return AuthorizationServiceFactory.provideService(repositoryModule, new AuthorizationServiceImpl());
    }

    /**
     * Each call builds a separate CommonBaseServiceImpl, with its own CommonBaseRepository, before
     * the factory combines it with businessModule into the ApiService.
     */
    private ApiService provideCompanyBusinessService() {
      return ApiServiceFactory.provideService(businessModule, provideCompanyService());
    }

    private CommonBaseServiceImpl provideCompanyService() {
      return injectCompanyService(CommonBaseServiceFactory.newInstance());
    }

    /**
     * Sets the repository after construction. Every instance from provideCompanyService passes
     * through here before it reaches the ApiService factory.
     */
    private CommonBaseServiceImpl injectCompanyService(CommonBaseServiceImpl instance) {
      CommonBaseServiceMembersInjector.injectRepository(instance, new CommonBaseRepository());
      return instance;
    }

    /**
     * Chain: a new CommonServiceImpl gets a new CommonRepository, then the factory turns it into a
     * CommonService using baseServiceModule.
     */
    private CommonService provideBaseService() {
      return CommonServiceFactory.provideService(baseServiceModule, provideCommonRepository());
    }

    private CommonServiceImpl provideCommonRepository() {
      return injectCommonRepository(CommonRepositoryFactory.newInstance());
    }

    private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    private CompanyPresenter providePresenter() {
      return injectPresenter(CompanyPresenterFactory.newInstance());
    }

    /**
     * Fills the base presenter fields first. checkNotNullFromComponent throws NullPointerException
     * if the BaseComponent returns a null context or lifecycle owner, so injection stops before
     * any service is built. Then five services are injected, each built fresh by its own provide
     * method: the CompanyService, CommonService, AuthorizationService, ApiService and
     * ManagerService.
     */
    private CompanyPresenter injectPresenter(CompanyPresenter instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      CompanyPresenterMembersInjector.injectCompanyService(instance, provideUserService());
      CompanyPresenterMembersInjector.injectCommonService(instance, provideBaseService());
      CompanyPresenterMembersInjector.injectAuthorizationService(instance, provideBusinessService());
      CompanyPresenterMembersInjector.injectApiService(instance, provideCompanyBusinessService());
      CompanyPresenterMembersInjector.injectManagerService(instance, provideSystemService());
      return instance;
    }

    /**
     * The CompanyService comes from companyServiceModule over a RemoteService whose repository is
     * a new CompanyRepository.
     */
    private CompanyService provideUserService() {
      return CompanyServiceFactory.provideService(companyServiceModule, provideRemoteService());
    }

    private RemoteService provideRemoteService() {
      return injectRemoteRepository(RemoteServiceFactory.newInstance());
    }

    private RemoteService injectRemoteRepository(RemoteService instance) {
      RemoteServiceInjector.injectRepository(instance, new CompanyRepository());
      return instance;
    }

    private RepositoryTarget injectCompanyRepository(RepositoryTarget instance) {
      RepositoryInjector.injectRepository(instance, new BusinessRepository());
      return instance;
    }

    /**
     * The ManagerService is built from presenterModule (a BusinessModule) over a RepositoryTarget
     * filled with a new BusinessRepository.
     */
    private ManagerService provideSystemService() {
      return ManagerServiceFactory.provideService(presenterModule, provideCompanyRepository());
    }

    private RepositoryTarget provideCompanyRepository() {
      return injectCompanyRepository(RepositoryProvider.newInstance());
    }

    /**
     * Only stores references. It relies on build() having already replaced null modules and
     * checked appComponent, so no null checks repeat here.
     */
    private CompanyComponentImpl(CompanyServiceModule companyServiceModuleParam,
        CommonServiceModule baseServiceModuleParam, BusinessAdapterModule repositoryModuleParam,
        ApiServiceModule businessModuleParam, BusinessModule presenterModuleParam,
        BaseComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.companyServiceModule = companyServiceModuleParam;
      this.baseServiceModule = baseServiceModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.businessModule = businessModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    /**
     * Each override forwards to a private helper. The helper returns the instance, but the public
     * method discards it because the target is changed in place.
     */
    @Override
    public void injectCompanyCreateActivity(CompanyCreateActivity mainActivity) {
      injectCompanyCreateActivity2(mainActivity);
    }

    @Override
    public void injectCompanyListSwitchFragment(
        CompanyListSwitchFragment companyListSwitchFragment) {
      injectCompanyListSwitchFragment2(companyListSwitchFragment);
    }

    @Override
    public void injectCompanyDetailActivity(CompanyDetailActivity companyDetailActivity) {
      injectCompanyDetailActivity2(companyDetailActivity);
    }

    @Override
    public void injectCompanySystemUsetInfoActivity(
        CompanySystemUsetInfoActivity companySystemUsetInfoActivity) {
      injectSystemUserInfoActivity(companySystemUsetInfoActivity);
    }

    @Override
    public void injectAboutOutActivity(AboutOutActivity aboutOutActivity) {
      injectAboutOutActivity2(aboutOutActivity);
    }

    /**
     * Like every company screen, this activity receives its own new CompanyPresenter, not one
     * shared with the others.
     */
    private AboutOutActivity injectAboutOutActivity2(AboutOutActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private CompanyCreateActivity injectCompanyCreateActivity2(CompanyCreateActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private CompanyDetailActivity injectCompanyDetailActivity2(CompanyDetailActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    /**
     * The fragment goes through BaseDialogMvpFragmentInjector instead of the activity injector,
     * though it receives the same kind of presenter.
     */
    private CompanyListSwitchFragment injectCompanyListSwitchFragment2(
        CompanyListSwitchFragment instance) {
      BaseDialogMvpFragmentInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private CompanySystemUsetInfoActivity injectSystemUserInfoActivity(
        CompanySystemUsetInfoActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }
}
