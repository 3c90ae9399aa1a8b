/*
 * Builds and hands out the presenters, services and repositories used by the goods screens. A
 * Builder collects an optional module of each kind and a required BaseComponent, fills in default
 * modules, and creates GoodsComponentImpl. Each public injectInto method of GoodsComponentImpl
 * passes an activity or fragment to a private inject method, which sets a presenter on it. Each
 * presenter is made by its factory, given the context and lifecycle owner of the BaseComponent,
 * and then given services. Each service is built by a module from an implementation that first
 * gets its own repository. No provided object is stored, so every provide method runs its whole
 * chain again on each call.
 */
package com.kotlin.goodscenter.injection.component;

import businessservice.BusinessApi;
import businessservice.BusinessApiFactory;
import businessservice.BusinessApiInjector;
import businessservice.BusinessRepositoryApi;
import businessservice.BusinessRepositoryApiFactory;
import businessservice.BusinessRepositoryApiInjector;
import businessservice.RepositoryInjector;
import businessservice.RepositoryProvider;
import businessservice.RepositoryTarget;
import businessservice.ScanRepositoryApi;
import businessservice.ScanRepositoryApiFactory;
import businessservice.ScanRepositoryApiInjector;

import userservice.UserApi;
import userservice.UserApiFactory;
import userservice.UserApiInjector;

import app.goods.module.AttrServiceModule;
import goodsmodule.AttrServiceModuleFactory;
import app.goods.module.CategoryServiceModule;
import goodsmodule.CategoryServiceModuleFactory;
import app.goods.module.GoodsServiceModule;
import goodsmodule.GoodsServiceModuleFactory;
import app.goods.module.UserServiceModule;
import goodsmodule.UserServiceModuleFactory;
import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import usermodule.UserCenterModule;
import usermodule.UserServiceFactory;

import di.business.BusinessAdapterModule;
import di.business.BusinessModule;
import di.business.BusinessRepositoryModule;
import businessmodule.DataModule;
import businessmodule.ManagerServiceModule;
import businessmodule.ProvideAuthorizationServiceFactory;
import businessmodule.ProvideGoodsSearchServiceFactory;
import businessmodule.ProvideManagerServiceFactory;
import businessmodule.ProvideShareServiceFactory;
import businessmodule.ProvideTagServiceFactory;

import settingmodule.SettingServiceFactory;
import settingmodule.SettingServiceModule;

import settingservice.SettingRepository;
import settingservice.SettingRepositoryFactory;
import settingservice.SettingRepositoryInjector;

import baseservice.CommonServiceFactory;
import baseservice.CommonServiceImpl;
import baseservice.CommonServiceInjector;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.base.ui.fragment.BaseDialogMvpFragmentInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector;
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragmentInjector;
import com.kotlin.business.respository.BusinessApiRepository;
import com.kotlin.business.respository.BusinessRepository;
import com.kotlin.business.respository.BusinessRepositoryImpl;
import com.kotlin.business.respository.ScanRepository;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.business.service.ShareService;
import com.kotlin.business.service.TagService;
import com.kotlin.business.ui.present.ActivityPresenter;
import com.kotlin.business.ui.present.TagPresentFactory;
import com.kotlin.business.ui.present.TagPresentMembersInjector;
import com.kotlin.goodscenter.data.respository.AttrRepository;
import com.kotlin.goodscenter.data.respository.CategoriesRepository;
import com.kotlin.goodscenter.data.respository.GoodsRepository;
import com.kotlin.goodscenter.service.AttrService;
import com.kotlin.goodscenter.service.CategoriesService;
import com.kotlin.goodscenter.service.GoodsService;
import com.kotlin.goodscenter.service.SearchService;
import com.kotlin.goodscenter.service.impl.AttrServiceFactory;
import com.kotlin.goodscenter.service.impl.AttrServiceImpl;
import com.kotlin.goodscenter.service.impl.AttrServiceMembersInjector;
import com.kotlin.goodscenter.service.impl.CategoriesServiceFactory;
import com.kotlin.goodscenter.service.impl.CategoriesServiceImpl;
import com.kotlin.goodscenter.service.impl.CategoriesServiceMembersInjector;
import com.kotlin.goodscenter.service.impl.GoodsServiceFactory;
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl;
import com.kotlin.goodscenter.service.impl.GoodsServiceMembersInjector;
import com.kotlin.goodscenter.service.impl.GoodsStockServiceImpl;
import com.kotlin.goodscenter.ui.create.activity.CustomFieldSelectActivity;
import com.kotlin.goodscenter.ui.create.activity.GoodsAddImageDetailActivity;
import com.kotlin.goodscenter.ui.create.activity.GoodsBigImageReViewActivity;
import com.kotlin.goodscenter.ui.create.activity.GoodsCreateOrEditActivity;
import com.kotlin.goodscenter.ui.create.activity.GoodsTagSelectActivity;
import com.kotlin.goodscenter.ui.create.activity.GoodsTagSelectActivityMembersInjector;
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrOptionsSelectActivity;
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrSelectActivity;
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrsModifyActivity;
import com.kotlin.goodscenter.ui.create.attrs.GoodsAttrsSaleSettingActivity;
import com.kotlin.goodscenter.ui.create.category.create.CatagoryAddActivity;
import com.kotlin.goodscenter.ui.create.category.select.CategoryFirstLevelSelectActivity;
import com.kotlin.goodscenter.ui.create.category.select.CategorySecondLevelSelectActivity;
import com.kotlin.goodscenter.ui.create.category.select.CategoryThreeLevelSelectActivity;
import com.kotlin.goodscenter.ui.create.category.setting.CategoryFirstLevelSettingActivity;
import com.kotlin.goodscenter.ui.create.category.setting.CategorySecondLevelSettingActivity;
import com.kotlin.goodscenter.ui.create.category.setting.CategoryThreeLevelSettingActivity;
import com.kotlin.goodscenter.ui.create.fragment.GoodsBaseMesageFragment;
import com.kotlin.goodscenter.ui.create.fragment.GoodsMoreMessageFragment;
import com.kotlin.goodscenter.ui.create.inventory.GoodsInventoryInputActivity;
import com.kotlin.goodscenter.ui.create.jd.ImportJdGoodsDialogFragment;
import com.kotlin.goodscenter.ui.create.jd.ImportJdGoodsPicturesDialogFragment;
import com.kotlin.goodscenter.ui.create.present.CateGoryPresenter;
import com.kotlin.goodscenter.ui.create.present.CateGoryPresenterFactory;
import com.kotlin.goodscenter.ui.create.present.CateGoryPresenterMembersInjector;
import com.kotlin.goodscenter.ui.create.qrcode.GoodsQRCodeInputActivity;
import com.kotlin.goodscenter.ui.create.qrcode.GoodsScanQRListActivity;
import com.kotlin.goodscenter.ui.create.scan.ScanAddCartDialogFragment;
import com.kotlin.goodscenter.ui.create.scan.ScanAddGoodsDialogFragment;
import com.kotlin.goodscenter.ui.create.scan.ScanAddStockCartDialogFragment;
import com.kotlin.goodscenter.ui.detail.activity.GoodsDetailActivity;
import com.kotlin.goodscenter.ui.detail.activity.GoodsDetailShowActivity;
import com.kotlin.goodscenter.ui.detail.fragment.GoodsAdjustFragment;
import com.kotlin.goodscenter.ui.detail.fragment.GoodsDetailTabFragment;
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryAdjustActivity;
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryAdjustFilterRightDialog;
import com.kotlin.goodscenter.ui.detail.inventory.GoodsInventoryLogListActivity;
import com.kotlin.goodscenter.ui.detail.purchase.GoodsCostAdjustActivity;
import com.kotlin.goodscenter.ui.detail.purchase.GoodsCostFilterRightDialog;
import com.kotlin.goodscenter.ui.detail.purchase.GoodsCostLogListActivity;
import com.kotlin.goodscenter.ui.goodsmatching.IntellectGoodsMatchingActivity;
import com.kotlin.goodscenter.ui.home.activity.GoodsPriceBatchModifyActivity;
import com.kotlin.goodscenter.ui.home.fragment.GoodsListFragment;
import com.kotlin.goodscenter.ui.presenter.AttrsPresenter;
import com.kotlin.goodscenter.ui.presenter.AttrsPresenterFactory;
import com.kotlin.goodscenter.ui.presenter.AttrsPresenterMembersInjector;
import com.kotlin.goodscenter.ui.presenter.GoodsPresenter;
import com.kotlin.goodscenter.ui.presenter.GoodsPresenterFactory;
import com.kotlin.goodscenter.ui.presenter.GoodsPresenterMembersInjector;
import com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenter;
import com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenterFactory;
import com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenterMembersInjector;
import com.kotlin.goodscenter.ui.search.activity.GoodsSearchHomeActivity;
import com.kotlin.goodscenter.ui.search.activity.SearchGoodActivity;
import com.kotlin.goodscenter.ui.search.activity.SearchGoodHomeActivity;
import com.kotlin.goodscenter.ui.search.fragment.CategoriesFilterGoodsFragment;
import com.kotlin.goodscenter.ui.search.fragment.GoodsCategoryListFragment;
import com.kotlin.goodscenter.ui.search.fragment.GoodsSearchResultFragment;
import com.kotlin.goodscenter.ui.search.fragment.SearchFilterFragment;
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.usercenter.data.respository.ListRepository;
import com.kotlin.usercenter.service.StaffService;
import com.nk.mytest.service.impl.AuthorizationServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * The only way in is the static builder() method, because the constructor is private and
 * GoodsComponentImpl is a private nested class; callers see the result only as GoodsComponent2.
 */
@DaggerGenerated
public final class DaggerGoodsComponent {
    private DaggerGoodsComponent() {
    }

    /**
     * Each call returns a new Builder with every field null, so module choices made on one builder
     * never affect another.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds nothing but the BaseComponent and the module objects fixed at build time, all in final
     * fields. Every provide method builds its result again from these on each call, so screens
     * injected through one GoodsComponentImpl share modules but never share a presenter, service
     * or repository through it.
     */
    private static final class GoodsComponentImpl implements GoodsComponent2 {
        private final GoodsComponentImpl self;

        /**
         * This is the source of context and lifecycleOwner for every presenter. It is read again
         * on each presenter injection, not captured once, so its values at injection time are the
         * ones used.
         */
        private final BaseComponent baseComponent;

        /**
         * Holds the CategoryServiceModule; provideGoodsDataService passes it, with a
         * CategoriesServiceImpl, to its factory to get the CategoriesService used by
         * CateGoryPresenter and SearchGoodsPresenter.
         */
        private final CategoryServiceModule goodsDataModule;

        /**
         * Holds the AttrServiceModule; provideGoodsService uses it to turn an AttrServiceImpl into
         * the AttrService that AttrsPresenter receives.
         */
        private final AttrServiceModule goodsRepositoryModule;

        /**
         * Holds the UserServiceModule; provideGoodsOperationService uses it to turn a
         * GoodsServiceImpl into a GoodsService.
         */
        private final UserServiceModule goodsModule;

        /**
         * Holds the UserCenterModule; provideUserService uses it with a UserApi to produce the
         * StaffService given to GoodsPresenter.
         */
        private final UserCenterModule userModule;

        /**
         * Holds the ManagerServiceModule; provideShopService uses it with a RepositoryTarget to
         * produce ManagerService.
         */
        private final ManagerServiceModule businessServiceModule;

        /**
         * Holds the BusinessRepositoryModule; provideGoodsAttrService uses it with a BusinessApi
         * to produce ShareService.
         */
        private final BusinessRepositoryModule businessRepositoryModule;

        /**
         * Holds the SettingServiceModule; provideSettingsService uses it with a SettingRepository
         * to produce GoodsConfigService.
         */
        private final SettingServiceModule settingsModule;

        /**
         * Holds the BusinessModule; provideProductService uses it with a ScanRepositoryApi to
         * produce GoodsSearchService.
         */
        private final BusinessModule businessModule;

        /**
         * Holds the DataModule; provideAccountService uses it with a BusinessRepositoryApi to
         * produce TagService.
         */
        private final DataModule dataModule;

        /**
         * Holds the CommonServiceModule; provideBaseService uses it with a CommonServiceImpl to
         * produce CommonService.
         */
        private final CommonServiceModule baseServiceModule;

        /**
         * Holds the BusinessAdapterModule; provideBusinessService uses it with an
         * AuthorizationServiceImpl to produce the AuthorizationService that every presenter kind
         * here receives.
         */
        private final BusinessAdapterModule commonServiceModule;

        /**
         * Holds the GoodsServiceModule; provideGoodsStockService uses it with a
         * GoodsStockServiceImpl to produce SearchService.
         */
        private final GoodsServiceModule goodsServiceModule;

        /**
         * Parameters arrive in the order Builder.build passes them. Every parameter has a
         * different type, so swapping two arguments fails to compile rather than wiring the wrong
         * module. The Builder guarantees that none of them is null.
         */
        private GoodsComponentImpl(CommonServiceModule baseServiceModuleParam,
                                   UserServiceModule goodsModuleParam,
                                   AttrServiceModule goodsRepositoryModuleParam,
                                   DataModule dataModuleParam,
                                   CategoryServiceModule goodsDataModuleParam,
                                   SettingServiceModule settingsModuleParam,
                                   UserCenterModule userModuleParam,
                                   BusinessModule businessModuleParam,
                                   BusinessAdapterModule commonServiceModuleParam,
                                   BusinessRepositoryModule businessRepositoryModuleParam,
                                   ManagerServiceModule businessServiceModuleParam,
                                   GoodsServiceModule goodsServiceModuleParam,
                                   BaseComponent baseComponentParam) {
            this.self = this;
            this.baseComponent = baseComponentParam;
            this.goodsModule = goodsModuleParam;
            this.businessModule = businessModuleParam;
            this.settingsModule = settingsModuleParam;
            this.baseServiceModule = baseServiceModuleParam;
            this.businessServiceModule = businessServiceModuleParam;
            this.businessRepositoryModule = businessRepositoryModuleParam;
            this.userModule = userModuleParam;
            this.commonServiceModule = commonServiceModuleParam;
            this.goodsServiceModule = goodsServiceModuleParam;
            this.goodsRepositoryModule = goodsRepositoryModuleParam;
            this.dataModule = dataModuleParam;
            this.goodsDataModule = goodsDataModuleParam;
        }

        /**
         * Sets a new CategoriesRepository into the CategoriesServiceImpl and returns the same
         * instance, so provideCategoriesServiceImpl can pass the factory result straight through.
         */
        private CategoriesServiceImpl injectGoodsDataServiceImplRepo(CategoriesServiceImpl instance) {
            CategoriesServiceMembersInjector.injectRepository(instance, new CategoriesRepository());
            return instance;
        }

        /**
         * Gives the SettingRepository its own new SettingRepositoryImpl before it reaches
         * SettingServiceFactory.
         */
        private SettingRepository injectSettingsRepository(SettingRepository instance) {
            SettingRepositoryInjector.injectRepository(instance, new SettingRepositoryImpl());
            return instance;
        }

        /**
         * Gives the AttrServiceImpl a new AttrRepository; each AttrsPresenter injection therefore
         * ends up with a separate repository.
         */
        private AttrServiceImpl injectGoodsServiceRepo(AttrServiceImpl instance) {
            AttrServiceMembersInjector.injectRepository(instance, new AttrRepository());
            return instance;
        }

        /**
         * Fills the repository of the UserApi with a new ListRepository before it is wrapped into
         * StaffService.
         */
        private UserApi injectUserRepository(UserApi instance) {
            UserApiInjector.injectRepository(instance, new ListRepository());
            return instance;
        }

        /**
         * Gives the GoodsServiceImpl its own new GoodsRepository, so the GoodsService in a
         * GoodsPresenter and the one injected straight into GoodsTagSelectActivity never share
         * one.
         */
        private GoodsServiceImpl injectGoodsService(GoodsServiceImpl instance) {
            GoodsServiceMembersInjector.injectRepository(instance, new GoodsRepository());
            return instance;
        }

        /**
         * Fills the BusinessApi with a new BusinessApiRepository; the result feeds ShareService.
         */
        private BusinessApi injectAccountRepository(BusinessApi instance) {
            BusinessApiInjector.injectRepository(instance, new BusinessApiRepository());
            return instance;
        }

        /**
         * Fills the BusinessRepositoryApi with a new BusinessRepositoryImpl; the result feeds
         * TagService.
         */
        private BusinessRepositoryApi injectBusinessRepository(BusinessRepositoryApi instance) {
            BusinessRepositoryApiInjector.injectRepository(instance, new BusinessRepositoryImpl());
            return instance;
        }

        /**
         * Fills the ScanRepositoryApi with a new ScanRepository; the result feeds
         * GoodsSearchService.
         */
        private ScanRepositoryApi injectBusinessRepo(ScanRepositoryApi instance) {
            ScanRepositoryApiInjector.injectRepository(instance, new ScanRepository());
            return instance;
        }

        /**
         * Fills the CommonServiceImpl with a new CommonRepository before CommonServiceModule wraps
         * it.
         */
        private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
            CommonServiceInjector.injectRepository(instance, new CommonRepository());
            return instance;
        }

        /**
         * Builds a fresh SettingRepository on each call and lets the settings module turn it into
         * GoodsConfigService. GoodsPresenter and SearchGoodsPresenter both call this, so each gets
         * its own repository.
         */
        private GoodsConfigService provideSettingsService() {
            return SettingServiceFactory.provideService(settingsModule, provideSettingsRepository());
        }

        /**
         * Chain: GoodsServiceFactory instance, then a new GoodsRepository, then goodsModule.
         * GoodsPresenter uses the result, and GoodsTagSelectActivity also takes one directly.
         */
        private GoodsService provideGoodsOperationService() {
            return UserServiceModuleFactory.provideService(goodsModule, provideGoodsDataSource());
        }

        /**
         * Chain: ScanRepositoryApiFactory instance, then a new ScanRepository, then
         * businessModule.
         */
        private GoodsSearchService provideProductService() {
            return ProvideGoodsSearchServiceFactory.provideService(businessModule, provideDataRepository());
        }

        /**
         * The factory creates the UserApi and injectUserRepository completes it; the pair is only
         * used through provideUserService.
         */
        private UserApi provideUserRepository() {
            return injectUserRepository(UserApiFactory.newInstance());
        }

        /**
         * Created by SettingRepositoryFactory, then completed by injectSettingsRepository.
         */
        private SettingRepository provideSettingsRepository() {
            return injectSettingsRepository(SettingRepositoryFactory.newInstance());
        }

        /**
         * RepositoryProvider creates the RepositoryTarget and injectCustomRepository puts a
         * BusinessRepository into it; the result only feeds ManagerService.
         */
        private RepositoryTarget provideCategoryRepository() {
            return injectCustomRepository(RepositoryProvider.newInstance());
        }

        /**
         * Each call yields a separate, fully wired GoodsPresenter. Most screens in this class use
         * it, so two such screens never hold the same presenter.
         */
        private com.kotlin.goodscenter.ui.presenter.GoodsPresenter provideGoodsPresenter() {
            return injectGoodsPresenter(GoodsPresenterFactory.newPresenter());
        }

        /**
         * ShareService built on a BusinessApi that carries a BusinessApiRepository.
         */
        private ShareService provideGoodsAttrService() {
            return ProvideShareServiceFactory.provideService(businessRepositoryModule, provideAccountRepository());
        }

        /**
         * Factory instance completed by injectAccountRepository; only provideGoodsAttrService uses
         * it.
         */
        private BusinessApi provideAccountRepository() {
            return injectAccountRepository(BusinessApiFactory.newInstance());
        }

        /**
         * GoodsStockServiceImpl is created with new and gets no member injection in this class,
         * unlike the other implementations. goodsServiceModule exposes it as SearchService.
         */
        private SearchService provideGoodsStockService() {
            return GoodsServiceModuleFactory.provideService(goodsServiceModule, new GoodsStockServiceImpl());
        }

        /**
         * Factory instance completed with a BusinessRepositoryImpl; only provideAccountService
         * uses it.
         */
        private BusinessRepositoryApi provideBusinessRepository() {
            return injectBusinessRepository(BusinessRepositoryApiFactory.newInstance());
        }

        /**
         * Factory instance completed with a CommonRepository; only provideBaseService uses it.
         */
        private CommonServiceImpl provideCommonRepository() {
            return injectCommonRepository(CommonServiceFactory.newInstance());
        }

        /**
         * New AttrsPresenter per call, used by the attribute select, options and modify
         * activities.
         */
        private AttrsPresenter provideGoodsBasePresenter() {
            return injectGoodsBasePresenter(AttrsPresenterFactory.newPresenter());
        }

        /**
         * Wires a GoodsPresenter in two stages: the base fields from baseComponent, then nine
         * services. Each service call builds its own chain, so one injection creates, for example,
         * a GoodsServiceImpl with a GoodsRepository, a ScanRepositoryApi with a ScanRepository and
         * a SettingRepository with a SettingRepositoryImpl, besides the others.
         */
        private GoodsPresenter injectGoodsPresenter(GoodsPresenter instance) {
            // checkNotNullFromComponent throws NullPointerException if baseComponent returns null.
            // The base fields are set first, so that failure happens before any service is built,
            // but after a null lifecycle owner the context has already been set.
            BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
            BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
            // The service calls from here on are independent of each other, so their order only
            // decides which construction runs first.
            GoodsPresenterMembersInjector.injectGoodsService(instance, provideGoodsOperationService());
            GoodsPresenterMembersInjector.injectSearchGoodsService(instance, provideProductService());
            GoodsPresenterMembersInjector.injectGoodsConfigService(instance, provideSettingsService());
            GoodsPresenterMembersInjector.injectCommonService(instance, provideBaseService());
            GoodsPresenterMembersInjector.injectManagerService(instance, provideShopService());
            GoodsPresenterMembersInjector.injectShareService(instance, provideGoodsAttrService());
            GoodsPresenterMembersInjector.injectStaffService(instance, provideUserService());
            GoodsPresenterMembersInjector.injectAuthorizationService(instance, provideBusinessService());
            // The SearchService here comes from GoodsStockServiceImpl through goodsServiceModule,
            // not from the search classes used for GoodsSearchService.
            GoodsPresenterMembersInjector.injectSearchService(instance, provideGoodsStockService());
            return instance;
        }

        /**
         * CateGoryPresenter gets only two services, CategoriesService and AuthorizationService,
         * after the same two base fields that every presenter here receives.
         */
        private CateGoryPresenter injectCreatePresenter(CateGoryPresenter instance) {
            BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
            BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
            CateGoryPresenterMembersInjector.injectCategoriesService(instance, provideGoodsDataService());
            CateGoryPresenterMembersInjector.injectAuthorizationService(instance, provideBusinessService());
            return instance;
        }

        /**
         * GoodsServiceFactory makes the instance and injectGoodsService gives it a repository;
         * provideGoodsOperationService is the only caller.
         */
        private GoodsServiceImpl provideGoodsDataSource() {
            return injectGoodsService(GoodsServiceFactory.newInstance());
        }

        /**
         * goodsDataModule wraps a freshly completed CategoriesServiceImpl; used by both
         * CateGoryPresenter and SearchGoodsPresenter.
         */
        private CategoriesService provideGoodsDataService() {
            return CategoryServiceModuleFactory.provideService(goodsDataModule, provideCategoriesServiceImpl());
        }

        /**
         * Factory instance plus a new CategoriesRepository via injectGoodsDataServiceImplRepo.
         */
        private CategoriesServiceImpl provideCategoriesServiceImpl() {
            return injectGoodsDataServiceImplRepo(CategoriesServiceFactory.newInstance());
        }

        /**
         * SearchGoodsPresenter receives CategoriesService, TagService and GoodsConfigService.
         * TagService rests on a BusinessRepositoryApi, and GoodsConfigService on a
         * SettingRepository.
         */
        private SearchGoodsPresenter injectFilterPresenter(SearchGoodsPresenter instance) {
            BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
            BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
            SearchGoodsPresenterMembersInjector.injectCategoriesService(instance, provideGoodsDataService());
            SearchGoodsPresenterMembersInjector.injectTagService(instance, provideAccountService());
            SearchGoodsPresenterMembersInjector.injectGoodsConfigService(instance, provideSettingsService());
            return instance;
        }

        /**
         * Only CategoriesFilterGoodsFragment uses this presenter.
         */
        private SearchGoodsPresenter provideFilterPresenter() {
            return injectFilterPresenter(SearchGoodsPresenterFactory.newPresenter());
        }

        /**
         * Feeds provideProductService, which builds GoodsSearchService for GoodsPresenter.
         */
        private ScanRepositoryApi provideDataRepository() {
            return injectBusinessRepo(ScanRepositoryApiFactory.newInstance());
        }

        /**
         * RepositoryTarget receives a BusinessRepository, while BusinessRepositoryApi receives a
         * BusinessRepositoryImpl in injectBusinessRepository; the two are separate objects of
         * separate types.
         */
        private RepositoryTarget injectCustomRepository(RepositoryTarget instance) {
            RepositoryInjector.injectRepository(instance, new BusinessRepository());
            return instance;
        }

        /**
         * ActivityPresenter is wired through TagPresentMembersInjector with TagService and
         * AuthorizationService, after the usual base fields.
         */
        private ActivityPresenter injectBusinessPresenter(ActivityPresenter instance) {
            BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
            BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
            TagPresentMembersInjector.injectTagService(instance, provideAccountService());
            TagPresentMembersInjector.injectAuthorizationService(instance, provideBusinessService());
            return instance;
        }

        /**
         * TagPresentFactory creates the instance; GoodsTagSelectActivity is the only screen here
         * that receives it.
         */
        private ActivityPresenter provideBusinessPresenter() {
            return injectBusinessPresenter(TagPresentFactory.newInstance());
        }

        /**
         * CommonService from baseServiceModule over a fresh CommonServiceImpl; only GoodsPresenter
         * takes it.
         */
        private CommonService provideBaseService() {
            return BaseServiceFactory.provideService(baseServiceModule, provideCommonRepository());
        }

        /**
         * AuthorizationServiceImpl is created with new and gets no repository injection here.
         * Every presenter kind in this class calls this method, so each gets its own instance.
         */
        private AuthorizationService provideBusinessService() {
            return ProvideAuthorizationServiceFactory.provideService(commonServiceModule, new AuthorizationServiceImpl());
        }

        /**
         * ManagerService from businessServiceModule over a RepositoryTarget that holds a
         * BusinessRepository.
         */
        private ManagerService provideShopService() {
            return ProvideManagerServiceFactory.provideService(businessServiceModule, provideCategoryRepository());
        }

        /**
         * StaffService from userModule over a UserApi that holds a ListRepository.
         */
        private StaffService provideUserService() {
            return UserServiceFactory.provideService(userModule, provideUserRepository());
        }

        /**
         * AttrsPresenter takes AttrService and AuthorizationService; its AttrService rests on a
         * new AttrRepository each time.
         */
        private AttrsPresenter injectGoodsBasePresenter(AttrsPresenter instance) {
            BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
            BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
            AttrsPresenterMembersInjector.injectAttrService(instance, provideGoodsService());
            AttrsPresenterMembersInjector.injectAuthorizationService(instance, provideBusinessService());
            return instance;
        }

        /**
         * goodsRepositoryModule wraps the completed AttrServiceImpl.
         */
        private AttrService provideGoodsService() {
            return AttrServiceModuleFactory.provideService(goodsRepositoryModule, provideGoodsServiceImpl());
        }

        /**
         * AttrServiceFactory instance with an AttrRepository set by injectGoodsServiceRepo.
         */
        private AttrServiceImpl provideGoodsServiceImpl() {
            return injectGoodsServiceRepo(AttrServiceFactory.newInstance());
        }

        /**
         * Dialog fragments get their presenter through BaseDialogMvpFragmentInjector rather than
         * the plain fragment injector; the scan and import dialogs all take a GoodsPresenter.
         */
        private ScanAddCartDialogFragment injectScanAddCartDialog(ScanAddCartDialogFragment instance) {
            BaseDialogMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Same wiring as the cart dialog: a new GoodsPresenter per injection.
         */
        private ScanAddGoodsDialogFragment injectScanAddGoodsDialog(ScanAddGoodsDialogFragment instance) {
            BaseDialogMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Gets its own GoodsPresenter; nothing links it to the presenters of the other scan
         * dialogs.
         */
        private ScanAddStockCartDialogFragment injectScanAddStockCartDialog(
                ScanAddStockCartDialogFragment instance) {
            BaseDialogMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Takes a GoodsPresenter like the scan dialogs, through the dialog injector.
         */
        private ImportJdGoodsDialogFragment injectImportJdGoodsDialog(
                ImportJdGoodsDialogFragment instance) {
            BaseDialogMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Same wiring as ImportJdGoodsDialogFragment, with a separate presenter.
         */
        private ImportJdGoodsPicturesDialogFragment injectImportJdGoodsPicturesDialog(
                ImportJdGoodsPicturesDialogFragment instance) {
            BaseDialogMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * The category select and setting activities and CatagoryAddActivity take a
         * CateGoryPresenter through the activity injector.
         */
        private CategoryFirstLevelSelectActivity injectCategoryFirstLevelSelectActivity(
                CategoryFirstLevelSelectActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideCreatePresenter());
            return instance;
        }

        /**
         * CateGoryPresenterFactory instance, then injectCreatePresenter fills the base fields and
         * two services.
         */
        private CateGoryPresenter provideCreatePresenter() {
            return injectCreatePresenter(CateGoryPresenterFactory.newPresenter());
        }

        /**
         * Third-level select uses the same CateGoryPresenter wiring as the first level.
         */
        private CategoryThreeLevelSelectActivity injectCategoryThreeLevelSelectActivity(
                CategoryThreeLevelSelectActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideCreatePresenter());
            return instance;
        }

        /**
         * Second-level select uses the same CateGoryPresenter wiring.
         */
        private CategorySecondLevelSelectActivity injectCategorySecondLevelSelectActivity(
                CategorySecondLevelSelectActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideCreatePresenter());
            return instance;
        }

        /**
         * Activities use BaseMvpActivityMembersInjector; this one takes a GoodsPresenter.
         */
        private GoodsPriceBatchModifyActivity injectGoodsPriceBatchModifyActivity(
                GoodsPriceBatchModifyActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Gets its own GoodsPresenter; the matching filter dialog, injected separately, gets
         * another.
         */
        private GoodsInventoryAdjustActivity injectGoodsInventoryAdjustActivity(
                GoodsInventoryAdjustActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * A new GoodsPresenter through the activity injector.
         */
        private GoodsCostLogListActivity injectGoodsCostLogListActivity(
                GoodsCostLogListActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * A new GoodsPresenter through the activity injector.
         */
        private GoodsInventoryLogListActivity injectGoodsInventoryLogListActivity(
                GoodsInventoryLogListActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Right-side dialogs use BaseRightDialogMvpFragmentInjector, which differs from both the
         * dialog and the plain fragment injectors; the presenter is still a GoodsPresenter.
         */
        private GoodsInventoryAdjustFilterRightDialog injectGoodsInventoryAdjustFilterRightDialog(
                GoodsInventoryAdjustFilterRightDialog instance) {
            BaseRightDialogMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * The category setting activities share the CateGoryPresenter wiring of the select
         * activities.
         */
        private CategoryFirstLevelSettingActivity injectCategoryFirstLevelSettingActivity(
                CategoryFirstLevelSettingActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideCreatePresenter());
            return instance;
        }

        /**
         * Same CateGoryPresenter wiring as the first-level setting activity.
         */
        private CategoryThreeLevelSettingActivity injectCategoryThreeLevelSettingActivity(
                CategoryThreeLevelSettingActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideCreatePresenter());
            return instance;
        }

        /**
         * Same CateGoryPresenter wiring as the first-level setting activity.
         */
        private CategorySecondLevelSettingActivity injectCategorySecondLevelSettingActivity(
                CategorySecondLevelSettingActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideCreatePresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private GoodsQRCodeInputActivity injectGoodsQRCodeInputActivity(
                GoodsQRCodeInputActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private GoodsScanQRListActivity injectGoodsScanQRListActivity(
                GoodsScanQRListActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private GoodsInventoryInputActivity injectGoodsInventoryInputActivity(
                GoodsInventoryInputActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector; separate from the one given to
         * GoodsCostLogListActivity.
         */
        private GoodsCostAdjustActivity injectGoodsCostAdjustActivity(
                GoodsCostAdjustActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Right-side dialog injector with a fresh GoodsPresenter, as in the inventory filter
         * dialog.
         */
        private GoodsCostFilterRightDialog injectGoodsCostFilterRightDialog(
                GoodsCostFilterRightDialog instance) {
            BaseRightDialogMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private IntellectGoodsMatchingActivity injectIntellectGoodsMatchingActivity(
                IntellectGoodsMatchingActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Attribute option selection takes AttrsPresenter, not GoodsPresenter.
         */
        private GoodsAttrOptionsSelectActivity injectGoodsAttrOptionsSelectActivity(
                GoodsAttrOptionsSelectActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsBasePresenter());
            return instance;
        }

        /**
         * AttrsPresenter, wired as for the options activity.
         */
        private GoodsAttrSelectActivity injectGoodsAttrSelectActivity(
                GoodsAttrSelectActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsBasePresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private SearchGoodActivity injectSearchGoodActivity(SearchGoodActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Unlike the other attrs activities, this one takes a GoodsPresenter, not an
         * AttrsPresenter.
         */
        private GoodsAttrsSaleSettingActivity injectGoodsAttrsSaleSettingActivity(
                GoodsAttrsSaleSettingActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private SearchGoodHomeActivity injectSearchGoodHomeActivity(SearchGoodHomeActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private GoodsSearchHomeActivity injectGoodsSearchHomeActivity(GoodsSearchHomeActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * AttrsPresenter, as for the other attribute select activities.
         */
        private GoodsAttrsModifyActivity injectGoodsAttrsModifyActivity(
                GoodsAttrsModifyActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsBasePresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector; a GoodsDetailTabFragment injected on its
         * own gets a different one.
         */
        private GoodsDetailActivity injectGoodsDetailActivity(GoodsDetailActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Plain fragments use BaseMvpFragmentInjector; this one takes a GoodsPresenter.
         */
        private GoodsDetailTabFragment injectGoodsDetailTabFragment(GoodsDetailTabFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the fragment injector.
         */
        private GoodsMoreMessageFragment injectGoodsMoreMessageFragment(
                GoodsMoreMessageFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private GoodsDetailShowActivity injectGoodsDetailShowActivity(
                GoodsDetailShowActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the fragment injector; it shares no presenter with
         * GoodsMoreMessageFragment.
         */
        private GoodsBaseMesageFragment injectGoodsBaseMesageFragment(
                GoodsBaseMesageFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private CustomFieldSelectActivity injectCustomFieldSelectActivity(
                CustomFieldSelectActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private GoodsAddImageDetailActivity injectGoodsAddImageDetailActivity(
                GoodsAddImageDetailActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the activity injector; fragments it hosts each get their own when
         * injected.
         */
        private GoodsCreateOrEditActivity injectGoodsCreateOrEditActivity(
                GoodsCreateOrEditActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the fragment injector.
         */
        private GoodsAdjustFragment injectGoodsAdjustFragment(GoodsAdjustFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Category creation takes a CateGoryPresenter, like the category select and setting
         * activities.
         */
        private CatagoryAddActivity injectCatagoryAddActivity(CatagoryAddActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideCreatePresenter());
            return instance;
        }

        /**
         * TagService from dataModule over a BusinessRepositoryApi holding a
         * BusinessRepositoryImpl; both SearchGoodsPresenter and ActivityPresenter use it.
         */
        private TagService provideAccountService() {
            return ProvideTagServiceFactory.provideService(dataModule, provideBusinessRepository());
        }

        /**
         * GoodsPresenter through the activity injector.
         */
        private GoodsBigImageReViewActivity injectGoodsBigImageReViewActivity(
                GoodsBigImageReViewActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the fragment injector.
         */
        private GoodsSearchResultFragment injectGoodsSearchResultFragment(
                GoodsSearchResultFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the fragment injector.
         */
        private GoodsListFragment injectGoodsListFragment(GoodsListFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * GoodsPresenter through the fragment injector.
         */
        private GoodsCategoryListFragment injectGoodsCategoryListFragment(
                GoodsCategoryListFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * Takes a GoodsPresenter, not the SearchGoodsPresenter of CategoriesFilterGoodsFragment.
         */
        private SearchFilterFragment injectSearchFilterFragment(SearchFilterFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideGoodsPresenter());
            return instance;
        }

        /**
         * The only screen here given a SearchGoodsPresenter.
         */
        private CategoriesFilterGoodsFragment injectCategoriesFilterGoodsFragment(
                CategoriesFilterGoodsFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideFilterPresenter());
            return instance;
        }

        /**
         * Two injections: the presenter first, then a GoodsService set straight on the activity.
         * ActivityPresenter holds no GoodsService, and this GoodsService is built by its own
         * chain.
         */
        private GoodsTagSelectActivity injectGoodsTagSelectActivity(GoodsTagSelectActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideBusinessPresenter());
            GoodsTagSelectActivityMembersInjector.injectGoodsService(instance, provideGoodsOperationService());
            return instance;
        }

        /**
         * Each public method forwards to one private inject method. Calling it again builds and
         * injects another presenter, with all of that presenter's services built again.
         */
        @Override
        public void injectIntoCategoryFirstLevelSettingActivity(CategoryFirstLevelSettingActivity activity) {
            injectCategoryFirstLevelSettingActivity(activity);
        }

        /**
         * The result is an ActivityPresenter plus a GoodsService on the activity.
         */
        @Override
        public void injectIntoGoodsTagSelectActivity(GoodsTagSelectActivity activity) {
            injectGoodsTagSelectActivity(activity);
        }

        /**
         * The result is a GoodsPresenter.
         */
        @Override
        public void injectIntoGoodsCostAdjustActivity(GoodsCostAdjustActivity activity) {
            injectGoodsCostAdjustActivity(activity);
        }

        /**
         * The result is an AttrsPresenter.
         */
        @Override
        public void injectIntoGoodsAttrSelectActivity(GoodsAttrSelectActivity activity) {
            injectGoodsAttrSelectActivity(activity);
        }

        /**
         * The result is a SearchGoodsPresenter.
         */
        @Override
        public void injectIntoCategoriesFilterGoodsFragment(CategoriesFilterGoodsFragment fragment) {
            injectCategoriesFilterGoodsFragment(fragment);
        }

        /**
         * The result is a CateGoryPresenter.
         */
        @Override
        public void injectIntoCategoryThreeLevelSettingActivity(CategoryThreeLevelSettingActivity activity) {
            injectCategoryThreeLevelSettingActivity(activity);
        }

        /**
         * Dialog wiring with a GoodsPresenter.
         */
        @Override
        public void injectIntoScanAddCartDialogFragment(ScanAddCartDialogFragment fragment) {
            injectScanAddCartDialog(fragment);
        }

        /**
         * The result is an AttrsPresenter.
         */
        @Override
        public void injectIntoGoodsAttrOptionsSelectActivity(GoodsAttrOptionsSelectActivity activity) {
            injectGoodsAttrOptionsSelectActivity(activity);
        }

        @Override
        public void injectIntoGoodsCostLogListActivity(GoodsCostLogListActivity activity) {
            injectGoodsCostLogListActivity(activity);
        }

        /**
         * Dialog wiring with a GoodsPresenter.
         */
        @Override
        public void injectIntoImportJdGoodsPicturesDialogFragment(ImportJdGoodsPicturesDialogFragment fragment) {
            injectImportJdGoodsPicturesDialog(fragment);
        }

        @Override
        public void injectIntoGoodsAddImageDetailActivity(GoodsAddImageDetailActivity activity) {
            injectGoodsAddImageDetailActivity(activity);
        }

        /**
         * Fragment wiring with a GoodsPresenter.
         */
        @Override
        public void injectIntoGoodsDetailTabFragment(GoodsDetailTabFragment fragment) {
            injectGoodsDetailTabFragment(fragment);
        }

        @Override
        public void injectIntoGoodsBaseMesageFragment(GoodsBaseMesageFragment fragment) {
            injectGoodsBaseMesageFragment(fragment);
        }

        /**
         * The result is a CateGoryPresenter.
         */
        @Override
        public void injectIntoCategorySecondLevelSettingActivity(CategorySecondLevelSettingActivity activity) {
            injectCategorySecondLevelSettingActivity(activity);
        }

        @Override
        public void injectIntoGoodsInventoryInputActivity(GoodsInventoryInputActivity activity) {
            injectGoodsInventoryInputActivity(activity);
        }

        /**
         * The result is a CateGoryPresenter.
         */
        @Override
        public void injectIntoCategoryFirstLevelSelectActivity(CategoryFirstLevelSelectActivity activity) {
            injectCategoryFirstLevelSelectActivity(activity);
        }

        /**
         * The result is a GoodsPresenter, unlike the other attrs screens.
         */
        @Override
        public void injectIntoGoodsAttrsSaleSettingActivity(GoodsAttrsSaleSettingActivity activity) {
            injectGoodsAttrsSaleSettingActivity(activity);
        }

        /**
         * The result is a CateGoryPresenter.
         */
        @Override
        public void injectIntoCategorySecondLevelSelectActivity(CategorySecondLevelSelectActivity activity) {
            injectCategorySecondLevelSelectActivity(activity);
        }

        @Override
        public void injectIntoGoodsCreateOrEditActivity(GoodsCreateOrEditActivity activity) {
            injectGoodsCreateOrEditActivity(activity);
        }

        /**
         * Dialog wiring with a GoodsPresenter.
         */
        @Override
        public void injectIntoImportJdGoodsDialogFragment(ImportJdGoodsDialogFragment fragment) {
            injectImportJdGoodsDialog(fragment);
        }

        @Override
        public void injectIntoGoodsPriceBatchModifyActivity(GoodsPriceBatchModifyActivity activity) {
            injectGoodsPriceBatchModifyActivity(activity);
        }

        @Override
        public void injectIntoScanAddGoodsDialogFragment(ScanAddGoodsDialogFragment fragment) {
            injectScanAddGoodsDialog(fragment);
        }

        /**
         * Right-side dialog wiring with a GoodsPresenter.
         */
        @Override
        public void injectIntoGoodsInventoryAdjustFilterRightDialog(GoodsInventoryAdjustFilterRightDialog fragment) {
            injectGoodsInventoryAdjustFilterRightDialog(fragment);
        }

        @Override
        public void injectIntoGoodsSearchResultFragment(GoodsSearchResultFragment fragment) {
            injectGoodsSearchResultFragment(fragment);
        }

        @Override
        public void injectIntoGoodsSearchHomeActivity(GoodsSearchHomeActivity activity) {
            injectGoodsSearchHomeActivity(activity);
        }

        /**
         * Dialog wiring with a GoodsPresenter.
         */
        @Override
        public void injectIntoScanAddStockCartDialogFragment(ScanAddStockCartDialogFragment fragment) {
            injectScanAddStockCartDialog(fragment);
        }

        /**
         * The result is a CateGoryPresenter.
         */
        @Override
        public void injectIntoCatagoryAddActivity(CatagoryAddActivity activity) {
            injectCatagoryAddActivity(activity);
        }

        @Override
        public void injectIntoCustomFieldSelectActivity(CustomFieldSelectActivity activity) {
            injectCustomFieldSelectActivity(activity);
        }

        /**
         * Fragment wiring with a GoodsPresenter.
         */
        @Override
        public void injectIntoSearchFilterFragment(SearchFilterFragment fragment) {
            injectSearchFilterFragment(fragment);
        }

        @Override
        public void injectIntoSearchGoodActivity(SearchGoodActivity activity) {
            injectSearchGoodActivity(activity);
        }

        /**
         * The result is a CateGoryPresenter.
         */
        @Override
        public void injectIntoCategoryThreeLevelSelectActivity(CategoryThreeLevelSelectActivity activity) {
            injectCategoryThreeLevelSelectActivity(activity);
        }

        /**
         * Right-side dialog wiring with a GoodsPresenter.
         */
        @Override
        public void injectIntoGoodsCostFilterRightDialog(GoodsCostFilterRightDialog fragment) {
            injectGoodsCostFilterRightDialog(fragment);
        }

        @Override
        public void injectIntoGoodsListFragment(GoodsListFragment fragment) {
            injectGoodsListFragment(fragment);
        }

        /**
         * The result is an AttrsPresenter.
         */
        @Override
        public void injectIntoGoodsAttrsModifyActivity(GoodsAttrsModifyActivity activity) {
            injectGoodsAttrsModifyActivity(activity);
        }

        @Override
        public void injectIntoGoodsMoreMessageFragment(GoodsMoreMessageFragment fragment) {
            injectGoodsMoreMessageFragment(fragment);
        }

        @Override
        public void injectIntoGoodsCategoryListFragment(GoodsCategoryListFragment fragment) {
            injectGoodsCategoryListFragment(fragment);
        }

        /**
         * The result is a GoodsPresenter.
         */
        @Override
        public void injectIntoGoodsQRCodeInputActivity(GoodsQRCodeInputActivity activity) {
            injectGoodsQRCodeInputActivity(activity);
        }

        @Override
        public void injectIntoSearchGoodHomeActivity(SearchGoodHomeActivity activity) {
            injectSearchGoodHomeActivity(activity);
        }

        @Override
        public void injectIntoGoodsDetailActivity(GoodsDetailActivity activity) {
            injectGoodsDetailActivity(activity);
        }

        @Override
        public void injectIntoGoodsInventoryLogListActivity(GoodsInventoryLogListActivity activity) {
            injectGoodsInventoryLogListActivity(activity);
        }

        /**
         * The result is a GoodsPresenter.
         */
        @Override
        public void injectIntoGoodsBigImageReViewActivity(GoodsBigImageReViewActivity activity) {
            injectGoodsBigImageReViewActivity(activity);
        }

        @Override
        public void injectIntoGoodsAdjustFragment(GoodsAdjustFragment fragment) {
            injectGoodsAdjustFragment(fragment);
        }

        @Override
        public void injectIntoGoodsInventoryAdjustActivity(GoodsInventoryAdjustActivity activity) {
            injectGoodsInventoryAdjustActivity(activity);
        }

        @Override
        public void injectIntoGoodsScanQRListActivity(GoodsScanQRListActivity activity) {
            injectGoodsScanQRListActivity(activity);
        }

        @Override
        public void injectIntoGoodsDetailShowActivity(GoodsDetailShowActivity activity) {
            injectGoodsDetailShowActivity(activity);
        }

        /**
         * The result is a GoodsPresenter.
         */
        @Override
        public void injectIntoIntellectGoodsMatchingActivity(IntellectGoodsMatchingActivity activity) {
            injectIntellectGoodsMatchingActivity(activity);
        }
    }

    /**
     * Mutable and without locking, so it is meant to be filled and built from one thread. Its
     * fields stay null until a setter or build() sets them.
     */
    public static final class Builder {
        /**
         * The only required input; build() fails if this is still null.
         */
        private BaseComponent baseComponent;

        private CategoryServiceModule goodsDataModule;

        private AttrServiceModule goodsRepositoryModule;

        private UserServiceModule goodsModule;

        private UserCenterModule userModule;

        private ManagerServiceModule businessServiceModule;

        private BusinessRepositoryModule businessRepositoryModule;

        private SettingServiceModule settingsModule;

        private BusinessModule businessModule;

        private DataModule dataModule;

        private CommonServiceModule baseServiceModule;

        private BusinessAdapterModule commonServiceModule;

        private GoodsServiceModule goodsServiceModule;

        private Builder() {
        }

        /**
         * Fills every unset module with a no-argument instance, in the same order as the
         * constructor parameters. The defaults are written into this builder's own fields, so a
         * second build() on the same builder reuses those module objects.
         */
        public GoodsComponent2 build() {
            if (baseServiceModule == null) {
                this.baseServiceModule = new CommonServiceModule();
            }
            if (goodsModule == null) {
                this.goodsModule = new UserServiceModule();
            }
            if (goodsRepositoryModule == null) {
                this.goodsRepositoryModule = new AttrServiceModule();
            }
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (goodsDataModule == null) {
                this.goodsDataModule = new CategoryServiceModule();
            }
            if (settingsModule == null) {
                this.settingsModule = new SettingServiceModule();
            }
            if (userModule == null) {
                this.userModule = new UserCenterModule();
            }
            if (businessModule == null) {
                this.businessModule = new BusinessModule();
            }
            if (commonServiceModule == null) {
                this.commonServiceModule = new BusinessAdapterModule();
            }
            if (businessRepositoryModule == null) {
                this.businessRepositoryModule = new BusinessRepositoryModule();
            }
            if (businessServiceModule == null) {
                this.businessServiceModule = new ManagerServiceModule();
            }
            if (goodsServiceModule == null) {
                this.goodsServiceModule = new GoodsServiceModule();
            }
            // Throws IllegalStateException naming BaseComponent if baseComponent() was never
            // called. This check runs after the defaults are filled, so a failed build still
            // leaves the default modules in the builder.
            Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            // Every module argument is non-null here, either set by the caller or defaulted above.
            return new GoodsComponentImpl(baseServiceModule, goodsModule, goodsRepositoryModule, dataModule, goodsDataModule, settingsModule, userModule, businessModule, commonServiceModule, businessRepositoryModule, businessServiceModule, goodsServiceModule, baseComponent);
        }

        /**
         * Rejects null with NullPointerException, so a null cannot clear a value already set; a
         * later call replaces the earlier value.
         */
        public Builder baseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        /**
         * Replaces the CategoryServiceModule default; null is rejected, so there is no way to go
         * back to the default except a new Builder.
         */
        public Builder goodsDataModule(CategoryServiceModule goodsDataModule) {
            this.goodsDataModule = Preconditions.checkNotNull(goodsDataModule);
            return this;
        }

        /**
         * Replaces the AttrServiceModule default; null is rejected.
         */
        public Builder goodsRepositoryModule(AttrServiceModule goodsRepositoryModule) {
            this.goodsRepositoryModule = Preconditions.checkNotNull(goodsRepositoryModule);
            return this;
        }

        /**
         * Replaces the UserServiceModule default; null is rejected.
         */
        public Builder goodsModule(UserServiceModule goodsModule) {
            this.goodsModule = Preconditions.checkNotNull(goodsModule);
            return this;
        }

        /**
         * Replaces the UserCenterModule default; null is rejected.
         */
        public Builder userModule(UserCenterModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }

        /**
         * Replaces the ManagerServiceModule default; null is rejected.
         */
        public Builder businessServiceModule(ManagerServiceModule businessServiceModule) {
            this.businessServiceModule = Preconditions.checkNotNull(businessServiceModule);
            return this;
        }

        /**
         * Replaces the BusinessRepositoryModule default; null is rejected.
         */
        public Builder businessRepositoryModule(BusinessRepositoryModule businessRepositoryModule) {
            this.businessRepositoryModule = Preconditions.checkNotNull(businessRepositoryModule);
            return this;
        }

        /**
         * Replaces the SettingServiceModule default; null is rejected.
         */
        public Builder settingsModule(SettingServiceModule settingsModule) {
            this.settingsModule = Preconditions.checkNotNull(settingsModule);
            return this;
        }

        /**
         * Replaces the BusinessModule default; null is rejected.
         */
        public Builder businessModule(BusinessModule businessModule) {
            this.businessModule = Preconditions.checkNotNull(businessModule);
            return this;
        }

        /**
         * Replaces the DataModule default; null is rejected.
         */
        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * Replaces the CommonServiceModule default; null is rejected.
         */
        public Builder baseServiceModule(CommonServiceModule baseServiceModule) {
            this.baseServiceModule = Preconditions.checkNotNull(baseServiceModule);
            return this;
        }

        /**
         * Replaces the BusinessAdapterModule default; null is rejected.
         */
        public Builder commonServiceModule(BusinessAdapterModule commonServiceModule) {
            this.commonServiceModule = Preconditions.checkNotNull(commonServiceModule);
            return this;
        }

        /**
         * Replaces the GoodsServiceModule default; null is rejected.
         */
        public Builder goodsServiceModule(GoodsServiceModule goodsServiceModule) {
            this.goodsServiceModule = Preconditions.checkNotNull(goodsServiceModule);
            return this;
        }
    }
}
