/*
 * Builds the object graph for the client screens. A Builder gathers eight modules, defaulting any
 * left unset, plus a required BaseComponent, and hands them to ClientComponentImpl. Each public
 * inject method forwards to a private helper that sets a presenter on an activity or fragment: the
 * finance screens get a ClientFinancePresenter, tag selection gets a TagPresent, and the rest get
 * a ClientPresenter. Presenters receive the lifecycle owner and context from BaseComponent, plus
 * services that module factories build over repositories created on the spot. Nothing is cached,
 * so every injection call builds a fresh presenter and fresh services down to the repositories.
 */
package com.kotlin.suppliercenter.injection.component.client;

import businessdata.AccountApi;
import businessdata.AccountApiFactory;
import businessdata.AccountApiInjector;
import businessdata.BusinessApi;
import businessdata.BusinessApiFactory;
import businessdata.BusinessApiInjector;
import businessdata.DataApi;
import businessdata.DataApiFactory;
import businessdata.DataApiInjector;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;
import suppliermodule.ClientServiceFactory;
import app.supplier.module.ClientServiceModule;

import usermodule.UserCenterModule;
import usermodule.UserServiceFactory;

import userdata.UserRepository;
import userdata.UserRepositoryFactory;
import userdata.UserRepositoryInjector;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector;
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragmentInjector;
import com.kotlin.business.respository.AccountRepository;
import com.kotlin.business.respository.BusinessRepository;
import com.kotlin.business.respository.DataRepository;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.FinanceService;
import com.kotlin.business.service.ShareService;
import com.kotlin.business.service.TagService;
import com.kotlin.business.ui.present.TagPresent;
import com.kotlin.business.ui.present.TagPresentFactory;
import com.kotlin.business.ui.present.TagPresentMembersInjector;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.suppliercenter.data.respository.SupplierRepository;
import com.kotlin.suppliercenter.service.SupplierService;
import com.kotlin.suppliercenter.ui.client.base.ClientBaseModifyFragment;
import com.kotlin.suppliercenter.ui.client.detail.ClientDeatailActivity;
import com.kotlin.suppliercenter.ui.client.detail.finance.BalanceFragment;
import com.kotlin.suppliercenter.ui.client.detail.finance.DebitFragment;
import com.kotlin.suppliercenter.ui.client.detail.finance.ReceiptFragment;
import com.kotlin.suppliercenter.ui.client.detail.finance.ReceiptVerificationFragment;
import com.kotlin.suppliercenter.ui.client.detail.finance.StatementFragment;
import com.kotlin.suppliercenter.ui.client.detail.finance.TransactionFragment;
import com.kotlin.suppliercenter.ui.client.detail.finance.presenter.ClientFinancePresenter;
import com.kotlin.suppliercenter.ui.client.detail.finance.presenter.ClientFinancePresenterFactory;
import com.kotlin.suppliercenter.ui.client.detail.finance.presenter.ClientFinancePresenterInjector;
import com.kotlin.suppliercenter.ui.client.edit.ClientAduitActivity;
import com.kotlin.suppliercenter.ui.client.edit.ClientEditActivity;
import com.kotlin.suppliercenter.ui.client.edit.ClientManualAddActivity;
import com.kotlin.suppliercenter.ui.client.edit.ClientScanAddActivity;
import com.kotlin.suppliercenter.ui.client.home.ClientFragment;
import com.kotlin.suppliercenter.ui.client.home.OfficialFragment;
import com.kotlin.suppliercenter.ui.client.home.VisitorFragment;
import com.kotlin.suppliercenter.ui.client.home.dialog.ClientFilterRightDialogFragment;
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenter;
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenterFactory;
import com.kotlin.suppliercenter.ui.client.presenter.ClientPresenterInjector;
import com.kotlin.suppliercenter.ui.client.select.ClientTagSelectActivity;
import com.kotlin.suppliercenter.ui.client.select.ClientTagSelectInjector;
import com.kotlin.suppliercenter.ui.client.select.SelectClientFragment;
import com.kotlin.usercenter.data.respository.ListRepository;
import com.kotlin.usercenter.service.StaffService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import businessmodule.AuthorizationServiceFactory;
import di.business.BusinessAdapterModule;
import di.business.BusinessDataModule;
import businessmodule.BusinessModule;
import di.business.BusinessRepositoryModule;
import businessmodule.FinanceServiceFactory;
import businessmodule.ShareServiceFactory;
import businessmodule.TagServiceFactory;

import settingmodule.SettingServiceFactory;
import settingmodule.SettingServiceModule;

import settingdata.SettingRepository;
import settingdata.SettingRepositoryFactory;
import settingdata.SettingRepositoryInjector;

import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl;

import commondata.CommonServiceFactory;
import commondata.CommonServiceImpl;
import commondata.CommonServiceInjector;

import supplierdata.SupplierRepositoryApi;
import supplierdata.SupplierRepositoryApiFactory;
import supplierdata.SupplierRepositoryApiInjector;

import com.nk.mytest.service.impl.BusinessServiceImpl;

/**
 * Callers reach the component only through builder(), since the constructor is private.
 */
@DaggerGenerated
public final class DaggerClientComponent {
  private DaggerClientComponent() {
  }

  /**
   * Returns a new Builder on each call, so two builders never share module instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the modules and BaseComponent fixed at construction; the provision methods below only
   * read them and keep no other state between calls.
   */
  private static final class ClientComponentImpl implements ClientComponent {
    /**
     * Source of the lifecycle owner and context for every presenter; both are read again on each
     * presenter injection rather than stored.
     */
    private final BaseComponent baseComponent;

    private final ClientServiceModule supplierModule;

    /**
     * The UserCenterModule, read only when building StaffService.
     */
    private final UserCenterModule userModule;

    private final SettingServiceModule settingModule;

    private final BusinessModule businessModule;

    private final CommonServiceModule baseModule;

    /**
     * The BusinessDataModule, read only when building FinanceService.
     */
    private final BusinessDataModule businessServiceModule;

    /**
     * Holds the BusinessAdapterModule that the Builder keeps in its userModule field; only
     * AuthorizationService reads it.
     */
    private final BusinessAdapterModule serviceModule;

    /**
     * The BusinessRepositoryModule, read only when building ShareService.
     */
    private final BusinessRepositoryModule clientModule;

    private final ClientComponentImpl self = this;

    private ClientComponentImpl(SettingServiceModule settingModuleParam,
        BusinessDataModule businessServiceModuleParam, BusinessAdapterModule serviceModuleParam,
        ClientServiceModule supplierModuleParam, BusinessRepositoryModule clientModuleParam,
        UserCenterModule userModuleParam, CommonServiceModule baseModuleParam,
        BusinessModule businessModuleParam, BaseComponent baseComponentParam) {

      this.baseComponent = baseComponentParam;
      this.supplierModule = supplierModuleParam;
      this.userModule = userModuleParam;
      this.settingModule = settingModuleParam;
      this.businessModule = businessModuleParam;
      this.baseModule = baseModuleParam;
      this.businessServiceModule = businessServiceModuleParam;
      this.serviceModule = serviceModuleParam;
      this.clientModule = clientModuleParam;

    }

    /**
     * Makes a new SettingRepository and gives it a new SettingRepositoryImpl; runs once for each
     * GoodsConfigService built.
     */
    private SettingRepository createSettingRepository() {
      return injectSettingRepository(SettingRepositoryFactory.newInstance());
    }

    /**
     * Makes a new DataApi backed by a new DataRepository; runs once for each FinanceService built.
     */
    private DataApi createDataService() {
      return injectDataService(DataApiFactory.newInstance());
    }

    private SettingRepository injectSettingRepository(SettingRepository instance) {
      SettingRepositoryInjector.injectSettingRepository(instance, new SettingRepositoryImpl());
      return instance;
    }

    private DataApi injectDataService(DataApi instance) {
      DataApiInjector.injectDataRepository(instance, new DataRepository());
      return instance;
    }

    /**
     * Builds GoodsConfigService from settingModule over a fresh SettingRepository, so each
     * ClientPresenter gets its own settings chain.
     */
    private GoodsConfigService createSettingService() {
      return SettingServiceFactory.provideService(settingModule, createSettingRepository());
    }

    /**
     * The six finance screens (balance, debit, receipt, receipt verification, statement,
     * transaction) use the fragment injector with a newly built ClientFinancePresenter.
     */
    private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.financePresenter());
      return instance;
    }

    /**
     * Activities go through BaseMvpActivityMembersInjector rather than the fragment injector, but
     * they also receive a freshly built ClientPresenter.
     */
    private ClientAduitActivity injectAduitActivity(ClientAduitActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    private ClientBaseModifyFragment injectBaseModifyFragment(ClientBaseModifyFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    private ClientDeatailActivity injectDeatailActivity(ClientDeatailActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    private ClientEditActivity injectEditActivity(ClientEditActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    /**
     * The filter dialog is the only target here that uses the right-dialog injector.
     */
    private ClientFilterRightDialogFragment injectFilterDialog(
        ClientFilterRightDialogFragment instance) {
      BaseRightDialogMvpFragmentInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    private ClientFragment injectClientFragment(ClientFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    private ClientManualAddActivity injectManualAddActivity(ClientManualAddActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    private ClientScanAddActivity injectScanAddActivity(ClientScanAddActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    /**
     * Gives the SupplierRepositoryApi a new SupplierRepository before SupplierService wraps it.
     */
    private SupplierRepositoryApi injectSupplierRepository(SupplierRepositoryApi instance) {
      SupplierRepositoryApiInjector.injectSupplierRepository(instance, new SupplierRepository());
      return instance;
    }

    /**
     * Gives the CommonServiceImpl a new CommonRepository before CommonService wraps it.
     */
    private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
      CommonServiceInjector.injectCommonRepository(instance, new CommonRepository());
      return instance;
    }

    private DebitFragment injectDebitFragment(DebitFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.financePresenter());
      return instance;
    }

    private OfficialFragment injectOfficialFragment(OfficialFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.financePresenter());
      return instance;
    }

    private ReceiptVerificationFragment injectReceiptVerificationFragment(
        ReceiptVerificationFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.financePresenter());
      return instance;
    }

    private SelectClientFragment injectSelectClientFragment(SelectClientFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    /**
     * Fills a BusinessApi with a new BusinessRepository; its result feeds only ShareService,
     * through provideUserServiceRepository.
     */
    private BusinessApi injectUserService(BusinessApi instance) {
      BusinessApiInjector.injectBusinessRepository(instance, new BusinessRepository());
      return instance;
    }

    /**
     * Fills a UserRepository with a new ListRepository; its result feeds only StaffService.
     */
    private UserRepository injectUserRepository(UserRepository instance) {
      UserRepositoryInjector.injectListRepository(instance, new ListRepository());
      return instance;
    }

    private StatementFragment injectStatementFragment(StatementFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.financePresenter());
      return instance;
    }

    /**
     * Fills an AccountApi with a new AccountRepository; its result feeds only TagService.
     */
    private AccountApi injectAccountRepository(AccountApi instance) {
      AccountApiInjector.injectAccountRepository(instance, new AccountRepository());
      return instance;
    }

    private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.financePresenter());
      return instance;
    }

    private VisitorFragment injectVisitorFragment(VisitorFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, this.clientPresenter());
      return instance;
    }

    /**
     * Each public inject method builds a new presenter; calling it again for the same screen
     * builds another presenter instead of reusing the first.
     */
    @Override
    public void injectVisitor(VisitorFragment mVisitorFragment) {
      injectVisitorFragment(mVisitorFragment);
    }

    @Override
    public void injectTransaction(TransactionFragment fragment) {
      injectTransactionFragment(fragment);
    }

    @Override
    public void injectBalance(BalanceFragment fragment) {
      injectBalanceFragment(fragment);
    }

    @Override
    public void injectScanAdd(ClientScanAddActivity instance) {
      injectScanAddActivity(instance);
    }

    @Override
    public void injectManualAdd(ClientManualAddActivity instance) {
      injectManualAddActivity(instance);
    }

    @Override
    public void injectFilterRight(ClientFilterRightDialogFragment instance) {
      injectFilterDialog(instance);
    }

    @Override
    public void injectClient(ClientFragment instance) {
      injectClientFragment(instance);
    }

    /**
     * Tag selection is the one screen that also receives a SupplierService directly, beside its
     * TagPresent.
     */
    @Override
    public void injectTagSelect(ClientTagSelectActivity clientTagSelectActivity) {
      injectTagSelectActivity(clientTagSelectActivity);
    }

    @Override
    public void injectReceiptVerification(ReceiptVerificationFragment fragment) {
      injectReceiptVerificationFragment(fragment);
    }

    @Override
    public void injectDeatail(ClientDeatailActivity instance) {
      injectDeatailActivity(instance);
    }

    @Override
    public void injectAduit(ClientAduitActivity clientAuditActivity) {
      injectAduitActivity(clientAuditActivity);
    }

    @Override
    public void injectReceipt(ReceiptFragment instance) {
      injectReceiptFragment(instance);
    }

    @Override
    public void injectOfficial(OfficialFragment instance) {
      injectOfficialFragment(instance);
    }

    @Override
    public void injectStatement(StatementFragment instance) {
      injectStatementFragment(instance);
    }

    @Override
    public void injectBaseModify(ClientBaseModifyFragment instance) {
      injectBaseModifyFragment(instance);
    }

    @Override
    public void injectEdit(ClientEditActivity instance) {
      injectEditActivity(instance);
    }

    @Override
    public void injectSelectClient(SelectClientFragment clientFragment) {
      injectSelectClientFragment(clientFragment);
    }

    @Override
    public void injectDebit(DebitFragment fragment) {
      injectDebitFragment(fragment);
    }

    /**
     * The base lifecycle owner and context are set first, then the finance services.
     * checkNotNullFromComponent throws NullPointerException if BaseComponent returns null for
     * either, so BaseComponent must be able to supply both whenever a finance screen is injected.
     */
    private ClientFinancePresenter injectFinancePresenter(ClientFinancePresenter instance) {
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      // FinanceService sits over a new DataApi chain and CommonService over a new
      // CommonServiceImpl chain, both built for this presenter alone.
      ClientFinancePresenterInjector.injectFinanceService(instance, businessService());
      ClientFinancePresenterInjector.injectCommonService(instance, baseService());
      return instance;
    }

    /**
     * Besides the two base fields, the presenter takes eight services. Each one is built anew on
     * every call, seven of them over their own new repository chain and AuthorizationService over
     * a new BusinessServiceImpl, so one ClientPresenter costs a full graph.
     */
    private ClientPresenter injectClientPresenter(ClientPresenter instance) {
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      ClientPresenterInjector.injectSupplierService(instance, supplierService());
      ClientPresenterInjector.injectStaffService(instance, provideUserService());
      ClientPresenterInjector.injectGoodsConfigService(instance, createSettingService());
      // TagService and AuthorizationService are the same kinds TagPresent receives, but
      // each presenter gets its own instances.
      ClientPresenterInjector.injectTagService(instance, provideBusinessHandler());
      ClientPresenterInjector.injectCommonService(instance, baseService());
      ClientPresenterInjector.injectFinanceService(instance, businessService());
      ClientPresenterInjector.injectAuthorizationService(instance, provideBusinessManager());
      ClientPresenterInjector.injectShareService(instance, provideBusinessService());
      return instance;
    }

    /**
     * StaffService comes from userModule over a fresh UserRepository.
     */
    private StaffService provideUserService() {
      return UserServiceFactory.provideService(userModule, provideUserRepository());
    }

    /**
     * Not scoped: each call gives a new ClientFinancePresenter, so two finance screens never share
     * one.
     */
    private ClientFinancePresenter financePresenter() {
      return injectFinancePresenter(ClientFinancePresenterFactory.newInstance());
    }

    /**
     * Not scoped: each call gives a new ClientPresenter with its own services.
     */
    private ClientPresenter clientPresenter() {
      return injectClientPresenter(ClientPresenterFactory.newInstance());
    }

    /**
     * The TagPresent goes in through the activity presenter injector. The SupplierService set
     * beside it comes from the same chain ClientPresenter uses, but it is a separate instance.
     */
    private ClientTagSelectActivity injectTagSelectActivity(ClientTagSelectActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      ClientTagSelectInjector.injectSupplierService(instance, supplierService());
      return instance;
    }

    /**
     * TagPresent receives the same base fields as the other presenters, plus only a TagService and
     * an AuthorizationService.
     */
    private TagPresent injectBusinessPresenter(TagPresent instance) {
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      TagPresentMembersInjector.injectTagService(instance, provideBusinessHandler());
      TagPresentMembersInjector.injectAuthorizationService(instance, provideBusinessManager());
      return instance;
    }

    /**
     * Builds the supplier chain's bottom layer: a SupplierRepositoryApi holding a new
     * SupplierRepository.
     */
    private SupplierRepositoryApi supplierRepository() {
      return injectSupplierRepository(SupplierRepositoryApiFactory.newInstance());
    }

    /**
     * Builds SupplierService from supplierModule; it serves both ClientPresenter and
     * ClientTagSelectActivity, each through its own call.
     */
    private SupplierService supplierService() {
      return ClientServiceFactory.provideService(supplierModule, supplierRepository());
    }

    private UserRepository provideUserRepository() {
      return injectUserRepository(UserRepositoryFactory.newInstance());
    }

    private BusinessApi provideUserServiceRepository() {
      return injectUserService(BusinessApiFactory.newInstance());
    }

    /**
     * Builds the CommonServiceImpl that baseService wraps into a CommonService.
     */
    private CommonServiceImpl commonRepository() {
      return injectCommonRepository(CommonServiceFactory.newInstance());
    }

    private AccountApi provideAccountRepository() {
      return injectAccountRepository(AccountApiFactory.newInstance());
    }

    /**
     * Builds TagService from businessModule over a new AccountApi; both ClientPresenter and
     * TagPresent call this.
     */
    private TagService provideBusinessHandler() {
      return TagServiceFactory.provideService(businessModule, provideAccountRepository());
    }

    private TagPresent providePresenter() {
      return injectBusinessPresenter(TagPresentFactory.newInstance());
    }

    /**
     * Builds CommonService from baseModule, for ClientPresenter and ClientFinancePresenter.
     */
    private CommonService baseService() {
      return BaseServiceFactory.provideService(baseModule, commonRepository());
    }

    /**
     * Builds ShareService from clientModule, the BusinessRepositoryModule, over a new BusinessApi.
     */
    private ShareService provideBusinessService() {
      return ShareServiceFactory.provideService(clientModule, provideUserServiceRepository());
    }

    /**
     * Builds FinanceService from businessServiceModule over a new DataApi, for both presenter
     * kinds.
     */
    private FinanceService businessService() {
      return FinanceServiceFactory.provideService(businessServiceModule, createDataService());
    }

    /**
     * Builds AuthorizationService from serviceModule. The BusinessServiceImpl is constructed
     * directly here rather than through a factory or injector.
     */
    private AuthorizationService provideBusinessManager() {
      return AuthorizationServiceFactory.provideService(serviceModule, new BusinessServiceImpl());
    }
  }

  /**
   * Collects the optional modules and the required BaseComponent. Each setter rejects null with
   * NullPointerException via checkNotNull and returns the Builder for chaining; setting a value
   * twice keeps the last one.
   */
  public static final class Builder {
    private ClientServiceModule supplierModule;

    /**
     * This field holds the BusinessAdapterModule set through serviceModule(...); the
     * UserCenterModule lives in userServiceModule instead.
     */
    private BusinessAdapterModule userModule;

    private SettingServiceModule settingModule;

    private BusinessModule businessModule;

    private CommonServiceModule baseModule;

    private BusinessDataModule businessServiceModule;

    /**
     * This field holds the BusinessRepositoryModule set through userServiceModule(...).
     */
    private BusinessRepositoryModule clientModule;

    private UserCenterModule userServiceModule;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Unset modules get default instances that are stored back on the Builder, so a second build()
     * reuses those same module objects inside a new ClientComponentImpl.
     */
    public ClientComponent build() {
      if (supplierModule == null) {
        this.supplierModule = new ClientServiceModule();
      }
      if (userModule == null) {
        this.userModule = new BusinessAdapterModule();
      }
      if (settingModule == null) {
        this.settingModule = new SettingServiceModule();
      }
      if (businessModule == null) {
        this.businessModule = new BusinessModule();
      }
      if (baseModule == null) {
        this.baseModule = new CommonServiceModule();
      }
      if (businessServiceModule == null) {
        this.businessServiceModule = new BusinessDataModule();
      }
      if (clientModule == null) {
        this.clientModule = new BusinessRepositoryModule();
      }
      if (userServiceModule == null) {
        this.userServiceModule = new UserCenterModule();
      }
      // BaseComponent is the only input without a default; if baseComponent(...) was never called,
      // this throws IllegalStateException before any component is made.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      // Arguments are passed by position in the constructor's order; every parameter has a
      // distinct type, so a misordered call fails to compile rather than swapping modules.
      return new ClientComponentImpl(settingModule, businessServiceModule, userModule, supplierModule, clientModule, userServiceModule, baseModule, businessModule, baseComponent);
    }

    public Builder baseModule(CommonServiceModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    /**
     * Stores into userServiceModule, which reaches the component as its userModule field for
     * StaffService.
     */
    public Builder userModule(UserCenterModule userModule) {
      this.userServiceModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder businessModule(BusinessModule businessModule) {
      this.businessModule = Preconditions.checkNotNull(businessModule);
      return this;
    }

    public Builder businessServiceModule(BusinessDataModule businessServiceModule) {
      this.businessServiceModule = Preconditions.checkNotNull(businessServiceModule);
      return this;
    }

    /**
     * Required before build(); the component reads its lifecycle owner and context each time a
     * presenter is injected.
     */
    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public Builder settingModule(SettingServiceModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    /**
     * Takes a BusinessRepositoryModule and stores it as clientModule, which only ShareService
     * reads.
     */
    public Builder userServiceModule(BusinessRepositoryModule userServiceModule) {
      this.clientModule = Preconditions.checkNotNull(userServiceModule);
      return this;
    }

    public Builder supplierModule(ClientServiceModule supplierModule) {
      this.supplierModule = Preconditions.checkNotNull(supplierModule);
      return this;
    }

    /**
     * Stores the BusinessAdapterModule in the userModule field, which becomes the component's
     * serviceModule for AuthorizationService.
     */
    public Builder serviceModule(BusinessAdapterModule serviceModule) {
      this.userModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
