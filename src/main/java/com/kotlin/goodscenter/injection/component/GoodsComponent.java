/*
 * Assembles by hand the object graph behind the presenter of a GoodsImageUploadService. A builder
 * collects nine optional modules plus a mandatory AppComponent, and build() returns a
 * GoodsInjector whose inject() sets the service's presenter. Injection creates a GoodsPresenter,
 * gives it a context and lifecycle owner taken from AppComponent, then fills nine service fields,
 * each produced by a module provider method that is handed a newly built implementation; seven of
 * those implementations first receive a new repository. The component caches nothing, so each
 * inject() builds a new presenter with new services and repositories, while the modules and
 * AppComponent are the only objects shared across injections.
 */
package com.kotlin.goodscenter.injection.component;

import businessservice.BusinessApi;
import businessservice.BusinessApiFactory;
import businessservice.BusinessApiInjector;
import businessservice.RepositoryInjector;
import businessservice.RepositoryProvider;
import businessservice.RepositoryTarget;
import businessapi.ScanApi;
import businessapi.ScanApiFactory;
import businessapi.ScanApiInjector;

import di.business.BusinessAdapterModule;
import businessmodule.BusinessAdapterModule_ProvideCollectServiceFactory;
import di.business.BusinessModule;
import di.business.BusinessModule2;
import businessmodule.BusinessModule2_ProvideAppServiceFactory;
import businessmodule.BusinessModule_ProvideAppServiceFactory;
import di.business.BusinessRepositoryModule;
import businessmodule.BusinessRepositoryModule_ProvideUserServiceFactory;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.AppComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpIntentServiceMembersInjector;
import com.kotlin.business.respository.ApiRepository;
import com.kotlin.business.respository.BusinessRepository;
import com.kotlin.business.respository.ScanRepository;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.business.service.ShareService;
import com.kotlin.goodscenter.data.respository.GoodsRepository;
import com.kotlin.goodscenter.service.GoodsService;
import com.kotlin.goodscenter.service.SearchService;
import com.kotlin.goodscenter.service.impl.DefaultService;
import com.kotlin.goodscenter.service.impl.GoodsServiceFactory;
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl;
import com.kotlin.goodscenter.service.impl.GoodsServiceMembersInjector;
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter;
import com.kotlin.goodscenter.ui.presenter.GoodsPresenterFactory;
import com.kotlin.goodscenter.ui.presenter.GoodsPresenterMembersInjector;
import com.kotlin.goodscenter.ui.service.GoodsImageUploadService;
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.usercenter.data.respository.ListRepository;
import com.kotlin.usercenter.service.StaffService;

import com.nk.mytest.service.impl.TestService;

import app.module.context.CommonServiceModule;
import commonmodule.CommonServiceModule_ProvideBaseServiceFactory;

import commonservice.CommonServiceFactory;
import commonservice.CommonServiceImpl;
import commonservice.CommonServiceInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import goodsmodule.GoodsServiceBinding_ProvidesGoodsServiceFactory;
import app.goods.module.GoodsServiceModule;
import goodsmodule.GoodsServiceModule_ProvideSearchServiceProxyFactory;
import app.goods.module.UserServiceModule;

import settingmodule.SettingServiceModule;
import settingmodule.SettingServiceModule_ProvideSettingServiceFactory;

import settingservice.SettingRepository;
import settingservice.SettingRepositoryFactory;
import settingservice.SettingRepositoryInjector;

import usercentermodule.UserCenterModule;
import usercentermodule.UserCenterModule_ProvideStaffServiceFactory;

import userservice.UserApi;
import userservice.UserApiFactory;
import userservice.UserApiInjector;

@DaggerGenerated
public final class GoodsComponent {
  /**
   * Not instantiable; builder() is the way to obtain a component.
   */
  private GoodsComponent() {
  }

  /**
   * Returns a new builder on each call, so modules set on one builder never affect another.
   */
  public static GoodsComponentBuilder builder() {
    return new GoodsComponentBuilder();
  }

  /**
   * Fields stay null until a setter or build() fills them; because build() writes its defaults
   * back into these fields, a second build() on the same builder reuses the module objects chosen
   * the first time.
   */
  public static final class GoodsComponentBuilder {
    private CommonServiceModule commonModule;

    private UserServiceModule goodsDataModule;

    private SettingServiceModule settingModule;

    private UserCenterModule userCenterModule;

    private BusinessModule goodsModule;

    private BusinessAdapterModule collectModule;

    private BusinessRepositoryModule userModule;

    private BusinessModule2 appModule;

    private GoodsServiceModule serviceModule;

    private AppComponent baseComponent;

    private GoodsComponentBuilder() {
    }

    /**
     * Every setter rejects null at once with a NullPointerException from
     * Preconditions.checkNotNull and returns this for chaining; calling a setter again replaces
     * the module set earlier.
     */
    public GoodsComponentBuilder setCollectModule(BusinessAdapterModule collectModule) {
      this.collectModule = Preconditions.checkNotNull(collectModule);
      return this;
    }

    public GoodsComponentBuilder setCommonModule(CommonServiceModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    public GoodsComponentBuilder setSettingModule(SettingServiceModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public GoodsComponentBuilder setGoodsDataModule(UserServiceModule goodsDataModule) {
      this.goodsDataModule = Preconditions.checkNotNull(goodsDataModule);
      return this;
    }

    public GoodsComponentBuilder setGoodsModule(BusinessModule goodsModule) {
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    public GoodsComponentBuilder setAppModule(BusinessModule2 appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public GoodsComponentBuilder setServiceModule(GoodsServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public GoodsComponentBuilder setBaseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public GoodsComponentBuilder setUserModule(BusinessRepositoryModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public GoodsComponentBuilder setUserCenterModule(UserCenterModule userCenterModule) {
      this.userCenterModule = Preconditions.checkNotNull(userCenterModule);
      return this;
    }

    /**
     * Each module left unset is replaced by a default made with its no-argument constructor and
     * stored back into the builder; AppComponent gets no default because it cannot be built here.
     */
    public GoodsInjector build() {
      if (commonModule == null) {
        this.commonModule = new CommonServiceModule();
      }
      if (goodsDataModule == null) {
        this.goodsDataModule = new UserServiceModule();
      }
      if (settingModule == null) {
        this.settingModule = new SettingServiceModule();
      }
      if (userCenterModule == null) {
        this.userCenterModule = new UserCenterModule();
      }
      if (goodsModule == null) {
        this.goodsModule = new BusinessModule();
      }
      if (collectModule == null) {
        this.collectModule = new BusinessAdapterModule();
      }
      if (userModule == null) {
        this.userModule = new BusinessRepositoryModule();
      }
      if (appModule == null) {
        this.appModule = new BusinessModule2();
      }
      if (serviceModule == null) {
        this.serviceModule = new GoodsServiceModule();
      }
      // Throws IllegalStateException when setBaseComponent was never called, which is required
      // because the presenter's context and lifecycle owner are read from it during injection.
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      // The resolved modules and AppComponent are handed over once and kept for the component's
      // whole lifetime.
      return new GoodsComponentImpl(commonModule, goodsDataModule, settingModule, userCenterModule, goodsModule, collectModule, userModule, appModule, serviceModule, baseComponent);
    }
  }

  /**
   * Keeps the modules fixed at build time. The private provideX methods route an implementation
   * through a module provider method, and the injectX methods set that implementation's repository
   * field to a new object; both run anew on every call, so nothing is memoized.
   */
  private static final class GoodsComponentImpl implements GoodsInjector {
    private final BusinessAdapterModule collectModule;

    private final CommonServiceModule commonModule;

    private final SettingServiceModule settingModule;

    private final UserServiceModule goodsDataModule;

    private final BusinessModule goodsModule;

    private final GoodsServiceModule serviceModule;

    private final BusinessModule2 appModule;

    private final BusinessRepositoryModule userModule;

    private final UserCenterModule userCenterModule;

    private final GoodsComponentImpl goodsComponentImpl = this;

    private final AppComponent baseComponent;

    /**
     * Only stores references; nothing is constructed until inject() runs, so building the
     * component creates no services or repositories.
     */
    private GoodsComponentImpl(CommonServiceModule commonModuleParam,
        UserServiceModule goodsDataModuleParam, SettingServiceModule settingModuleParam,
        UserCenterModule userCenterModuleParam, BusinessModule goodsModuleParam,
        BusinessAdapterModule collectModuleParam, BusinessRepositoryModule userModuleParam,
        BusinessModule2 appModuleParam, GoodsServiceModule serviceModuleParam,
        AppComponent baseComponentParam) {

      this.baseComponent = baseComponentParam;
      this.goodsDataModule = goodsDataModuleParam;
      this.goodsModule = goodsModuleParam;
      this.settingModule = settingModuleParam;
      this.commonModule = commonModuleParam;
      this.appModule = appModuleParam;
      this.userModule = userModuleParam;
      this.userCenterModule = userCenterModuleParam;
      this.collectModule = collectModuleParam;
      this.serviceModule = serviceModuleParam;


    }

    /**
     * Fills in a service that already exists rather than creating one; calling it twice gives the
     * same service a second, independent presenter graph.
     */
    @Override
    public void inject(GoodsImageUploadService goodsImageUploadService) {
      injectImageUploadService(goodsImageUploadService);
    }

    /**
     * Staff service chain: a new UserApi carrying a new ListRepository is passed to the
     * user-center module's provider.
     */
    private StaffService provideUserCenterService() {
      return UserCenterModule_ProvideStaffServiceFactory.provideStaffService(userCenterModule, provideUserRepository());
    }

    /**
     * The search service needs no repository: a new DefaultService goes straight to the service
     * module's proxy provider.
     */
    private SearchService provideSearchService() {
      return GoodsServiceModule_ProvideSearchServiceProxyFactory.provideSearchServiceProxy(serviceModule, new DefaultService());
    }

    /**
     * A RepositoryProvider instance whose repository is a new BusinessRepository; it backs the
     * manager service below.
     */
    private RepositoryTarget provideAppRepositoryImpl() {
      return injectAppRepository(RepositoryProvider.newInstance());
    }

    private ManagerService provideAppServiceProxy() {
      return BusinessModule2_ProvideAppServiceFactory.provideAppService(appModule, provideAppRepositoryImpl());
    }

    /**
     * A BusinessApi instance with a new ApiRepository, wrapped by the user module into the share
     * service.
     */
    private BusinessApi provideUserServiceImpl() {
      return injectUserService(BusinessApiFactory.newInstance());
    }

    private ShareService provideUserServiceProxy() {
      return BusinessRepositoryModule_ProvideUserServiceFactory.provideUserService(userModule, provideUserServiceImpl());
    }

    private UserApi provideUserRepository() {
      return injectUserRepository(UserApiFactory.newInstance());
    }

    /**
     * The authorization service is built from a plain new TestService with nothing injected into
     * it.
     */
    private AuthorizationService provideCollectService() {
      return BusinessAdapterModule_ProvideCollectServiceFactory.provideCollectService(collectModule, new TestService());
    }

    /**
     * A CommonServiceImpl carrying a new CommonRepository, which the common module turns into the
     * CommonService.
     */
    private CommonServiceImpl provideCommonRepository() {
      return injectCommonRepository(CommonServiceFactory.newInstance());
    }

    private CommonService provideBaseService() {
      return CommonServiceModule_ProvideBaseServiceFactory.provideBaseService(commonModule, provideCommonRepository());
    }

    /**
     * The setting module builds the goods config service from a SettingRepository that holds a new
     * SettingRepositoryImpl.
     */
    private GoodsConfigService provideSettingService() {
      return SettingServiceModule_ProvideSettingServiceFactory.provideSettingService(settingModule, provideSettingRepository());
    }

    /**
     * The search-goods service comes from goodsModule wrapping a ScanApi that holds a new
     * ScanRepository.
     */
    private GoodsSearchService provideAppService() {
      return BusinessModule_ProvideAppServiceFactory.provideAppService(goodsModule, provideAppServiceImpl());
    }

    /**
     * GoodsService comes from goodsDataModule wrapping a GoodsServiceImpl whose repository is a
     * new GoodsRepository.
     */
    private GoodsService provideGoodsService() {
      return GoodsServiceBinding_ProvidesGoodsServiceFactory.providesGoodsService(goodsDataModule, provideGoodsServiceImpl());
    }

    private SettingRepository provideSettingRepository() {
      return injectSettingRepository(SettingRepositoryFactory.newInstance());
    }

    /**
     * The factory yields a bare presenter; injectGoodsPresenter then sets every one of its
     * dependencies.
     */
    private GoodsPresenter providePresenter() {
      return injectGoodsPresenter(GoodsPresenterFactory.newPresenter());
    }

    private ScanApi provideAppServiceImpl() {
      return injectAppService(ScanApiFactory.newInstance());
    }

    private GoodsServiceImpl provideGoodsServiceImpl() {
      return injectGoodsServiceImpl(GoodsServiceFactory.newInstance());
    }

    /**
     * Each injectX below sets the instance's repository through a static injector, always passing
     * a brand-new repository, and returns the same instance so it can feed straight into a
     * provider call.
     */
    private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    private SettingRepository injectSettingRepository(SettingRepository instance) {
      SettingRepositoryInjector.injectRepository(instance, new SettingRepositoryImpl());
      return instance;
    }

    /**
     * Requests a complete new presenter graph, then stores it through the base intent-service
     * injector.
     */
    private GoodsImageUploadService injectImageUploadService(
        GoodsImageUploadService instance) {
      BaseMvpIntentServiceMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private ScanApi injectAppService(ScanApi instance) {
      ScanApiInjector.injectRepository(instance, new ScanRepository());
      return instance;
    }

    private RepositoryTarget injectAppRepository(RepositoryTarget instance) {
      RepositoryInjector.injectRepository(instance, new BusinessRepository());
      return instance;
    }

    private BusinessApi injectUserService(BusinessApi instance) {
      BusinessApiInjector.injectRepository(instance, new ApiRepository());
      return instance;
    }

    private UserApi injectUserRepository(UserApi instance) {
      UserApiInjector.injectRepository(instance, new ListRepository());
      return instance;
    }

    private GoodsServiceImpl injectGoodsServiceImpl(GoodsServiceImpl instance) {
      GoodsServiceMembersInjector.injectRepository(instance, new GoodsRepository());
      return instance;
    }

    private GoodsPresenter injectGoodsPresenter(GoodsPresenter instance) {
      // Context and lifecycle owner come from baseComponent, and checkNotNullFromComponent throws
      // NullPointerException if AppComponent returns null for either.
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      // Service fields are set in a fixed order, and each provide call builds its whole chain at
      // that moment; if a later provider throws, the partly filled presenter is never returned or
      // stored on the service.
      GoodsPresenterMembersInjector.injectGoodsService(instance, provideGoodsService());
      GoodsPresenterMembersInjector.injectSearchGoodsService(instance, provideAppService());
      GoodsPresenterMembersInjector.injectGoodsConfigService(instance, provideSettingService());
      GoodsPresenterMembersInjector.injectCommonService(instance, provideBaseService());
      GoodsPresenterMembersInjector.injectManagerService(instance, provideAppServiceProxy());
      GoodsPresenterMembersInjector.injectShareService(instance, provideUserServiceProxy());
      GoodsPresenterMembersInjector.injectStaffService(instance, provideUserCenterService());
      GoodsPresenterMembersInjector.injectAuthorizationService(instance, provideCollectService());
      // Last field set; after this the presenter holds all nine services plus context and
      // lifecycle owner.
      GoodsPresenterMembersInjector.injectSearchService(instance, provideSearchService());
      return instance;
    }
  }
}
