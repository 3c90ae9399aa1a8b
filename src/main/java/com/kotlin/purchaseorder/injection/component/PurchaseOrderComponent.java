/*
 * Wires the purchase-order screens to their presenters. The Builder collects twelve modules plus a
 * required BaseComponent, fills any module left unset with a fresh default, and passes them all to
 * PurchaseOrderComponentImpl. Each public inject method there hands an activity, fragment or
 * dialog either a CartPresenter or an OrderPresenter. Those presenters are assembled by chains of
 * provide methods, each pairing a module with a repository object whose backing implementation is
 * set by an injector. Nothing is cached: every provide call builds its whole dependency tree anew,
 * so no two injections share a presenter, service or repository.
 */
package com.kotlin.purchaseorder.injection.component;

import businessimpl.BusinessApi;
import businessimpl.BusinessApiFactory;
import businessimpl.BusinessApiInjector;
import businessimpl.FinanceApi;
import businessimpl.FinanceApiFactory;
import businessimpl.FinanceApiInjector;
import businessimpl.ScanApi;
import businessimpl.ScanApiFactory;
import businessimpl.ScanApiInjector;

import datasource.CartSource;
import datasource.CartSourceFactory;
import datasource.CartSourceInjector;
import datasource.OrderSource;
import datasource.OrderSourceFactory;
import datasource.OrderSourceInjector;

import app.goods.module.GoodsServiceFactory;
import app.goods.module.GoodsServiceModule;

import app.module.CartModule;
import app.module.OrderModule;
import app.module.CartServiceFactory;
import app.module.OrderRequestPathFactory;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import usermodule.DeprecatedModule;
import usermodule.UserCenterModule;
import usermodule.StaffServiceFactory;

import userimpl.UserRepository;
import userimpl.UserRepositoryFactory;
import userimpl.UserRepositoryInjector;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector;
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragmentInjector;
import com.kotlin.business.respository.BusinessApiImpl;
import com.kotlin.business.respository.FinanceRepository;
import com.kotlin.business.respository.ScanRepository;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.FinanceService;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ShareService;
import com.kotlin.goodscenter.service.SearchService;
import com.kotlin.goodscenter.service.impl.GoodsServiceImpl;
import com.kotlin.purchaseorder.data.respository.CartRepository;
import com.kotlin.purchaseorder.data.respository.PurchaseOrderRepository;
import com.kotlin.purchaseorder.service.CartService;
import com.kotlin.purchaseorder.service.OrderRequestPath;
import com.kotlin.purchaseorder.ui.cart.addcart.AddCartFragment;
import com.kotlin.purchaseorder.ui.cart.draft.DraftListActivity;
import com.kotlin.purchaseorder.ui.cart.home.CartListFragment;
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenter;
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenterFactory;
import com.kotlin.purchaseorder.ui.cart.presenter.CartPresenterMembersInjector;
import com.kotlin.purchaseorder.ui.cart.replenishment.QuickReplenishmentActivity;
import com.kotlin.purchaseorder.ui.cart.replenishment.RecentGoodsListFragment;
import com.kotlin.purchaseorder.ui.common.ReceiptVerificationCashierActivity;
import com.kotlin.purchaseorder.ui.order.cashier.CartCashierActivity;
import com.kotlin.purchaseorder.ui.order.cashier.CartOrderCancelActivity;
import com.kotlin.purchaseorder.ui.order.cashier.ChooseStockActivity;
import com.kotlin.purchaseorder.ui.order.cashier.OrderCashierActivity;
import com.kotlin.purchaseorder.ui.order.cashier.QuickReceiptReturnActivity;
import com.kotlin.purchaseorder.ui.order.detail.OrderChukuStockDialog;
import com.kotlin.purchaseorder.ui.order.detail.OrderDetailActivity;
import com.kotlin.purchaseorder.ui.order.home.OrderHomeFragment;
import com.kotlin.purchaseorder.ui.order.home.online.OnLineOrderFragment;
import com.kotlin.purchaseorder.ui.order.home.order.OrderChooseStockDialog;
import com.kotlin.purchaseorder.ui.order.home.order.OrderFilterRightDialog;
import com.kotlin.purchaseorder.ui.order.home.order.OrderListFragment;
import com.kotlin.purchaseorder.ui.order.home.order.OrderTabFragment;
import com.kotlin.purchaseorder.ui.order.operatelog.OrderCashierLogFragment;
import com.kotlin.purchaseorder.ui.order.operatelog.OrderOperateLogActivity;
import com.kotlin.purchaseorder.ui.order.operatelog.OrderOperateLogFragment;
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenter;
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenterFactory;
import com.kotlin.purchaseorder.ui.order.presenter.OrderPresenterMembersInjector;
import com.kotlin.settingcenter.data.respository.SettingConfigRepositoryImpl;
import com.kotlin.settingcenter.data.respository.SettingDataRepositoryImpl;
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.PrintService;
import com.kotlin.settingcenter.service.SettingService;
import com.kotlin.usercenter.data.respository.ListRepository;
import com.kotlin.usercenter.service.StaffService;

import com.nk.mytest.service.impl.AuthorizationServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import di.business.BusinessAdapterModule;
import di.business.BusinessDataModule;
import di.business.BusinessModule;
import di.business.BusinessRepositoryModule;
import di.business.AuthorizationServiceFactory;
import di.business.FinanceServiceFactory;
import di.business.GoodsSearchServiceFactory;
import di.business.ShareServiceFactory;

import settingmodule.SettingCenterModule;
import settingmodule.SettingCenterServiceFactory;
import settingmodule.SettingPresenterFactory;
import settingmodule.SettingPresenterModule;
import settingmodule.SettingServiceFactory;
import settingmodule.SettingServiceModule;

import settingimpl.SettingConfigRepository;
import settingimpl.SettingConfigRepositoryFactory;
import settingimpl.SettingConfigRepositoryInjector;
import settingimpl.SettingDataRepository;
import settingimpl.SettingDataRepositoryFactory;
import settingimpl.SettingDataRepositoryInjector;
import settingimpl.SettingRepository;
import settingimpl.SettingRepositoryFactory;
import settingimpl.SettingRepositoryInjector;

import baseservice.CommonServiceFactory;
import baseservice.CommonServiceImpl;
import baseservice.CommonServiceInjector;

/**
 * Only builder() creates anything; the private constructor leaves this class as a holder for
 * Builder and the implementation.
 */
@DaggerGenerated
public final class PurchaseOrderComponent {
  private PurchaseOrderComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the BaseComponent and the twelve modules for its whole lifetime. They are its only
   * state; every other object is created on demand inside the provide and inject methods.
   */
  private static final class PurchaseOrderComponentImpl
      implements OrderCenterComponent {
    private final PurchaseOrderComponentImpl self = this;

    /**
     * Supplies the lifecycle owner and context that both presenters receive.
     */
    private final BaseComponent baseComponent;

    /**
     * Builds the CartService, which both presenters receive from separate provideCartOrderService
     * calls.
     */
    private final CartModule purchaseOrderModule;

    /**
     * Builds the GoodsConfigService that only CartPresenter receives, through
     * provideSettingService.
     */
    private final SettingServiceModule settingCenterModule;

    /**
     * Used by provideBaseService, whose CommonService goes to both presenters.
     */
    private final CommonServiceModule eventModule;

    /**
     * Comes from Builder.settingConfigModule() and builds the SettingService that only
     * CartPresenter gets.
     */
    private final SettingCenterModule settingConfigModule;

    /**
     * Holds the BusinessModule passed to Builder.orderModule() and is read only by
     * provideGoodsService.
     */
    private final BusinessModule orderModule;

    /**
     * Holds the BusinessAdapterModule passed to Builder.businessModule();
     * provideDefaultBusinessService uses it for the AuthorizationService.
     */
    private final BusinessAdapterModule businessModule;

    /**
     * Comes from Builder.businessOrderModule() and is used by provideBusinessOrderService to build
     * the ShareService.
     */
    private final BusinessRepositoryModule businessOrderModule;

    /**
     * Builds the OrderRequestPath that OrderPresenter receives as its order service.
     */
    private final OrderModule purchaseOrderDataModule;

    /**
     * Builds the FinanceService for OrderPresenter.
     */
    private final BusinessDataModule businessDataModule;

    /**
     * Builds the StaffService for OrderPresenter.
     */
    private final UserCenterModule userCenterModule;

    /**
     * Comes from Builder.settingDataModule() and is used only for the PrintService in
     * provideOrderSettingService.
     */
    private final SettingPresenterModule settingDataModule;

    /**
     * Comes from Builder.goodsCenterModule() and feeds provideGoodsCenterService, whose
     * SearchService only OrderPresenter receives.
     */
    private final GoodsServiceModule goodsCenterModule;

    /**
     * Fills a new CartPresenter: first the base presenter fields from baseComponent, then seven
     * services, each built fresh by its provide method. If baseComponent returns null for the
     * lifecycle owner or context, checkNotNullFromComponent throws NullPointerException and the
     * injection stops rather than storing null.
     */
    private CartPresenter injectCartPresenter(CartPresenter instance) {
      // The lifecycle owner and context are fetched from baseComponent on each presenter build,
      // not held by this component.
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      CartPresenterMembersInjector.setCartService(instance, provideCartOrderService());
      CartPresenterMembersInjector.setGoodsConfigService(instance, provideSettingService());
      CartPresenterMembersInjector.setCommonService(instance, provideBaseService());
      CartPresenterMembersInjector.setSettingService(instance, provideCartSettingService());
      CartPresenterMembersInjector.setGoodsSearchService(instance, provideGoodsService());
      CartPresenterMembersInjector.setAuthorizationService(instance, provideDefaultBusinessService());
      CartPresenterMembersInjector.setShareService(instance, provideBusinessOrderService());
      return instance;
    }

    /**
     * Follows the same pattern as injectCartPresenter but sets nine services. CartService,
     * AuthorizationService, ShareService and CommonService are types that both presenters receive,
     * yet each call here builds new instances, so an OrderPresenter shares none of them with a
     * CartPresenter.
     */
    private OrderPresenter injectOrderPresenter(OrderPresenter instance) {
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      OrderPresenterMembersInjector.setCartService(instance, provideCartOrderService());
      OrderPresenterMembersInjector.setOrderService(instance, provideOrderService());
      OrderPresenterMembersInjector.setFinanceService(instance, provideBusinessService());
      OrderPresenterMembersInjector.setStaffService(instance, provideUserService());
      OrderPresenterMembersInjector.setPrintService(instance, provideOrderSettingService());
      OrderPresenterMembersInjector.setAuthorizationService(instance, provideDefaultBusinessService());
      OrderPresenterMembersInjector.setShareService(instance, provideBusinessOrderService());
      OrderPresenterMembersInjector.setCommonService(instance, provideBaseService());
      OrderPresenterMembersInjector.setSearchService(instance, provideGoodsCenterService());
      return instance;
    }

    /**
     * Stores the modules exactly as given. Through the Builder, build() has already replaced each
     * unset module with a default and checked baseComponent, so no field is null on that path.
     * Every parameter has a distinct type, so swapping two arguments in build() would not compile.
     */
    private PurchaseOrderComponentImpl(CartModule purchaseOrderModuleParam,
        CommonServiceModule eventModuleParam, OrderModule purchaseOrderDataModuleParam,
        SettingServiceModule settingCenterModuleParam, BusinessDataModule businessDataModuleParam,
        SettingCenterModule settingConfigModuleParam, UserCenterModule userCenterModuleParam,
        SettingPresenterModule settingDataModuleParam, BusinessModule orderModuleParam,
        BusinessAdapterModule businessModuleParam,
        BusinessRepositoryModule businessOrderModuleParam,
        GoodsServiceModule goodsCenterModuleParam, BaseComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
      this.purchaseOrderModule = purchaseOrderModuleParam;
      this.settingCenterModule = settingCenterModuleParam;
      this.eventModule = eventModuleParam;
      this.settingConfigModule = settingConfigModuleParam;
      this.orderModule = orderModuleParam;
      this.businessModule = businessModuleParam;
      this.businessOrderModule = businessOrderModuleParam;
      this.purchaseOrderDataModule = purchaseOrderDataModuleParam;
      this.businessDataModule = businessDataModuleParam;
      this.userCenterModule = userCenterModuleParam;
      this.settingDataModule = settingDataModuleParam;
      this.goodsCenterModule = goodsCenterModuleParam;
    }

    /**
     * CommonServiceFactory.newInstance() gives a CommonServiceImpl, injectCommonRepository sets a
     * new CommonRepository into it, and BaseServiceFactory combines it with eventModule into the
     * CommonService.
     */
    private CommonService provideBaseService() {
      return BaseServiceFactory.provideService(eventModule, provideCommonRepository());
    }

    /**
     * Builds a UserRepository backed by a new ListRepository and hands it, with userCenterModule,
     * to StaffServiceFactory.
     */
    private StaffService provideUserService() {
      return StaffServiceFactory.provideService(userCenterModule, provideUserRepository());
    }

    private CommonServiceImpl provideCommonRepository() {
      return injectCommonRepository(CommonServiceFactory.newInstance());
    }

    private UserRepository provideUserRepository() {
      return injectUserCenterRepository(UserRepositoryFactory.create());
    }

    /**
     * FinanceApiFactory.create() plus a new FinanceRepository make the FinanceApi that, together
     * with businessDataModule, becomes OrderPresenter's FinanceService.
     */
    private FinanceService provideBusinessService() {
      return FinanceServiceFactory.provideService(businessDataModule, provideBusinessRepository());
    }

    private FinanceApi provideBusinessRepository() {
      return injectFinanceApi(FinanceApiFactory.create());
    }

    /**
     * Returns the GoodsConfigService, which only CartPresenter receives; its repository comes from
     * provideSettingRepository.
     */
    private GoodsConfigService provideSettingService() {
      return SettingServiceFactory.provideService(settingCenterModule, provideSettingRepository());
    }

    /**
     * SettingRepository backed by a new SettingDataRepositoryImpl.
     */
    private SettingRepository provideSettingRepository() {
      return injectSettingRepository(SettingRepositoryFactory.create());
    }

    /**
     * Returns CartPresenter's GoodsSearchService, built from orderModule and a ScanApi backed by a
     * new ScanRepository.
     */
    private GoodsSearchService provideGoodsService() {
      return GoodsSearchServiceFactory.provideService(orderModule, provideGoodsRepository());
    }

    private ScanApi provideGoodsRepository() {
      return injectGoodsRepository(ScanApiFactory.create());
    }

    /**
     * Each screen injector below sets one member, the presenter, through the base-class injector
     * that matches the screen type. Each call builds a new presenter together with its full
     * service tree.
     */
    private AddCartFragment injectAddCartFragmentMembers(AddCartFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideCartPresenter());
      return instance;
    }

    /**
     * Receives an OrderPresenter; only five screens here receive a CartPresenter.
     */
    private CartCashierActivity injectCartCashierActivityMembers(CartCashierActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private CartListFragment injectCartListFragmentMembers(CartListFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideCartPresenter());
      return instance;
    }

    /**
     * Also receives an OrderPresenter.
     */
    private CartOrderCancelActivity injectCartOrderCancelActivityMembers(
        CartOrderCancelActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    /**
     * CartSource receives a new CartRepository, made with new here rather than through
     * CartRepositoryFactory.
     */
    private CartSource injectPurchaseOrderRepository(CartSource instance) {
      CartSourceInjector.inject(instance, new CartRepository());
      return instance;
    }

    private ChooseStockActivity injectChooseStockActivityMembers(ChooseStockActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    /**
     * Installs a new CommonRepository into the CommonServiceImpl. provideCommonRepository calls
     * this right after CommonServiceFactory.newInstance(), so the impl already has its repository
     * when BaseServiceFactory receives it.
     */
    private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    private DraftListActivity injectDraftListActivityMembers(DraftListActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideCartPresenter());
      return instance;
    }

    /**
     * Gives each FinanceApi its own new FinanceRepository.
     */
    private FinanceApi injectFinanceApi(FinanceApi instance) {
      FinanceApiInjector.inject(instance, new FinanceRepository());
      return instance;
    }

    private SettingRepository injectSettingRepository(SettingRepository instance) {
      SettingRepositoryInjector.injectRepository(instance, new SettingDataRepositoryImpl());
      return instance;
    }

    /**
     * Installs a new ScanRepository into the ScanApi that provideGoodsService passes to
     * GoodsSearchServiceFactory.
     */
    private ScanApi injectGoodsRepository(ScanApi instance) {
      ScanApiInjector.inject(instance, new ScanRepository());
      return instance;
    }

    private OnLineOrderFragment injectOnLineOrderFragmentMembers(OnLineOrderFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private OrderCashierActivity injectOrderCashierActivityMembers(OrderCashierActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private OrderCashierLogFragment injectOrderCashierLogFragmentMembers(
        OrderCashierLogFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    /**
     * Dialogs use BaseRightDialogMvpFragmentInjector rather than the plain fragment injector, and
     * all three dialogs here receive an OrderPresenter.
     */
    private OrderChooseStockDialog injectOrderChooseStockDialogMembers(
        OrderChooseStockDialog instance) {
      BaseRightDialogMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private OrderChukuStockDialog injectOrderChukuStockDialogMembers(OrderChukuStockDialog instance) {
      BaseRightDialogMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private OrderDetailActivity injectOrderDetailActivityMembers(OrderDetailActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private OrderFilterRightDialog injectOrderFilterRightDialogMembers(
        OrderFilterRightDialog instance) {
      BaseRightDialogMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private OrderHomeFragment injectOrderHomeFragmentMembers(OrderHomeFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private OrderListFragment injectOrderListFragmentMembers(OrderListFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private OrderOperateLogActivity injectOrderOperateLogActivityMembers(
        OrderOperateLogActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private OrderOperateLogFragment injectOrderOperateLogFragmentMembers(
        OrderOperateLogFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    /**
     * OrderSource receives a new PurchaseOrderRepository, the counterpart of the CartRepository
     * given to CartSource.
     */
    private OrderSource injectOrderDataRepository(OrderSource instance) {
      OrderSourceInjector.inject(instance, new PurchaseOrderRepository());
      return instance;
    }

    private OrderTabFragment injectOrderTabFragmentMembers(OrderTabFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    /**
     * Installs a new SettingRepositoryImpl into the SettingDataRepository, which
     * provideOrderSettingService turns into the PrintService. The pairing runs crosswise: this
     * type gets a SettingRepositoryImpl, while the SettingRepository gets a
     * SettingDataRepositoryImpl.
     */
    private SettingDataRepository injectSettingDataRepository(SettingDataRepository instance) {
      SettingDataRepositoryInjector.injectRepository(instance, new SettingRepositoryImpl());
      return instance;
    }

    private QuickReceiptReturnActivity injectQuickReceiptReturnActivityMembers(
        QuickReceiptReturnActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    /**
     * One of the two activities given a CartPresenter; DraftListActivity is the other.
     */
    private QuickReplenishmentActivity injectQuickReplenishmentActivityMembers(
        QuickReplenishmentActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideCartPresenter());
      return instance;
    }

    private ReceiptVerificationCashierActivity injectReceiptVerificationCashierActivityMembers(
        ReceiptVerificationCashierActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideOrderPresenter());
      return instance;
    }

    private RecentGoodsListFragment injectRecentGoodsListFragmentMembers(
        RecentGoodsListFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideCartPresenter());
      return instance;
    }

    /**
     * Installs a new SettingConfigRepositoryImpl; the result backs the SettingService built in
     * provideCartSettingService.
     */
    private SettingConfigRepository injectSettingConfigRepository(
        SettingConfigRepository instance) {
      SettingConfigRepositoryInjector.inject(instance, new SettingConfigRepositoryImpl());
      return instance;
    }

    /**
     * BusinessApi backed by a new BusinessApiImpl. It feeds provideBusinessOrderService.
     */
    private BusinessApi injectBusinessLocalRepository(BusinessApi instance) {
      BusinessApiInjector.injectBusinessApi(instance, new BusinessApiImpl());
      return instance;
    }

    /**
     * Installs a new ListRepository, so each StaffService gets a UserRepository with its own
     * ListRepository.
     */
    private UserRepository injectUserCenterRepository(UserRepository instance) {
      UserRepositoryInjector.injectRepository(instance, new ListRepository());
      return instance;
    }

    /**
     * Reached from 17 of the 22 inject methods; each call creates a separate OrderPresenter and
     * service tree.
     */
    private OrderPresenter provideOrderPresenter() {
      return injectOrderPresenter(OrderPresenterFactory.newOrderPresenter());
    }

    /**
     * Returns the OrderRequestPath that OrderPresenter stores as its order service, made from
     * purchaseOrderDataModule and an OrderSource.
     */
    private OrderRequestPath provideOrderService() {
      return OrderRequestPathFactory.provideService(purchaseOrderDataModule, provideOrderDataRepository());
    }

    /**
     * Creates the OrderSource and lets injectOrderDataRepository set its repository before
     * OrderRequestPathFactory receives it.
     */
    private OrderSource provideOrderDataRepository() {
      return injectOrderDataRepository(OrderSourceFactory.create());
    }

    /**
     * Gives OrderPresenter its PrintService through SettingPresenterFactory.providePrintService,
     * using settingDataModule.
     */
    private PrintService provideOrderSettingService() {
      return SettingPresenterFactory.providePrintService(settingDataModule, provideSettingDataRepository());
    }

    /**
     * The object from SettingDataRepositoryFactory.create() passes through
     * injectSettingDataRepository first, so the PrintService receives it with its
     * SettingRepositoryImpl already set.
     */
    private SettingDataRepository provideSettingDataRepository() {
      return injectSettingDataRepository(SettingDataRepositoryFactory.create());
    }

    /**
     * GoodsServiceImpl is made with new and gets no member injection, unlike the repositories.
     */
    private SearchService provideGoodsCenterService() {
      return GoodsServiceFactory.provideService(goodsCenterModule, new GoodsServiceImpl());
    }

    /**
     * Like provideGoodsCenterService, passes a new AuthorizationServiceImpl straight to the
     * factory with no member injection; the businessModule used here holds the
     * BusinessAdapterModule.
     */
    private AuthorizationService provideDefaultBusinessService() {
      return AuthorizationServiceFactory.provideService(businessModule, new AuthorizationServiceImpl());
    }

    /**
     * Returns the SettingService that only CartPresenter receives, built from settingConfigModule
     * and a SettingConfigRepository.
     */
    private SettingService provideCartSettingService() {
      return SettingCenterServiceFactory.provideService(settingConfigModule, provideSettingConfigRepository());
    }

    /**
     * Reached from the five CartPresenter screens; each call builds a new CartPresenter with seven
     * freshly built services.
     */
    private CartPresenter provideCartPresenter() {
      return injectCartPresenter(CartPresenterFactory.newCartPresenter());
    }

    /**
     * The repository is injected with its SettingConfigRepositoryImpl before
     * SettingCenterServiceFactory sees it.
     */
    private SettingConfigRepository provideSettingConfigRepository() {
      return injectSettingConfigRepository(SettingConfigRepositoryFactory.create());
    }

    /**
     * Called by both presenter injectors, so a CartPresenter and an OrderPresenter each get their
     * own CartService, CartSource and CartRepository.
     */
    private CartService provideCartOrderService() {
      return CartServiceFactory.provideService(purchaseOrderModule, provideCartRepository());
    }

    /**
     * Both presenters receive a ShareService from here, and each call makes its own BusinessApi.
     */
    private ShareService provideBusinessOrderService() {
      return ShareServiceFactory.provideService(businessOrderModule, provideBusinessLocalRepository());
    }

    /**
     * CartSourceFactory.create() gives the CartSource, and injectPurchaseOrderRepository sets its
     * CartRepository before CartServiceFactory uses it.
     */
    private CartSource provideCartRepository() {
      return injectPurchaseOrderRepository(CartSourceFactory.create());
    }

    private BusinessApi provideBusinessLocalRepository() {
      return injectBusinessLocalRepository(BusinessApiFactory.create());
    }

    /**
     * The public methods below implement OrderCenterComponent. Each forwards to its private
     * Members method and returns nothing, because the screen is filled in place.
     */
    @Override
    public void injectOrderTabFragment(OrderTabFragment fragment) {
      injectOrderTabFragmentMembers(fragment);
    }

    @Override
    public void injectOrderCashierActivity(OrderCashierActivity activity) {
      injectOrderCashierActivityMembers(activity);
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity activity) {
      injectOrderDetailActivityMembers(activity);
    }

    @Override
    public void injectOrderOperateLogActivity(OrderOperateLogActivity activity) {
      injectOrderOperateLogActivityMembers(activity);
    }

    @Override
    public void injectOnLineOrderFragment(OnLineOrderFragment fragment) {
      injectOnLineOrderFragmentMembers(fragment);
    }

    @Override
    public void injectOrderChukuStockDialog(OrderChukuStockDialog dialog) {
      injectOrderChukuStockDialogMembers(dialog);
    }

    @Override
    public void injectOrderCashierLogFragment(OrderCashierLogFragment fragment) {
      injectOrderCashierLogFragmentMembers(fragment);
    }

    @Override
    public void injectCartOrderCancelActivity(CartOrderCancelActivity activity) {
      injectCartOrderCancelActivityMembers(activity);
    }

    @Override
    public void injectChooseStockActivity(ChooseStockActivity activity) {
      injectChooseStockActivityMembers(activity);
    }

    @Override
    public void injectQuickReplenishmentActivity(QuickReplenishmentActivity activity) {
      injectQuickReplenishmentActivityMembers(activity);
    }

    @Override
    public void injectRecentGoodsListFragment(RecentGoodsListFragment fragment) {
      injectRecentGoodsListFragmentMembers(fragment);
    }

    @Override
    public void injectDraftListActivity(DraftListActivity activity) {
      injectDraftListActivityMembers(activity);
    }

    @Override
    public void injectOrderFilterRightDialog(OrderFilterRightDialog dialog) {
      injectOrderFilterRightDialogMembers(dialog);
    }

    @Override
    public void injectCartListFragment(CartListFragment fragment) {
      injectCartListFragmentMembers(fragment);
    }

    @Override
    public void injectOrderHomeFragment(OrderHomeFragment fragment) {
      injectOrderHomeFragmentMembers(fragment);
    }

    @Override
    public void injectQuickReceiptReturnActivity(QuickReceiptReturnActivity activity) {
      injectQuickReceiptReturnActivityMembers(activity);
    }

    @Override
    public void injectOrderListFragment(OrderListFragment fragment) {
      injectOrderListFragmentMembers(fragment);
    }

    @Override
    public void injectOrderOperateLogFragment(OrderOperateLogFragment fragment) {
      injectOrderOperateLogFragmentMembers(fragment);
    }

    @Override
    public void injectReceiptVerificationCashierActivity(
        ReceiptVerificationCashierActivity activity) {
      injectReceiptVerificationCashierActivityMembers(activity);
    }

    @Override
    public void injectOrderChooseStockDialog(OrderChooseStockDialog dialog) {
      injectOrderChooseStockDialogMembers(dialog);
    }

    @Override
    public void injectCartCashierActivity(CartCashierActivity activity) {
      injectCartCashierActivityMembers(activity);
    }

    @Override
    public void injectAddCartFragment(AddCartFragment fragment) {
      injectAddCartFragmentMembers(fragment);
    }
  }

  /**
   * Every module setter rejects null at once with NullPointerException. Modules never set are
   * created with their no-argument constructors in build(), and only baseComponent is mandatory.
   * Several setters store into a field with a different name, as noted at each field.
   */
  public static final class Builder {
    private CartModule purchaseOrderModule;

    private CommonServiceModule eventModule;

    private OrderModule purchaseOrderDataModule;

    private SettingServiceModule settingCenterModule;

    private BusinessDataModule businessDataModule;

    /**
     * Holds the SettingCenterModule from settingConfigModule(), not anything from the deprecated
     * userBaseModule().
     */
    private SettingCenterModule userBaseModule;

    private UserCenterModule userCenterModule;

    /**
     * Holds the SettingPresenterModule from settingDataModule().
     */
    private SettingPresenterModule settingCenterModule_;

    private BusinessModule goodsModule;

    /**
     * Holds the BusinessAdapterModule from businessModule(); it becomes the component's
     * businessModule.
     */
    private BusinessAdapterModule orderModule;

    /**
     * Holds the BusinessRepositoryModule from businessOrderModule().
     */
    private BusinessRepositoryModule purchaseOrderDataModule_;

    /**
     * Holds the GoodsServiceModule from goodsCenterModule().
     */
    private GoodsServiceModule settingDataModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Has no effect on the built component, because the module is not stored. The
     * goodsModule field is a BusinessModule and is filled only by orderModule().
     */
    @Deprecated
    public Builder goodsModule(DeprecatedModule goodsModule) {
      Preconditions.checkNotNull(goodsModule);
      return this;
    }

    /**
     * Like goodsModule(), this only null-checks its argument and stores nothing.
     */
    @Deprecated
    public Builder userBaseModule(DeprecatedModule userBaseModule) {
      Preconditions.checkNotNull(userBaseModule);
      return this;
    }

    public Builder businessModule(BusinessAdapterModule businessModule) {
      this.orderModule = Preconditions.checkNotNull(businessModule);
      return this;
    }

    public Builder purchaseOrderModule(CartModule purchaseOrderModule) {
      this.purchaseOrderModule = Preconditions.checkNotNull(purchaseOrderModule);
      return this;
    }

    public Builder eventModule(CommonServiceModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder businessDataModule(BusinessDataModule businessDataModule) {
      this.businessDataModule = Preconditions.checkNotNull(businessDataModule);
      return this;
    }

    public Builder settingCenterModule(SettingServiceModule settingCenterModule) {
      this.settingCenterModule = Preconditions.checkNotNull(settingCenterModule);
      return this;
    }

    public Builder userCenterModule(UserCenterModule userCenterModule) {
      this.userCenterModule = Preconditions.checkNotNull(userCenterModule);
      return this;
    }

    public Builder settingDataModule(SettingPresenterModule settingDataModule) {
      this.settingCenterModule_ = Preconditions.checkNotNull(settingDataModule);
      return this;
    }

    public Builder orderModule(BusinessModule orderModule) {
      this.goodsModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder purchaseOrderDataModule(OrderModule purchaseOrderDataModule) {
      this.purchaseOrderDataModule = Preconditions.checkNotNull(purchaseOrderDataModule);
      return this;
    }

    public Builder goodsCenterModule(GoodsServiceModule goodsCenterModule) {
      this.settingDataModule = Preconditions.checkNotNull(goodsCenterModule);
      return this;
    }

    public Builder settingConfigModule(SettingCenterModule settingConfigModule) {
      this.userBaseModule = Preconditions.checkNotNull(settingConfigModule);
      return this;
    }

    public Builder businessOrderModule(BusinessRepositoryModule businessOrderModule) {
      this.purchaseOrderDataModule_ = Preconditions.checkNotNull(businessOrderModule);
      return this;
    }

    /**
     * Defaults are filled in before baseComponent is checked, so a missing baseComponent throws
     * IllegalStateException only after the default modules exist. Those defaults stay in the
     * builder, so a later build() after baseComponent() reuses them. Two build() calls give two
     * components that share the same module objects.
     */
    public OrderCenterComponent build() {
      if (purchaseOrderModule == null) {
        purchaseOrderModule = new CartModule();
      }
      if (eventModule == null) {
        eventModule = new CommonServiceModule();
      }
      if (purchaseOrderDataModule == null) {
        purchaseOrderDataModule = new OrderModule();
      }
      if (settingCenterModule == null) {
        settingCenterModule = new SettingServiceModule();
      }
      if (businessDataModule == null) {
        businessDataModule = new BusinessDataModule();
      }
      if (userBaseModule == null) {
        userBaseModule = new SettingCenterModule();
      }
      if (userCenterModule == null) {
        userCenterModule = new UserCenterModule();
      }
      if (settingCenterModule_ == null) {
        settingCenterModule_ = new SettingPresenterModule();
      }
      if (goodsModule == null) {
        goodsModule = new BusinessModule();
      }
      if (orderModule == null) {
        orderModule = new BusinessAdapterModule();
      }
      if (purchaseOrderDataModule_ == null) {
        purchaseOrderDataModule_ = new BusinessRepositoryModule();
      }
      if (settingDataModule == null) {
        settingDataModule = new GoodsServiceModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      // The argument order matches the constructor's parameter order by type: for example,
      // userBaseModule fills settingConfigModuleParam and settingDataModule fills
      // goodsCenterModuleParam.
      return new PurchaseOrderComponentImpl(purchaseOrderModule, eventModule, purchaseOrderDataModule, settingCenterModule, businessDataModule, userBaseModule, userCenterModule, settingCenterModule_, goodsModule, orderModule, purchaseOrderDataModule_, settingDataModule, baseComponent);
    }
  }
}
