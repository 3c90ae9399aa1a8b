/*
 * Builds and applies a Dagger dependency graph for order and cart screens. A caller gets a
 * builder, must supply a BaseComponent, may replace any of twelve modules, and then calls build.
 * Each inject overload on the resulting component hands one screen a newly assembled presenter.
 * Each presenter gets the context and lifecycle owner from BaseComponent, plus services that
 * factories produce from a module and a newly created repository or implementation. Nothing is
 * cached: every provide method builds new objects on each call, so no two screens share a
 * presenter or a service instance.
 */
package com.kotlin.ordercenter.injection.component;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import baseimpl.CommonServiceFactory;
import baseimpl.CommonServiceImpl;
import baseimpl.CommonServiceInjector;

import businessimpl.BusinessApi;
import businessimpl.BusinessApiFactory;
import businessimpl.BusinessApiInjector;
import businessimpl.BusinessRepository;
import businessimpl.BusinessRepositoryFactory;
import businessimpl.BusinessRepositoryInjector;
import businessimpl.ScanRepositoryService;
import businessimpl.ScanRepositoryServiceFactory;
import businessimpl.ScanRepositoryServiceInjector;

import di.business.BusinessAdapterModule;
import di.business.BusinessDataModule;
import di.business.BusinessModule;
import di.business.BusinessRepositoryModule;
import di.business.AuthorizationServiceFactory;
import di.business.FinanceServiceFactory;
import di.business.GoodsSearchServiceFactory;
import di.business.ShareServiceFactory;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector;
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragmentInjector;
import com.kotlin.business.respository.BusinessApiImpl;
import com.kotlin.business.respository.BusinessRepositoryImpl;
import com.kotlin.business.respository.ScanRepository;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.FinanceService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ShareService;
import com.kotlin.goodscenter.service.SearchService;
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl;
import com.kotlin.ordercenter.data.respository.CartRepository2;
import com.kotlin.ordercenter.data.respository.OrderDataSource;
import com.kotlin.ordercenter.service.CartService;
import com.kotlin.ordercenter.service.OrderService;
import com.kotlin.ordercenter.ui.cart.addcart.AddCartFragment;
import com.kotlin.ordercenter.ui.cart.addcart.AddCartNewFragment;
import com.kotlin.ordercenter.ui.cart.draft.DraftListActivity;
import com.kotlin.ordercenter.ui.cart.home.CartListFragment;
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenter;
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenterFactory;
import com.kotlin.ordercenter.ui.cart.presenter.CartPresenterMembersInjector;
import com.kotlin.ordercenter.ui.cart.replenishment.QuickReplenishmentActivity;
import com.kotlin.ordercenter.ui.cart.replenishment.RecentGoodsListFragment;
import com.kotlin.ordercenter.ui.common.ReceiptVerificationCashierActivity;
import com.kotlin.ordercenter.ui.order.cashier.CartCashierActivity;
import com.kotlin.ordercenter.ui.order.cashier.CartOrderCancelActivity;
import com.kotlin.ordercenter.ui.order.cashier.ChooseStockActivity;
import com.kotlin.ordercenter.ui.order.cashier.OrderCashierActivity;
import com.kotlin.ordercenter.ui.order.cashier.PayStatusActivity;
import com.kotlin.ordercenter.ui.order.cashier.QuickReceiptReturnActivity;
import com.kotlin.ordercenter.ui.order.cashier.ReceiveChooseActivity;
import com.kotlin.ordercenter.ui.order.detail.OrderChukuStockDialog;
import com.kotlin.ordercenter.ui.order.detail.OrderDetailActivity;
import com.kotlin.ordercenter.ui.order.home.OrderHomeFragment;
import com.kotlin.ordercenter.ui.order.home.online.OnLineOrderFragment;
import com.kotlin.ordercenter.ui.order.home.order.OrderChooseStockDialog;
import com.kotlin.ordercenter.ui.order.home.order.OrderFilterRightDialog;
import com.kotlin.ordercenter.ui.order.home.order.OrderListFragment;
import com.kotlin.ordercenter.ui.order.home.order.OrderTabFragment;
import com.kotlin.ordercenter.ui.order.operatelog.OrderCashierLogFragment;
import com.kotlin.ordercenter.ui.order.operatelog.OrderOperateLogActivity;
import com.kotlin.ordercenter.ui.order.operatelog.OrderOperateLogFragment;
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenter;
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenterFactory;
import com.kotlin.ordercenter.ui.order.presenter.OrderPresenterMembersInjector;
import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl;
import com.kotlin.settingcenter.data.respository.SettingGatewayImpl;
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.PrintService;
import com.kotlin.settingcenter.service.SettingService;
import com.kotlin.usercenter.data.respository.ListRepository;
import com.kotlin.usercenter.service.StaffService;

import com.nk.mytest.service.impl.AuthorizationServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import app.goods.module.GoodsServiceFactory;
import app.goods.module.GoodsServiceModule;
import app.goods.module.UserServiceModule;

import app.order.service.CartServiceImpl;
import orderimpl.CartServiceImplFactory;
import orderimpl.CartServiceImplInjector;
import app.order.service.OrderServiceImpl;
import orderimpl.OrderServiceImplFactory;
import orderimpl.OrderServiceImplInjector;

import app.cart.di.CartServiceModule;
import app.cart.di.OrderCenterServiceFactory;
import app.cart.di.OrderServiceFactory;
import app.cart.di.OrderServiceModule;

import settingimpl.SettingDataRepository;
import settingimpl.SettingDataRepositoryFactory;
import settingimpl.SettingDataRepositoryInjector;
import settingimpl.SettingGateway;
import settingimpl.SettingGatewayFactory;
import settingimpl.SettingGatewayInjector;
import settingimpl.SettingRepository;
import settingimpl.SettingRepositoryFactory;
import settingimpl.SettingRepositoryInjector;

import settingmodule.SettingCenterModule;
import settingmodule.SettingCenterServiceFactory;
import settingmodule.SettingPresenterFactory;
import settingmodule.SettingPresenterModule;
import settingmodule.SettingServiceFactory;
import settingmodule.SettingServiceModule;

import userimpl.UserRepository;
import userimpl.UserRepositoryFactory;
import userimpl.UserRepositoryInjector;

import usermodule.UserCenterLegacyModule;
import usermodule.UserCenterModule;
import usermodule.StaffServiceFactory;

@DaggerGenerated
public final class DaggerOrderCenterComponent {
    /**
     * The private constructor means the only way in is builder(); the outer class holds no state
     * of its own.
     */
    private DaggerOrderCenterComponent() {
    }

    /**
     * Returns a new builder on every call, so builders never share module choices with each other.
     */
    public static OrderCenterComponentBuilder builder() {
        return new OrderCenterComponentBuilder();
    }

    /**
     * Collects twelve module instances and the one required BaseComponent before build. Module
     * fields left null are filled with default instances at build time. Every setter rejects null
     * at once, so a null can only reach build through a field that was never set.
     */
    public static final class OrderCenterComponentBuilder {
        /**
         * Its type is CartServiceModule despite the field name; build passes it on, and
         * OrderServiceFactory uses it to produce the CartService.
         */
        private CartServiceModule orderServiceModule;

        private CommonServiceModule baseServiceModule;

        /**
         * Its type is OrderServiceModule; OrderCenterServiceFactory uses it to produce the
         * OrderService for OrderPresenter.
         */
        private OrderServiceModule orderCenterServiceModule;

        private SettingServiceModule settingServiceModule;

        private BusinessDataModule businessDataModule;

        private SettingCenterModule settingCenterModule;

        private UserCenterModule userCenterModule;

        private SettingPresenterModule settingPresenterModule;

        private BusinessModule businessModule;

        private BusinessAdapterModule businessAdapterModule;

        private BusinessRepositoryModule businessRepositoryModule;

        private GoodsServiceModule goodsModule;

        /**
         * This is the only dependency with no default. The presenters read context() and
         * lifecycleOwner() from it every time one is built.
         */
        private BaseComponent baseComponent;

        private OrderCenterComponentBuilder() {
        }

        /**
         * Fills each unset module with a new default instance and stores it back in the builder
         * field, then requires baseComponent. Example: if setGoodsModule was never called, the
         * first build creates a GoodsServiceModule and keeps it, so a second build on the same
         * builder reuses that same module object. Each call still returns a separate component.
         */
        public OrderCenterComponent build() {
            if (orderServiceModule == null) {
                this.orderServiceModule = new CartServiceModule();
            }
            if (baseServiceModule == null) {
                this.baseServiceModule = new CommonServiceModule();
            }
            if (orderCenterServiceModule == null) {
                this.orderCenterServiceModule = new OrderServiceModule();
            }
            if (settingServiceModule == null) {
                this.settingServiceModule = new SettingServiceModule();
            }
            if (businessDataModule == null) {
                this.businessDataModule = new BusinessDataModule();
            }
            if (settingCenterModule == null) {
                this.settingCenterModule = new SettingCenterModule();
            }
            if (userCenterModule == null) {
                this.userCenterModule = new UserCenterModule();
            }
            if (settingPresenterModule == null) {
                this.settingPresenterModule = new SettingPresenterModule();
            }
            if (businessModule == null) {
                this.businessModule = new BusinessModule();
            }
            if (businessAdapterModule == null) {
                this.businessAdapterModule = new BusinessAdapterModule();
            }
            if (businessRepositoryModule == null) {
                this.businessRepositoryModule = new BusinessRepositoryModule();
            }
            if (goodsModule == null) {
                this.goodsModule = new GoodsServiceModule();
            }
            // Dagger's checkBuilderRequirement throws IllegalStateException when setBaseComponent
            // was never called. Because this comes after the defaults, a failed build still leaves
            // default modules stored in the builder, but it returns no component.
            Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
            // The argument order must match the OrderCenterComponentImpl constructor exactly, with
            // baseComponent last. Several of the module types are distinct, so most swaps would
            // not compile, but keep the order aligned when adding a module.
            return new OrderCenterComponentImpl(orderServiceModule, baseServiceModule, orderCenterServiceModule,
                    settingServiceModule, businessDataModule, settingCenterModule, userCenterModule,
                    settingPresenterModule, businessModule, businessAdapterModule, businessRepositoryModule,
                    goodsModule,
                    baseComponent);
        }

        /**
         * Dagger's checkNotNull throws NullPointerException for a null argument. The method
         * returns this so that calls can be chained, and calling it again replaces the earlier
         * value.
         */
        public OrderCenterComponentBuilder setBaseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public OrderCenterComponentBuilder setBusinessAdapterModule(BusinessAdapterModule businessAdapterModule) {
            this.businessAdapterModule = Preconditions.checkNotNull(businessAdapterModule);
            return this;
        }

        public OrderCenterComponentBuilder setOrderServiceModule(CartServiceModule orderServiceModule) {
            this.orderServiceModule = Preconditions.checkNotNull(orderServiceModule);
            return this;
        }

        public OrderCenterComponentBuilder setBaseServiceModule(CommonServiceModule baseServiceModule) {
            this.baseServiceModule = Preconditions.checkNotNull(baseServiceModule);
            return this;
        }

        /**
         * The argument is null-checked and then dropped, not stored. Calling this changes nothing
         * in the graph, and no UserCenterLegacyModule is ever passed to the component.
         */
        @Deprecated
        public OrderCenterComponentBuilder setUserCenterLegacyModule(
                UserCenterLegacyModule userCenterLegacyModule) {
            Preconditions.checkNotNull(userCenterLegacyModule);
            return this;
        }

        public OrderCenterComponentBuilder setBusinessDataModule(BusinessDataModule businessDataModule) {
            this.businessDataModule = Preconditions.checkNotNull(businessDataModule);
            return this;
        }

        public OrderCenterComponentBuilder setSettingServiceModule(SettingServiceModule settingServiceModule) {
            this.settingServiceModule = Preconditions.checkNotNull(settingServiceModule);
            return this;
        }

        /**
         * The UserServiceModule given here is only null-checked, not kept. The graph uses
         * goodsModule, a GoodsServiceModule, set through setGoodsModule.
         */
        @Deprecated
        public OrderCenterComponentBuilder setGoodsLegacyModule(UserServiceModule goodsLegacyModule) {
            Preconditions.checkNotNull(goodsLegacyModule);
            return this;
        }

        public OrderCenterComponentBuilder setBusinessModule(BusinessModule businessModule) {
            this.businessModule = Preconditions.checkNotNull(businessModule);
            return this;
        }

        public OrderCenterComponentBuilder setOrderCenterServiceModule(
                OrderServiceModule orderCenterServiceModule) {
            this.orderCenterServiceModule = Preconditions.checkNotNull(orderCenterServiceModule);
            return this;
        }

        public OrderCenterComponentBuilder setSettingPresenterModule(
                SettingPresenterModule settingPresenterModule) {
            this.settingPresenterModule = Preconditions.checkNotNull(settingPresenterModule);
            return this;
        }

        public OrderCenterComponentBuilder setGoodsModule(GoodsServiceModule goodsModule) {
            this.goodsModule = Preconditions.checkNotNull(goodsModule);
            return this;
        }

        public OrderCenterComponentBuilder setSettingCenterModule(SettingCenterModule settingCenterModule) {
            this.settingCenterModule = Preconditions.checkNotNull(settingCenterModule);
            return this;
        }

        public OrderCenterComponentBuilder setBusinessRepositoryModule(
                BusinessRepositoryModule businessRepositoryModule) {
            this.businessRepositoryModule = Preconditions.checkNotNull(businessRepositoryModule);
            return this;
        }

        public OrderCenterComponentBuilder setUserCenterModule(UserCenterModule userCenterModule) {
            this.userCenterModule = Preconditions.checkNotNull(userCenterModule);
            return this;
        }
    }

    /**
     * Holds the modules chosen by the builder and wires every screen. There are no provider or
     * instance fields, so each provide method rebuilds its whole subtree on every call. For
     * example, injecting two cart fragments yields two CartPresenters, each with its own
     * CartServiceImpl and CartRepository2.
     */
    private static final class OrderCenterComponentImpl implements OrderCenterComponent {
        private final BaseComponent baseComponent;

        private final OrderCenterComponentImpl self = this;

        private final CartServiceModule orderServiceModule;

        private final CommonServiceModule baseServiceModule;

        private final OrderServiceModule orderCenterServiceModule;

        private final SettingServiceModule settingServiceModule;

        private final BusinessDataModule businessDataModule;

        private final SettingCenterModule settingCenterModule;

        private final UserCenterModule userCenterModule;

        private final SettingPresenterModule settingPresenterModule;

        private final BusinessModule businessModule;

        private final BusinessAdapterModule businessAdapterModule;

        private final BusinessRepositoryModule businessRepositoryModule;

        private final GoodsServiceModule goodsModule;

        /**
         * Stores the arguments as given, with no null checks. The builder's build() has already
         * replaced every null module and verified baseComponent.
         */
        private OrderCenterComponentImpl(CartServiceModule orderServiceModule,
                                         CommonServiceModule baseServiceModule,
                                         OrderServiceModule orderCenterServiceModule,
                                         SettingServiceModule settingServiceModule,
                                         BusinessDataModule businessDataModule,
                                         SettingCenterModule settingCenterModule,
                                         UserCenterModule userCenterModule,
                                         SettingPresenterModule settingPresenterModule,
                                         BusinessModule businessModule,
                                         BusinessAdapterModule businessAdapterModule,
                                         BusinessRepositoryModule businessRepositoryModule,
                                         GoodsServiceModule goodsModule,
                                         BaseComponent baseComponentParam) {
            this.baseComponent = baseComponentParam;
            this.orderServiceModule = orderServiceModule;
            this.baseServiceModule = baseServiceModule;
            this.orderCenterServiceModule = orderCenterServiceModule;
            this.settingServiceModule = settingServiceModule;
            this.businessDataModule = businessDataModule;
            this.settingCenterModule = settingCenterModule;
            this.userCenterModule = userCenterModule;
            this.settingPresenterModule = settingPresenterModule;
            this.businessModule = businessModule;
            this.businessAdapterModule = businessAdapterModule;
            this.businessRepositoryModule = businessRepositoryModule;
            this.goodsModule = goodsModule;
        }

        /**
         * Fills the two base fields first and then the seven cart fields. If
         * baseComponent.context() or lifecycleOwner() returns null, Dagger's
         * checkNotNullFromComponent throws NullPointerException before any service is built. Each
         * argument is a call that creates new objects, so the presenter receives its own
         * instances.
         */
        private CartPresenter injectCartPresenter(CartPresenter instance) {
            BasePresenterInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent((baseComponent.context())));
            BasePresenterInjector.injectLifecycleOwner(instance,
                    Preconditions.checkNotNullFromComponent((baseComponent.lifecycleOwner())));
            // The value named for "order" is a CartService, built in provideOrderService over a
            // CartServiceImpl holding a new CartRepository2.
            CartPresenterMembersInjector.injectCartService(instance, provideOrderService());
            CartPresenterMembersInjector.injectGoodsConfigService(instance, provideSettingsLocalService());
            CartPresenterMembersInjector.injectCommonService(instance, provideBaseService());
            CartPresenterMembersInjector.injectSettingService(instance, provideSettingsService());
            // provideCartService returns a GoodsSearchService, not a CartService; the names do not
            // line up, so follow the types.
            CartPresenterMembersInjector.injectGoodsSearchService(instance, provideCartService());
            CartPresenterMembersInjector.injectAuthorizationService(instance,
                    provideBusinessAdapterService());
            CartPresenterMembersInjector.injectShareService(instance, provideBusinessService());
            return instance;
        }

        /**
         * Creates a CartPresenter with CartPresenterFactory.newInstance, then fills its fields.
         * Every call yields a separate presenter with its own services.
         */
        private CartPresenter provideCartPresenter() {
            return injectCartPresenter(CartPresenterFactory.newInstance());
        }

        /**
         * Gives the SettingDataRepository a new SettingRepositoryImpl. That repository is only
         * reached through the PrintService path.
         */
        private SettingDataRepository injectSettingsDataRepository(SettingDataRepository instance) {
            SettingDataRepositoryInjector.injectRepository(instance, new SettingRepositoryImpl());
            return instance;
        }

        /**
         * Builds a new SettingDataRepository per call, so each OrderPresenter's PrintService has
         * its own repository.
         */
        private SettingDataRepository provideSettingRepository() {
            return injectSettingsDataRepository(SettingDataRepositoryFactory.create());
        }

        /**
         * Both presenters receive this CartService. OrderServiceFactory combines
         * orderServiceModule, which is a CartServiceModule, with a new CartServiceImpl from
         * provideOrderRepository.
         */
        private CartService provideOrderService() {
            return OrderServiceFactory.provideService(orderServiceModule, provideOrderRepository());
        }

        /**
         * Fills the two base fields from baseComponent, then ten service fields. Five of those
         * service types also go to CartPresenter: CartService, AuthorizationService, ShareService,
         * CommonService and SettingService. Since each is rebuilt per call, the two presenters
         * never hold the same instances.
         */
        private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
            BasePresenterInjector.injectContext(instance,
                    Preconditions.checkNotNullFromComponent((baseComponent.context())));
            BasePresenterInjector.injectLifecycleOwner(instance,
                    Preconditions.checkNotNullFromComponent((baseComponent.lifecycleOwner())));
            // The setter is named injectCartService and receives the CartService, while the
            // OrderService goes through injectOrderService on the next line.
            OrderPresenterMembersInjector.injectCartService(instance, provideOrderService());
            OrderPresenterMembersInjector.injectOrderService(instance, provideOrderDataService());
            OrderPresenterMembersInjector.injectFinanceService(instance, provideBusinessDataService());
            OrderPresenterMembersInjector.injectStaffService(instance, provideUserService());
            OrderPresenterMembersInjector.injectPrintService(instance, provideSettingsPresenterService());
            OrderPresenterMembersInjector.injectAuthorizationService(instance,
                    provideBusinessAdapterService());
            OrderPresenterMembersInjector.injectShareService(instance, provideBusinessService());
            OrderPresenterMembersInjector.injectCommonService(instance, provideBaseService());
            OrderPresenterMembersInjector.injectSearchService(instance, provideGoodsService());
            OrderPresenterMembersInjector.injectSettingService(instance, provideSettingsService());
            return instance;
        }

        /**
         * Every screen that uses OrderPresenter gets its own instance from
         * OrderPresenterFactory.newInstance, fully injected before it is returned.
         */
        private OrderPresenter provideOrderPresenter() {
            return injectOrderPresenter(OrderPresenterFactory.newInstance());
        }

        /**
         * Passes orderCenterServiceModule and a new OrderServiceImpl, which holds a new
         * OrderDataSource, to OrderCenterServiceFactory; only OrderPresenter receives the result.
         */
        private OrderService provideOrderDataService() {
            return OrderCenterServiceFactory.provideService(orderCenterServiceModule,
                    provideOrderRepositoryData());
        }

        /**
         * Both presenters receive this SettingService, built over a new SettingGateway that wraps
         * a new SettingGatewayImpl.
         */
        private SettingService provideSettingsService() {
            return SettingCenterServiceFactory.provideService(settingCenterModule, provideSettingsRepo());
        }

        /**
         * A new AuthorizationServiceImpl is created on every call and handed to the factory along
         * with businessAdapterModule. Both presenters use it.
         */
        private AuthorizationService provideBusinessAdapterService() {
            return AuthorizationServiceFactory.provideService(businessAdapterModule,
                    new AuthorizationServiceImpl());
        }

        /**
         * Only OrderPresenter gets this SearchService, built from goodsModule and a new
         * GoodsServiceImpl.
         */
        private SearchService provideGoodsService() {
            return GoodsServiceFactory.provideService(goodsModule, new GoodsServiceImpl());
        }

        /**
         * The PrintService goes to OrderPresenter only. It is built over a SettingDataRepository
         * holding a new SettingRepositoryImpl.
         */
        private PrintService provideSettingsPresenterService() {
            return SettingPresenterFactory.providePrintService(settingPresenterModule,
                    provideSettingRepository());
        }

        /**
         * Both presenters get this CommonService. The factory receives baseServiceModule and a
         * CommonServiceImpl whose repository is a new CommonRepository.
         */
        private CommonService provideBaseService() {
            return BaseServiceFactory.provideService(baseServiceModule, provideCommonRepository());
        }

        /**
         * Only OrderPresenter receives this FinanceService. It is built from businessDataModule
         * over a BusinessRepository that holds a new BusinessRepositoryImpl.
         */
        private FinanceService provideBusinessDataService() {
            return FinanceServiceFactory.provideService(businessDataModule, provideBusinessRepository());
        }

        /**
         * Despite its name, this sets the repository of a CartServiceImpl, not a CartService, to a
         * new CartRepository2.
         */
        private CartServiceImpl injectCartService(CartServiceImpl instance) {
            CartServiceImplInjector.injectRepository(instance, new CartRepository2());
            return instance;
        }

        /**
         * Returns a CartServiceImpl rather than a repository; provideOrderService uses it as the
         * input to OrderServiceFactory.
         */
        private CartServiceImpl provideOrderRepository() {
            return injectCartService(CartServiceImplFactory.create());
        }

        /**
         * Sets the gateway of a SettingGateway to a new SettingGatewayImpl. SettingService is the
         * only consumer.
         */
        private SettingGateway injectSettingsGateway(SettingGateway instance) {
            SettingGatewayInjector.injectGateway(instance, new SettingGatewayImpl());
            return instance;
        }

        /**
         * Each call creates a new SettingGateway, which is the input to provideSettingsService.
         */
        private SettingGateway provideSettingsRepo() {
            return injectSettingsGateway(SettingGatewayFactory.create());
        }

        /**
         * Gives the CommonServiceImpl a new CommonRepository; provideCommonRepository is the only
         * caller.
         */
        private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
            CommonServiceInjector.injectRepository(instance, new CommonRepository());
            return instance;
        }

        /**
         * Cart screens take CartPresenter. The presenter is written through
         * BaseMvpFragmentInjector into the fragment's base presenter field.
         */
        private AddCartFragment injectAddCartFragment(AddCartFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideCartPresenter());
            return instance;
        }

        /**
         * The BusinessRepository gets a new BusinessRepositoryImpl. It feeds only the
         * FinanceService path.
         */
        private BusinessRepository injectBusinessRepository(BusinessRepository instance) {
            BusinessRepositoryInjector.injectRepository(instance, new BusinessRepositoryImpl());
            return instance;
        }

        /**
         * Sets a new SettingDataRepositoryImpl as the SettingRepository's repository, for the
         * GoodsConfigService path.
         */
        private SettingRepository injectSettingsRepositoryData(SettingRepository instance) {
            SettingRepositoryInjector.injectRepository(instance, new SettingDataRepositoryImpl());
            return instance;
        }

        /**
         * Gives the ScanRepositoryService a new ScanRepository, used only to build the
         * GoodsSearchService for CartPresenter.
         */
        private ScanRepositoryService injectCartRepositoryData(ScanRepositoryService instance) {
            ScanRepositoryServiceInjector.injectRepository(instance, new ScanRepository());
            return instance;
        }

        /**
         * Sets a new BusinessApiImpl on the BusinessApi. The ShareService for both presenters is
         * built over it.
         */
        private BusinessApi injectBusinessGateway(BusinessApi instance) {
            BusinessApiInjector.injectBusinessApi(instance, new BusinessApiImpl());
            return instance;
        }

        /**
         * Like AddCartFragment, this fragment receives a new CartPresenter.
         */
        private AddCartNewFragment injectAddCartNewFragment(AddCartNewFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideCartPresenter());
            return instance;
        }

        /**
         * Fills the UserRepository with a new ListRepository. It backs the StaffService given only
         * to OrderPresenter.
         */
        private UserRepository injectUserGateway(UserRepository instance) {
            UserRepositoryInjector.injectRepository(instance, new ListRepository());
            return instance;
        }

        /**
         * Despite its cart name, this activity receives OrderPresenter, not CartPresenter. It goes
         * through BaseMvpActivityMembersInjector, the activity-side counterpart of the fragment
         * injector.
         */
        private CartCashierActivity injectCartCashierActivity(CartCashierActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        /**
         * Gets a CartPresenter, like the other cart-list and add-cart screens.
         */
        private CartListFragment injectCartListFragment(CartListFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideCartPresenter());
            return instance;
        }

        /**
         * Receives OrderPresenter, as its type name does not suggest.
         */
        private CartOrderCancelActivity injectCartOrderCancelActivity(
                CartOrderCancelActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private ChooseStockActivity injectChooseStockActivity(ChooseStockActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        /**
         * One of two activities here that take CartPresenter; QuickReplenishmentActivity is the
         * other.
         */
        private DraftListActivity injectDraftListActivity(DraftListActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideCartPresenter());
            return instance;
        }

        private OnLineOrderFragment injectOnLineOrderFragment(
                OnLineOrderFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private OrderCashierActivity injectOrderCashierActivity(
                OrderCashierActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private OrderCashierLogFragment injectOrderCashierLogFragment(
                OrderCashierLogFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        /**
         * The right-side dialogs use BaseRightDialogMvpFragmentInjector instead of
         * BaseMvpFragmentInjector. This one and OrderChukuStockDialog and OrderFilterRightDialog
         * all get OrderPresenter.
         */
        private OrderChooseStockDialog injectOrderChooseStockDialog(
                OrderChooseStockDialog instance) {
            BaseRightDialogMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private OrderChukuStockDialog injectOrderChukuStockDialog(
                OrderChukuStockDialog instance) {
            BaseRightDialogMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private OrderDetailActivity injectOrderDetailActivity(
                OrderDetailActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private OrderFilterRightDialog injectOrderFilterRightDialog(
                OrderFilterRightDialog instance) {
            BaseRightDialogMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private OrderHomeFragment injectOrderHomeFragment(OrderHomeFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private OrderOperateLogActivity injectOrderOperateLogActivity(
                OrderOperateLogActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private OrderOperateLogFragment injectOrderOperateLogFragment(
                OrderOperateLogFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        /**
         * Sets a new OrderDataSource as the repository of OrderServiceImpl, the input to
         * provideOrderDataService.
         */
        private OrderServiceImpl injectOrderDataRepository(OrderServiceImpl instance) {
            OrderServiceImplInjector.injectRepository(instance, new OrderDataSource());
            return instance;
        }

        private OrderTabFragment injectOrderTabFragment(OrderTabFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private PayStatusActivity injectPayStatusActivity(PayStatusActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private QuickReceiptReturnActivity injectQuickReceiptReturnActivity(
                QuickReceiptReturnActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private QuickReplenishmentActivity injectQuickReplenishmentActivity(
                QuickReplenishmentActivity instance) {
            // Takes CartPresenter; the only other cart-presenter activity is DraftListActivity.
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideCartPresenter());
            return instance;
        }

        private ReceiptVerificationCashierActivity injectReceiptVerificationCashierActivity(
                ReceiptVerificationCashierActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        private ReceiveChooseActivity injectReceiveChooseActivity(
                ReceiveChooseActivity instance) {
            BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
            return instance;
        }

        /**
         * Receives CartPresenter. It is the last of six screens wired with CartPresenter; all the
         * other screens get OrderPresenter.
         */
        private RecentGoodsListFragment injectRecentGoodsListFragment(
                RecentGoodsListFragment instance) {
            BaseMvpFragmentInjector.injectPresenter(instance, provideCartPresenter());
            return instance;
        }

        /**
         * Each call yields a new OrderServiceImpl with its own OrderDataSource.
         */
        private OrderServiceImpl provideOrderRepositoryData() {
            return injectOrderDataRepository(OrderServiceImplFactory.create());
        }

        /**
         * These public overloads are the component's entry points; each call only sets the
         * presenter field. Java picks the overload from the argument's declared type, so the
         * caller must pass a reference typed as one of these screen classes. The call must happen
         * before the screen reads its presenter.
         */
        @Override
        public void inject(AddCartFragment fragment) {
            injectAddCartFragment(fragment);
        }

        /**
         * Like every order screen, this fragment gets a new OrderPresenter.
         */
        @Override
        public void inject(OrderTabFragment fragment) {
            injectOrderTabFragment(fragment);
        }

        /**
         * Uses the right-dialog injector path through injectOrderFilterRightDialog.
         */
        @Override
        public void inject(OrderFilterRightDialog dialog) {
            injectOrderFilterRightDialog(dialog);
        }

        @Override
        public void inject(OnLineOrderFragment fragment) {
            injectOnLineOrderFragment(fragment);
        }

        @Override
        public void inject(OrderOperateLogActivity activity) {
            injectOrderOperateLogActivity(activity);
        }

        @Override
        public void inject(PayStatusActivity activity) {
            injectPayStatusActivity(activity);
        }

        @Override
        public void inject(OrderHomeFragment fragment) {
            injectOrderHomeFragment(fragment);
        }

        @Override
        public void inject(ChooseStockActivity activity) {
            injectChooseStockActivity(activity);
        }

        @Override
        public void inject(CartOrderCancelActivity activity) {
            injectCartOrderCancelActivity(activity);
        }

        /**
         * DraftListActivity takes the cart path, with a CartPresenter.
         */
        @Override
        public void inject(DraftListActivity activity) {
            injectDraftListActivity(activity);
        }

        @Override
        public void inject(OrderChukuStockDialog dialog) {
            injectOrderChukuStockDialog(dialog);
        }

        @Override
        public void inject(OrderCashierActivity activity) {
            injectOrderCashierActivity(activity);
        }

        @Override
        public void inject(QuickReplenishmentActivity activity) {
            injectQuickReplenishmentActivity(activity);
        }

        @Override
        public void inject(OrderCashierLogFragment fragment) {
            injectOrderCashierLogFragment(fragment);
        }

        @Override
        public void inject(AddCartNewFragment fragment) {
            injectAddCartNewFragment(fragment);
        }

        @Override
        public void inject(ReceiveChooseActivity activity) {
            injectReceiveChooseActivity(activity);
        }

        @Override
        public void inject(QuickReceiptReturnActivity activity) {
            injectQuickReceiptReturnActivity(activity);
        }

        @Override
        public void inject(OrderListFragment fragment) {
            injectOrderListFragment(fragment);
        }

        @Override
        public void inject(RecentGoodsListFragment fragment) {
            injectRecentGoodsListFragment(fragment);
        }

        @Override
        public void inject(OrderDetailActivity activity) {
            injectOrderDetailActivity(activity);
        }

        /**
         * CartCashierActivity takes the order path, with an OrderPresenter, despite its name.
         */
        @Override
        public void inject(CartCashierActivity activity) {
            injectCartCashierActivity(activity);
        }

        @Override
        public void inject(OrderChooseStockDialog dialog) {
            injectOrderChooseStockDialog(dialog);
        }

        @Override
        public void inject(ReceiptVerificationCashierActivity activity) {
            injectReceiptVerificationCashierActivity(activity);
        }

        @Override
        public void inject(OrderOperateLogFragment fragment) {
            injectOrderOperateLogFragment(fragment);
        }

        /**
         * Last overload; the CartListFragment receives a new CartPresenter through
         * injectCartListFragment.
         */
        @Override
        public void inject(CartListFragment fragment) {
            injectCartListFragment(fragment);
        }

        /**
         * The ShareService uses businessRepositoryModule, not businessModule, plus a BusinessApi
         * holding a new BusinessApiImpl. Both presenters receive their own copy.
         */
        private ShareService provideBusinessService() {
            return ShareServiceFactory.provideService(businessRepositoryModule, provideBusinessApi());
        }

        /**
         * Creates a BusinessApi and sets its API to a new BusinessApiImpl on every call.
         */
        private BusinessApi provideBusinessApi() {
            return injectBusinessGateway(BusinessApiFactory.create());
        }

        /**
         * Builds a new BusinessRepository for each FinanceService request.
         */
        private BusinessRepository provideBusinessRepository() {
            return injectBusinessRepository(BusinessRepositoryFactory.create());
        }

        /**
         * Supplies the CommonServiceImpl that BaseServiceFactory needs, with a new
         * CommonRepository inside.
         */
        private CommonServiceImpl provideCommonRepository() {
            return injectCommonRepository(CommonServiceFactory.create());
        }

        /**
         * Only OrderPresenter gets this StaffService, built from userCenterModule and a new
         * UserRepository backed by ListRepository.
         */
        private StaffService provideUserService() {
            return StaffServiceFactory.provideService(userCenterModule, provideUserRepository());
        }

        /**
         * GoodsConfigService goes to CartPresenter only. It is built over a SettingRepository
         * backed by a new SettingDataRepositoryImpl.
         */
        private GoodsConfigService provideSettingsLocalService() {
            // settingServiceModule is used only here; changing it through the builder affects only
            // CartPresenter's GoodsConfigService.
            return SettingServiceFactory.provideService(settingServiceModule, provideSettingsRepository());
        }

        /**
         * Each call produces a UserRepository with its own ListRepository.
         */
        private UserRepository provideUserRepository() {
            return injectUserGateway(UserRepositoryFactory.create());
        }

        /**
         * Creates the SettingRepository that provideSettingsLocalService wraps; a new one is made
         * per call.
         */
        private SettingRepository provideSettingsRepository() {
            return injectSettingsRepositoryData(SettingRepositoryFactory.create());
        }

        /**
         * Supplies the GoodsSearchService, built by GoodsSearchServiceFactory over a new
         * ScanRepositoryService backed by ScanRepository. Only CartPresenter receives it.
         */
        private GoodsSearchService provideCartService() {
            // businessModule is used only here, so replacing it through the builder affects only
            // the GoodsSearchService.
            return GoodsSearchServiceFactory.provideService(businessModule, provideCartRepository());
        }

        /**
         * Each call makes a new ScanRepositoryService holding a new ScanRepository.
         */
        private ScanRepositoryService provideCartRepository() {
            return injectCartRepositoryData(ScanRepositoryServiceFactory.create());
        }
    }
}
