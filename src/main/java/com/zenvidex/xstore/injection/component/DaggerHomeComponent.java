/*
 * Dagger component whose only injection target is HomeActivity: it gives the activity a presenter,
 * which here is a BaseActivity built and field-injected with ten services. A builder takes the
 * required BaseComponent and nine optional modules, and creates a default for any module left
 * unset. HomeComponentImpl keeps those modules, and each provide method builds a fresh chain. The
 * chain creates the lowest repository with new, wraps it in a data repository or data source
 * through that type's factory and injector, and passes the result, with the stored module, to a
 * module factory's provide method. Nothing is cached, so every inject(HomeActivity) call builds a
 * complete new graph.
 */
package com.zenvidex.xstore.injection.component;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import baseservice.CommonServiceFactory;
import baseservice.CommonServiceImpl;
import baseservice.CommonServiceInjector;

import di.business.AuthorizationServiceFactory;
import di.business.BusinessAdapterModule;
import businessmodule.BusinessModule;
import di.business.BusinessRepositoryModule;
import businessmodule.LegacyBusinessModule;
import di.business.ManagerServiceFactory;
import di.business.ShareServiceFactory;

import businessservice.BusinessApi;
import businessservice.BusinessApiFactory;
import businessservice.BusinessApiInjector;
import businessservice.RepositoryInjector;
import businessservice.RepositoryProvider;
import businessservice.RepositoryTarget;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.business.respository.BusinessApiRepository;
import com.kotlin.business.respository.BusinessRepository;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.business.service.ShareService;
import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl;
import com.kotlin.settingcenter.data.respository.SettingDataSourceImpl;
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.PrintService;
import com.kotlin.settingcenter.service.SettingService;
import com.kotlin.usercenter.data.respository.AccountRepository;
import com.kotlin.usercenter.data.respository.CompanyRepository;
import com.kotlin.usercenter.service.AccountService;
import com.kotlin.usercenter.service.CompanyService;

import com.nk.mytest.respository.MytestRepository;
import com.nk.mytest.service.impl.CommonBaseServiceFactory;
import com.nk.mytest.service.impl.CommonBaseServiceImpl;
import com.nk.mytest.service.impl.CommonBaseServiceMembersInjector;
import com.nk.mytest.service.impl.ServiceImpl;

import com.zenvidex.xstore.ui.base.BaseActivity;
import com.zenvidex.xstore.ui.base.BaseActivityInjector;
import com.zenvidex.xstore.ui.base.BaseActivityMembersInjector;
import com.zenvidex.xstore.ui.home.activity.HomeActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import settingmodule.SettingCenterModule;
import settingmodule.SettingCenterServiceFactory;
import settingmodule.SettingPresenterFactory;
import settingmodule.SettingPresenterModule;
import settingmodule.SettingServiceFactory;
import settingmodule.SettingServiceModule;

import com.kotlin.settingcenter.data.respository.SettingDataRepository;
import com.kotlin.settingcenter.data.respository.SettingDataRepositoryFactory;
import settingservice.SettingDataRepositoryInjector;
import settingservice.SettingDataSource;
import settingservice.SettingDataSourceFactory;
import com.kotlin.settingcenter.data.respository.SettingRepository;
import com.kotlin.settingcenter.data.respository.SettingRepositoryFactory;
import settingservice.SettingRepositoryInjector;
import settingservice.SettingRepositoryMembersInjector;

import usercentermodule.AccountModule;
import usercentermodule.AccountServiceFactory;
import usercentermodule.CompanyModule;
import usercentermodule.CompanyServiceFactory;

import usercenterservice.AccountDataRepository;
import usercenterservice.AccountDataRepositoryFactory;
import usercenterservice.AccountDataRepositoryInjector;
import usercenterservice.CompanyDataRepository;
import usercenterservice.CompanyDataRepositoryFactory;
import usercenterservice.CompanyDataRepositoryInjector;

@DaggerGenerated
public final class DaggerHomeComponent {
    private DaggerHomeComponent() {
    }

    public static HomeComponentBuilder builder() {
        return new HomeComponentBuilder();
    }

    private static final class HomeComponentImpl implements HomeComponent {
        /**
         * Holds the CompanyModule; provideUserSettingService passes it to CompanyServiceFactory to
         * build the CompanyService.
         */
        private final CompanyModule userCenterModule;
        private final HomeComponentImpl componentImpl;
        /**
         * Holds the AccountModule, used only by provideUserService to build the AccountService.
         */
        private final AccountModule userModule;
        /**
         * Used only by provideBusinessServiceImpl, through ManagerServiceFactory.
         */
        private final BusinessModule businessModule;
        /**
         * Source of the context and lifecycle owner that are injected into BaseActivity.
         */
        private final BaseComponent baseComponent;
        /**
         * Passed to BaseServiceFactory to build the CommonService.
         */
        private final CommonServiceModule baseServiceModule;
        /**
         * Passed to SettingPresenterFactory.providePrintService to build the PrintService.
         */
        private final SettingPresenterModule settingModule;
        /**
         * Holds the SettingServiceModule, which SettingServiceFactory uses to build the
         * GoodsConfigService.
         */
        private final SettingServiceModule settingRepoModule;
        /**
         * Passed to AuthorizationServiceFactory together with a plain ServiceImpl.
         */
        private final BusinessAdapterModule businessServiceModule;
        /**
         * Passed to ShareServiceFactory to build the ShareService.
         */
        private final BusinessRepositoryModule businessRepoModule;
        /**
         * Holds the SettingCenterModule, which SettingCenterServiceFactory uses to build the
         * SettingService.
         */
        private final SettingCenterModule settingServiceModule;

        /**
         * Every parameter has a distinct type, so an argument swapped in build() fails to compile
         * rather than wiring the wrong module.
         */
        private HomeComponentImpl(AccountModule accountModule, CompanyModule companyModule, SettingPresenterModule settingPresenterModule, SettingCenterModule settingCenterModule, SettingServiceModule settingServiceModule, BusinessModule businessModule, BusinessAdapterModule businessAdapterModule, CommonServiceModule commonServiceModule, BusinessRepositoryModule businessRepositoryModule, BaseComponent baseComponent) {
            this.componentImpl = this;
            this.businessModule = businessModule;
            this.userModule = accountModule;
            this.baseComponent = baseComponent;
            this.userCenterModule = companyModule;
            this.settingModule = settingPresenterModule;
            this.settingServiceModule = settingCenterModule;
            // The assignments cross over: the SettingServiceModule parameter goes to
            // settingRepoModule, and the SettingCenterModule parameter goes to
            // settingServiceModule.
            this.settingRepoModule = settingServiceModule;
            this.businessServiceModule = businessAdapterModule;
            this.baseServiceModule = commonServiceModule;
            this.businessRepoModule = businessRepositoryModule;
        }

        /**
         * Gives a RepositoryTarget a new BusinessRepository; the result feeds
         * ManagerServiceFactory in provideBusinessServiceImpl.
         */
        private RepositoryTarget injectBusinessDataRepository(RepositoryTarget repositoryTarget) {
            RepositoryInjector.injectRepository(repositoryTarget, new BusinessRepository());
            return repositoryTarget;
        }

        private RepositoryTarget provideBusinessRepositoryImpl() {
            return injectBusinessDataRepository(RepositoryProvider.newInstance());
        }

        private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
            // checkNotNullFromComponent throws NullPointerException on a null from the parent
            // component, and does so before any service is built.
            BasePresenterInjector.injectContext(baseActivity, Preconditions.checkNotNullFromComponent(this.baseComponent.context()));
            BasePresenterInjector.injectLifecycleOwner(baseActivity, Preconditions.checkNotNullFromComponent(this.baseComponent.lifecycleOwner()));
            BaseActivityMembersInjector.injectCommonBaseService(baseActivity, provideCommonBaseService());
            // The injector names do not always match the provider names. Going by type,
            // injectCompanyService gets the CompanyService from provideUserSettingService, and
            // injectAuthorizationService gets the AuthorizationService from provideCommonService.
            BaseActivityMembersInjector.injectCompanyService(baseActivity, provideUserSettingService());
            BaseActivityMembersInjector.injectAccountService(baseActivity, provideUserService());
            BaseActivityMembersInjector.injectPrintService(baseActivity, provideSettingCenterService());
            BaseActivityMembersInjector.injectSettingService(baseActivity, provideSettingConfigService());
            BaseActivityMembersInjector.injectGoodsConfigService(baseActivity, provideSettingService2());
            BaseActivityMembersInjector.injectManagerService(baseActivity, provideBusinessServiceImpl());
            BaseActivityMembersInjector.injectAuthorizationService(baseActivity, provideCommonService());
            BaseActivityMembersInjector.injectCommonService(baseActivity, provideBaseService());
            BaseActivityMembersInjector.injectShareService(baseActivity, provideBusinessService());
            return baseActivity;
        }

        /**
         * Constructs through BaseActivityInjector.newInstance() and then injects it; HomeActivity
         * uses the result as its presenter.
         */
        private BaseActivity createBaseActivity() {
            return injectBaseActivity(BaseActivityInjector.newInstance());
        }

        private CommonBaseServiceImpl injectCommonBaseService(CommonBaseServiceImpl commonBaseServiceImpl) {
            // The repository is created with new rather than through MytestRepositoryFactory,
            // which gives the same result, since that factory's get() also returns a new
            // MytestRepository.
            CommonBaseServiceMembersInjector.injectRepository(commonBaseServiceImpl, new MytestRepository());
            return commonBaseServiceImpl;
        }

        private CommonBaseServiceImpl provideCommonBaseService() {
            return injectCommonBaseService(CommonBaseServiceFactory.newInstance());
        }

        private HomeActivity injectHomeActivity(HomeActivity homeActivity) {
            // The whole service graph under the presenter is rebuilt on each inject(HomeActivity)
            // call.
            BaseMvpActivityMembersInjector.injectPresenter(homeActivity, createBaseActivity());
            return homeActivity;
        }

        private SettingDataRepository injectSettingDataRepository(SettingDataRepository settingDataRepository) {
            // The SettingDataRepository chain ends in provideSettingService2, which builds the
            // GoodsConfigService.
            SettingDataRepositoryInjector.injectRepository(settingDataRepository, new SettingDataRepositoryImpl());
            return settingDataRepository;
        }

        private SettingDataRepository provideSettingDataRepository() {
            return injectSettingDataRepository(SettingDataRepositoryFactory.newInstance());
        }

        private CommonServiceImpl injectBaseDataRepository(CommonServiceImpl commonServiceImpl) {
            // The CommonServiceImpl backed by a CommonRepository becomes the input to
            // provideBaseService.
            CommonServiceInjector.injectRepository(commonServiceImpl, new CommonRepository());
            return commonServiceImpl;
        }

        private CommonServiceImpl provideBaseDataSource() {
            return injectBaseDataRepository(CommonServiceFactory.newInstance());
        }

        private CompanyDataRepository injectUserDataRepository(CompanyDataRepository companyDataRepository) {
            // The CompanyDataRepository backed by a CompanyRepository feeds
            // provideUserSettingService.
            CompanyDataRepositoryInjector.injectRepository(companyDataRepository, new CompanyRepository());
            return companyDataRepository;
        }

        private CompanyDataRepository provideUserDataRepository() {
            return injectUserDataRepository(CompanyDataRepositoryFactory.newInstance());
        }

        private SettingRepository injectSettingRepository(SettingRepository settingRepository) {
            // SettingRepository is filled by SettingRepositoryMembersInjector, a different class
            // from the SettingRepositoryInjector used for SettingDataSource.
            SettingRepositoryMembersInjector.injectRepository(settingRepository, new SettingRepositoryImpl());
            return settingRepository;
        }

        private SettingRepository provideSettingRepository() {
            return injectSettingRepository(SettingRepositoryFactory.newInstance());
        }

        private AccountDataRepository injectUserRepository(AccountDataRepository accountDataRepository) {
            // The AccountDataRepository backed by an AccountRepository feeds provideUserService.
            AccountDataRepositoryInjector.injectRepository(accountDataRepository, new AccountRepository());
            return accountDataRepository;
        }

        private AccountDataRepository provideUserRepository() {
            return injectUserRepository(AccountDataRepositoryFactory.newInstance());
        }

        private AccountService provideUserService() {
            return AccountServiceFactory.provideService(this.userModule, provideUserRepository());
        }

        private CompanyService provideUserSettingService() {
            return CompanyServiceFactory.provideService(this.userCenterModule, provideUserDataRepository());
        }

        private PrintService provideSettingCenterService() {
            // The PrintService is built over a SettingDataSource rather than a repository, by the
            // presenter module's providePrintService.
            return SettingPresenterFactory.providePrintService(this.settingModule, provideSettingDataSource());
        }

        private ShareService provideBusinessService() {
            // The ShareService wraps a BusinessApi whose repository is a new
            // BusinessApiRepository.
            return ShareServiceFactory.provideService(this.businessRepoModule, provideBusinessDataSource());
        }

        private ManagerService provideBusinessServiceImpl() {
            return ManagerServiceFactory.provideService(this.businessModule, provideBusinessRepositoryImpl());
        }

        private SettingService provideSettingConfigService() {
            return SettingCenterServiceFactory.provideService(this.settingServiceModule, provideSettingRepository());
        }

        private BusinessApi injectBusinessDataSource(BusinessApi businessApi) {
            // Only provideBusinessDataSource calls this, so each ShareService gets its own
            // BusinessApiRepository.
            BusinessApiInjector.injectRepository(businessApi, new BusinessApiRepository());
            return businessApi;
        }

        private BusinessApi provideBusinessDataSource() {
            return injectBusinessDataSource(BusinessApiFactory.newInstance());
        }

        private AuthorizationService provideCommonService() {
            // This is the only provider whose input skips an injector: ServiceImpl is created with
            // new and passed on unchanged.
            return AuthorizationServiceFactory.provideService(this.businessServiceModule, new ServiceImpl());
        }

        private GoodsConfigService provideSettingService2() {
            return SettingServiceFactory.provideService(this.settingRepoModule, provideSettingDataRepository());
        }

        private CommonService provideBaseService() {
            return BaseServiceFactory.provideService(this.baseServiceModule, provideBaseDataSource());
        }

        private SettingDataSource provideSettingDataSource() {
            return injectSettingDataSource(SettingDataSourceFactory.newInstance());
        }

        private SettingDataSource injectSettingDataSource(SettingDataSource settingDataSource) {
            // Fills the data source with a new SettingDataSourceImpl before it reaches
            // providePrintService.
            SettingRepositoryInjector.injectRepository(settingDataSource, new SettingDataSourceImpl());
            return settingDataSource;
        }

        @Override // com.zenvidex.xstore.injection.component.HomeComponent
        public void inject(HomeActivity homeActivity) {
            injectHomeActivity(homeActivity);
        }
    }

    public static final class HomeComponentBuilder {
        private BusinessModule businessModule;
        private AccountModule userModule;
        private CommonServiceModule baseServiceModule;
        private SettingPresenterModule settingModule;
        private BusinessAdapterModule businessServiceModule;
        private SettingCenterModule settingServiceModule;
        private CompanyModule userCenterModule;
        private SettingServiceModule settingRepoModule;
        private BusinessRepositoryModule businessRepoModule;
        private BaseComponent baseComponent;

        private HomeComponentBuilder() {
        }

        public HomeComponentBuilder setBusinessModule(BusinessModule businessModule) {
            // Rejects null right away; an unset module is created later in build().
            this.businessModule = Preconditions.checkNotNull(businessModule);
            return this;
        }

        /**
         * The argument is null-checked and then discarded; no field keeps it, so it never reaches
         * the component.
         */
        @Deprecated
        public HomeComponentBuilder setLegacyBusinessModule(LegacyBusinessModule legacyBusinessModule) {
            Preconditions.checkNotNull(legacyBusinessModule);
            return this;
        }

        public HomeComponentBuilder setUserModule(AccountModule accountModule) {
            this.userModule = Preconditions.checkNotNull(accountModule);
            return this;
        }

        public HomeComponentBuilder setBaseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public HomeComponentBuilder setBusinessServiceModule(BusinessAdapterModule businessAdapterModule) {
            this.businessServiceModule = Preconditions.checkNotNull(businessAdapterModule);
            return this;
        }

        public HomeComponentBuilder setBaseServiceModule(CommonServiceModule commonServiceModule) {
            this.baseServiceModule = Preconditions.checkNotNull(commonServiceModule);
            return this;
        }

        public HomeComponentBuilder setUserCenterModule(CompanyModule companyModule) {
            this.userCenterModule = Preconditions.checkNotNull(companyModule);
            return this;
        }

        public HomeComponentBuilder setSettingRepoModule(SettingServiceModule settingServiceModule) {
            this.settingRepoModule = Preconditions.checkNotNull(settingServiceModule);
            return this;
        }

        public HomeComponentBuilder setSettingModule(SettingPresenterModule settingPresenterModule) {
            this.settingModule = Preconditions.checkNotNull(settingPresenterModule);
            return this;
        }

        public HomeComponentBuilder setSettingServiceModule(SettingCenterModule settingCenterModule) {
            this.settingServiceModule = Preconditions.checkNotNull(settingCenterModule);
            return this;
        }

        public HomeComponentBuilder setBusinessRepoModule(BusinessRepositoryModule businessRepositoryModule) {
            this.businessRepoModule = Preconditions.checkNotNull(businessRepositoryModule);
            return this;
        }

        /**
         * Each of the nine modules falls back to a no-argument instance when unset, and the
         * default is stored in the builder, so a second build() reuses it. BaseComponent is the
         * only mandatory input, and checkBuilderRequirement throws IllegalStateException when it
         * is missing.
         */
        public HomeComponent build() {
            if (this.businessModule == null) {
                this.businessModule = new BusinessModule();
            }
            if (this.userModule == null) {
                this.userModule = new AccountModule();
            }
            if (this.businessServiceModule == null) {
                this.businessServiceModule = new BusinessAdapterModule();
            }
            if (this.baseServiceModule == null) {
                this.baseServiceModule = new CommonServiceModule();
            }
            if (this.userCenterModule == null) {
                this.userCenterModule = new CompanyModule();
            }
            if (this.settingRepoModule == null) {
                this.settingRepoModule = new SettingServiceModule();
            }
            if (this.settingModule == null) {
                this.settingModule = new SettingPresenterModule();
            }
            if (this.settingServiceModule == null) {
                this.settingServiceModule = new SettingCenterModule();
            }
            if (this.businessRepoModule == null) {
                this.businessRepoModule = new BusinessRepositoryModule();
            }
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            // Arguments follow the constructor's parameter order, which differs from the order of
            // the fields in both classes.
            return new HomeComponentImpl(this.userModule, this.userCenterModule, this.settingModule, this.settingServiceModule, this.settingRepoModule, this.businessModule, this.businessServiceModule, this.baseServiceModule, this.businessRepoModule, this.baseComponent);
        }
    }
}
