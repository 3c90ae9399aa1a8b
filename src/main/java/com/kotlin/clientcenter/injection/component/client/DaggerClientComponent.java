/*
 * Wires the client-center screens to their presenters and services. Builder gathers nine modules,
 * filling any gaps with new instances, plus a required BaseComponent, and build() hands them all
 * to ClientComponentImpl. Each inject call goes to a private inject method that sets a freshly
 * built ClientPresenter, ClientFinancePresenter or TagPresent on the screen. Presenters get their
 * context and lifecycle owner from the BaseComponent, then their services from provide methods.
 * Nothing is cached: each provide call rebuilds its service, wrapper and backing repository, so
 * the modules and the BaseComponent are the only state shared across injections.
 */
package com.kotlin.clientcenter.injection.component.client;

import baseimpl.CommonServiceFactory;
import baseimpl.CommonServiceImpl;
import baseimpl.CommonServiceInjector;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import businessimpl.BusinessApi;
import businessimpl.BusinessApiFactory;
import businessimpl.BusinessApiInjector;
import businessimpl.BusinessRepository;
import businessimpl.BusinessRepositoryFactory;
import businessimpl.BusinessRepositoryInjector;
import businessimpl.TaskRepository;
import businessimpl.TaskRepositoryFactory;
import businessimpl.TaskRepositoryInjector;

import businessmodule.AuthorizationServiceFactory;
import di.business.BusinessAdapterModule;
import di.business.BusinessDataModule;
import di.business.BusinessRepositoryModule;
import businessmodule.BusinessServiceFactory;
import businessmodule.FinanceServiceFactory;
import businessmodule.PresenterModule;
import businessmodule.TagServiceFactory;

import app.client.service.ClientServiceImpl;
import clientimpl.ClientServiceImplFactory;
import clientimpl.ClientServiceInjector;

import clientmodule.ClientServiceFactory;
import app.module.service.ClientServiceModule;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector;
import com.kotlin.base.ui.fragment.BaseRightDialogMvpFragmentInjector;
import com.kotlin.business.respository.BusinessDataSource;
import com.kotlin.business.respository.BusinessRepositoryImpl;
import com.kotlin.business.respository.TaskDataSource;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.BusinessService;
import com.kotlin.business.service.FinanceService;
import com.kotlin.business.service.TagService;
import com.kotlin.business.ui.present.TagPresent;
import com.kotlin.business.ui.present.TagPresentFactory;
import com.kotlin.business.ui.present.TagPresentMembersInjector;
import com.kotlin.clientcenter.data.respository.ClientRepository;
import com.kotlin.clientcenter.service.ClientService;
import com.kotlin.clientcenter.ui.client.base.ClientBaseModifyFragment;
import com.kotlin.clientcenter.ui.client.detail.ClientDetailActivity;
import com.kotlin.clientcenter.ui.client.detail.finance.BalanceFragment;
import com.kotlin.clientcenter.ui.client.detail.finance.DebitFragment;
import com.kotlin.clientcenter.ui.client.detail.finance.ReceiptFragment;
import com.kotlin.clientcenter.ui.client.detail.finance.ReceiptVerificationListFragment;
import com.kotlin.clientcenter.ui.client.detail.finance.StatementFragment;
import com.kotlin.clientcenter.ui.client.detail.finance.TransactionFragment;
import com.kotlin.clientcenter.ui.client.detail.finance.presenter.ClientFinancePresenter;
import com.kotlin.clientcenter.ui.client.detail.finance.presenter.ClientFinancePresenterFactory;
import com.kotlin.clientcenter.ui.client.detail.finance.presenter.ClientFinancePresenterMembersInjector;
import com.kotlin.clientcenter.ui.client.edit.ClientAduitActivity;
import com.kotlin.clientcenter.ui.client.edit.ClientEditActivity;
import com.kotlin.clientcenter.ui.client.edit.ClientManualAddActivity;
import com.kotlin.clientcenter.ui.client.edit.ClientScanAddActivity;
import com.kotlin.clientcenter.ui.client.home.ClientFragment;
import com.kotlin.clientcenter.ui.client.home.OfficialFragment;
import com.kotlin.clientcenter.ui.client.home.VisitorFragment;
import com.kotlin.clientcenter.ui.client.home.dialog.ClientFilterRightDialogFragment;
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenter;
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenterFactory;
import com.kotlin.clientcenter.ui.client.presenter.ClientPresenterMembersInjector;
import com.kotlin.clientcenter.ui.client.select.ClientTagSelectActivity;
import com.kotlin.clientcenter.ui.client.select.ClientTagSelectActivityMembersInjector;
import com.kotlin.clientcenter.ui.client.select.SelectClientFragment;
import com.kotlin.settingcenter.data.respository.SettingDataSourceImpl;
import com.kotlin.settingcenter.data.respository.SettingRepositoryImpl;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.SettingService;
import com.kotlin.usercenter.data.respository.ListRepository;
import com.kotlin.usercenter.service.StaffService;
import com.nk.mytest.service.impl.AuthorizationServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import settingimpl.SettingDataSource;
import settingimpl.SettingDataSourceFactory;
import settingimpl.SettingDataSourceInjector;
import settingimpl.SettingRepository;
import settingimpl.SettingRepositoryFactory;
import settingimpl.SettingRepositoryInjector;

import settingmodule.SettingCenterModule;
import settingmodule.SettingCenterServiceFactory;
import settingmodule.SettingServiceFactory;
import settingmodule.SettingServiceModule;

import usermodule.UserCenterModule;
import usermodule.UserServiceFactory;

import userimpl.UserRepository;
import userimpl.UserRepositoryFactory;
import userimpl.UserRepositoryInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerClientComponent {
  // Not instantiable; components are obtained only through builder().build().
  private DaggerClientComponent() {
  }

  // Each call gives a new, empty Builder, so separate builds share no modules unless the caller
  // passes the same instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Passed to FinanceServiceFactory when building the FinanceService.
     */
    private BusinessDataModule businessModule;

    /**
     * Passed to BusinessServiceFactory when building the BusinessService.
     */
    private BusinessRepositoryModule businessServiceModule;

    /**
     * Passed to AuthorizationServiceFactory when building the AuthorizationService.
     */
    private BusinessAdapterModule businessAdapterModule;

    /**
     * Passed to ClientServiceFactory when building the ClientService.
     */
    private ClientServiceModule serviceModule;

    /**
     * Passed to BaseServiceFactory when building the CommonService.
     */
    private CommonServiceModule baseModule;

    /**
     * Used only by TagServiceFactory when building the TagService.
     */
    private PresenterModule presenterModule;

    /**
     * Passed to SettingServiceFactory, which yields the GoodsConfigService.
     */
    private SettingServiceModule settingModule;

    /**
     * Passed to SettingCenterServiceFactory, which yields the SettingService.
     */
    private SettingCenterModule settingServiceModule;

    /**
     * Passed to UserServiceFactory, which yields the StaffService.
     */
    private UserCenterModule userModule;

    /**
     * The one dependency with no default; it supplies context() and lifecycleOwner() to every
     * presenter.
     */
    private BaseComponent appComponent;

    private Builder() {
    }

    /**
     * Modules left unset are replaced by new no-argument instances, so calling only
     * setAppComponent() before build() is enough.
     */
    public ClientComponent build() {
      if (businessModule == null) {
        this.businessModule = new BusinessDataModule();
      }
      if (businessServiceModule == null) {
        this.businessServiceModule = new BusinessRepositoryModule();
      }
      if (businessAdapterModule == null) {
        this.businessAdapterModule = new BusinessAdapterModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ClientServiceModule();
      }
      if (baseModule == null) {
        this.baseModule = new CommonServiceModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      if (settingModule == null) {
        this.settingModule = new SettingServiceModule();
      }
      if (settingServiceModule == null) {
        this.settingServiceModule = new SettingCenterModule();
      }
      if (userModule == null) {
        this.userModule = new UserCenterModule();
      }
      // Runs after the defaults are filled in, so a missing appComponent makes build() throw and
      // no component is created.
      Preconditions.checkBuilderRequirement(appComponent, BaseComponent.class);
      return new ClientComponentImpl(businessModule, businessServiceModule, businessAdapterModule, serviceModule, baseModule, presenterModule, settingModule, settingServiceModule, userModule, appComponent);
    }

    /**
     * Each setter rejects null through checkNotNull and returns the builder for chaining; calling
     * a setter twice keeps the last value.
     */
    public Builder setBusinessModule(BusinessDataModule businessModule) {
      this.businessModule = Preconditions.checkNotNull(businessModule);
      return this;
    }

    public Builder setBusinessServiceModule(BusinessRepositoryModule businessServiceModule) {
      this.businessServiceModule = Preconditions.checkNotNull(businessServiceModule);
      return this;
    }

    public Builder setBusinessAdapterModule(BusinessAdapterModule businessAdapterModule) {
      this.businessAdapterModule = Preconditions.checkNotNull(businessAdapterModule);
      return this;
    }

    public Builder setServiceModule(ClientServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder setBaseModule(CommonServiceModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder setPresenterModule(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setSettingModule(SettingServiceModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder setSettingServiceModule(SettingCenterModule settingServiceModule) {
      this.settingServiceModule = Preconditions.checkNotNull(settingServiceModule);
      return this;
    }

    public Builder setUserModule(UserCenterModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * Required before build(); the component is stored as given and queried again on every
     * presenter injection.
     */
    public Builder setAppComponent(BaseComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Holds the built graph; its fields are final, set once from the builder and reused for every
  // provision.
  private static final class ClientComponentImpl implements ClientComponent {
    private final BusinessDataModule businessModule;

    private final BusinessRepositoryModule businessServiceModule;

    private final BusinessAdapterModule businessAdapterModule;

    private final ClientServiceModule serviceModule;

    private final CommonServiceModule baseModule;

    private final PresenterModule presenterModule;

    private final SettingServiceModule settingModule;

    private final SettingCenterModule settingServiceModule;

    private final UserCenterModule userModule;

    private final BaseComponent appComponent;

    private final ClientComponentImpl clientComponentImpl = this;

    /**
     * Stores the builder's references as they are, so module state is shared by everything this
     * component later provides.
     */
    private ClientComponentImpl(BusinessDataModule businessModuleParam,
        BusinessRepositoryModule businessServiceModuleParam,
        BusinessAdapterModule businessAdapterModuleParam, ClientServiceModule serviceModuleParam,
        CommonServiceModule baseModuleParam, PresenterModule presenterModuleParam,
        SettingServiceModule settingModuleParam,
        SettingCenterModule settingServiceModuleParam, UserCenterModule userModuleParam,
        BaseComponent appComponentParam) {
      this.businessModule = businessModuleParam;
      this.businessServiceModule = businessServiceModuleParam;
      this.businessAdapterModule = businessAdapterModuleParam;
      this.serviceModule = serviceModuleParam;
      this.baseModule = baseModuleParam;
      this.presenterModule = presenterModuleParam;
      this.settingModule = settingModuleParam;
      this.settingServiceModule = settingServiceModuleParam;
      this.userModule = userModuleParam;
      this.appComponent = appComponentParam;
    }

    /**
     * Each public inject override only forwards to its private counterpart, so the work happens in
     * the inject methods below; injecting the same screen twice builds a second, unrelated
     * presenter.
     */
    @Override
    public void inject(ClientDetailActivity activity) {
      injectClientDetailActivity(activity);
    }

    @Override
    public void inject(BalanceFragment fragment) {
      injectBalanceFragment(fragment);
    }

    @Override
    public void inject(ClientEditActivity activity) {
      injectClientEditActivity(activity);
    }

    @Override
    public void inject(ClientBaseModifyFragment fragment) {
      injectClientBaseModifyFragment(fragment);
    }

    @Override
    public void inject(ClientFilterRightDialogFragment fragment) {
      injectClientFilterRightDialogFragment(fragment);
    }

    @Override
    public void inject(ClientFragment fragment) {
      injectClientFragment(fragment);
    }

    @Override
    public void inject(ReceiptFragment fragment) {
      injectReceiptFragment(fragment);
    }

    @Override
    public void inject(OfficialFragment fragment) {
      injectOfficialFragment(fragment);
    }

    @Override
    public void inject(ClientScanAddActivity activity) {
      injectClientScanAddActivity(activity);
    }

    /**
     * The one target whose presenter is a TagPresent and which also receives a service field of
     * its own.
     */
    @Override
    public void inject(ClientTagSelectActivity activity) {
      injectClientTagSelectActivity(activity);
    }

    @Override
    public void inject(VisitorFragment fragment) {
      injectVisitorFragment(fragment);
    }

    @Override
    public void inject(DebitFragment fragment) {
      injectDebitFragment(fragment);
    }

    @Override
    public void inject(SelectClientFragment fragment) {
      injectSelectClientFragment(fragment);
    }

    @Override
    public void inject(StatementFragment fragment) {
      injectStatementFragment(fragment);
    }

    @Override
    public void inject(ClientAduitActivity activity) {
      injectClientAduitActivity(activity);
    }

    @Override
    public void inject(ClientManualAddActivity activity) {
      injectClientManualAddActivity(activity);
    }

    @Override
    public void inject(ReceiptVerificationListFragment fragment) {
      injectReceiptVerificationListFragment(fragment);
    }

    @Override
    public void inject(TransactionFragment fragment) {
      injectTransactionFragment(fragment);
    }

    /**
     * Used only by ClientTagSelectActivity. TagPresentFactory creates the presenter, and it is
     * typed here as TagPresent.
     */
    private TagPresent providePresenter() {
      // injectActivityPresenter sets the context, lifecycle owner, TagService and
      // AuthorizationService before the presenter is returned.
      return injectActivityPresenter(TagPresentFactory.newInstance());
    }

    /**
     * Each call constructs a new AuthorizationServiceImpl and passes it through
     * businessAdapterModule, so TagPresent and ClientPresenter receive separate instances.
     */
    private AuthorizationService provideSharedService() {
      return AuthorizationServiceFactory.provideService(businessAdapterModule, new AuthorizationServiceImpl());
    }

    /**
     * Construction and field injection are separate steps: the factory returns a bare presenter,
     * and injectClientFinancePresenter fills its base and finance fields before any screen gets
     * it.
     */
    private ClientFinancePresenter provideFinancePresenter() {
      return injectClientFinancePresenter(ClientFinancePresenterFactory.newClientFinancePresenter());
    }

    /**
     * Called for eleven of the eighteen targets, and each call builds the full nine-service graph
     * in injectClientPresenter.
     */
    private ClientPresenter provideClientPresenter() {
      return injectClientPresenter(ClientPresenterFactory.newClientPresenter());
    }

    /**
     * Builds the ClientService over a new ClientServiceImpl; ClientPresenter and
     * ClientTagSelectActivity each call this and so hold different ClientService objects.
     */
    private ClientService provideClientService() {
      return ClientServiceFactory.provideService(serviceModule, provideClientDataSource());
    }

    /**
     * Creates the ClientServiceImpl that ClientServiceFactory wraps; the factory's bare instance
     * is completed by injectClientServiceImpl.
     */
    private ClientServiceImpl provideClientDataSource() {
      return injectClientServiceImpl(ClientServiceImplFactory.newInstance());
    }

    /**
     * The factory output gets its repository only here, and each ClientServiceImpl receives its
     * own new ClientRepository.
     */
    private ClientServiceImpl injectClientServiceImpl(ClientServiceImpl instance) {
      ClientServiceInjector.injectRepository(instance, new ClientRepository());
      return instance;
    }

    /**
     * Used by both ClientFinancePresenter and ClientPresenter; each call wraps a new
     * CommonServiceImpl holding a new CommonRepository.
     */
    private CommonService provideBaseService() {
      return BaseServiceFactory.provideService(baseModule, provideCommonDataSource());
    }

    private CommonServiceImpl provideCommonDataSource() {
      return injectCommonServiceImpl(CommonServiceFactory.newInstance());
    }

    /**
     * The CommonServiceImpl from the factory gets its repository here, a new CommonRepository each
     * time.
     */
    private CommonServiceImpl injectCommonServiceImpl(CommonServiceImpl instance) {
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    /**
     * Returns the TagService built from presenterModule over a new TaskRepository and
     * TaskDataSource. Both TagPresent and ClientPresenter request it, each getting its own
     * copy.
     */
    private TagService provideAccountService() {
      return TagServiceFactory.provideService(presenterModule, provideTaskDataSource());
    }

    /**
     * Returns a TaskRepository whose data source is a new TaskDataSource.
     */
    private TaskRepository provideTaskDataSource() {
      return injectTaskRepository(TaskRepositoryFactory.newInstance());
    }

    /**
     * The TaskRepository gets its TaskDataSource by member injection after construction rather
     * than through its constructor.
     */
    private TaskRepository injectTaskRepository(TaskRepository instance) {
      TaskRepositoryInjector.injectDataSource(instance, new TaskDataSource());
      return instance;
    }

    /**
     * FinanceService chain: businessModule over a BusinessRepository that wraps a new
     * BusinessRepositoryImpl; both ClientFinancePresenter and ClientPresenter request it.
     */
    private FinanceService provideDataManager() {
      return FinanceServiceFactory.provideService(businessModule, provideDataSource());
    }

    private BusinessRepository provideDataSource() {
      return injectBusinessRepository(BusinessRepositoryFactory.newInstance());
    }

    /**
     * Sets a new BusinessRepositoryImpl on the BusinessRepository; repeated calls never reuse an
     * earlier one.
     */
    private BusinessRepository injectBusinessRepository(BusinessRepository instance) {
      BusinessRepositoryInjector.injectRepository(instance, new BusinessRepositoryImpl());
      return instance;
    }

    /**
     * GoodsConfigService chain: settingModule over a SettingRepository that wraps a new
     * SettingRepositoryImpl.
     */
    private GoodsConfigService provideSettingService() {
      return SettingServiceFactory.provideService(settingModule, provideSettingRepository());
    }

    private SettingRepository provideSettingRepository() {
      return injectSettingRepositoryImpl(SettingRepositoryFactory.newInstance());
    }

    /**
     * Sets a new SettingRepositoryImpl on the SettingRepository.
     */
    private SettingRepository injectSettingRepositoryImpl(SettingRepository instance) {
      SettingRepositoryInjector.injectRepository(instance, new SettingRepositoryImpl());
      return instance;
    }

    /**
     * Separate from the GoodsConfigService chain above: this SettingDataSource wraps a new
     * SettingDataSourceImpl and feeds only the SettingService.
     */
    private SettingDataSource provideSettingDataSourceImpl() {
      return injectSettingDataSourceImpl(SettingDataSourceFactory.newInstance());
    }

    /**
     * Sets a new SettingDataSourceImpl on the SettingDataSource.
     */
    private SettingDataSource injectSettingDataSourceImpl(SettingDataSource instance) {
      SettingDataSourceInjector.injectDataSource(instance, new SettingDataSourceImpl());
      return instance;
    }

    private SettingService provideSettingConfigService() {
      return SettingCenterServiceFactory.provideService(settingServiceModule, provideSettingDataSourceImpl());
    }

    /**
     * BusinessService chain: businessServiceModule over a BusinessApi that wraps a new
     * BusinessDataSource; ClientPresenter receives it as its share service.
     */
    private BusinessService provideBusinessService() {
      return BusinessServiceFactory.provideService(businessServiceModule, provideBusinessDataSource());
    }

    private BusinessApi provideBusinessDataSource() {
      return injectBusinessApi(BusinessApiFactory.newInstance());
    }

    /**
     * Sets a new BusinessDataSource on the BusinessApi before BusinessServiceFactory wraps it.
     */
    private BusinessApi injectBusinessApi(BusinessApi instance) {
      BusinessApiInjector.injectDataSource(instance, new BusinessDataSource());
      return instance;
    }

    /**
     * StaffService chain: userModule over a UserRepository whose data source is a new
     * ListRepository.
     */
    private StaffService provideUserService() {
      return UserServiceFactory.provideService(userModule, provideUserDataSource());
    }

    private UserRepository provideUserDataSource() {
      return injectUserRepository(UserRepositoryFactory.newInstance());
    }

    /**
     * Sets a new ListRepository as the UserRepository's data source.
     */
    private UserRepository injectUserRepository(UserRepository instance) {
      UserRepositoryInjector.injectDataSource(instance, new ListRepository());
      return instance;
    }

    /**
     * The base presenter fields go in first, then the TagPresent fields. checkNotNullFromComponent
     * throws if appComponent returns null for the context or lifecycle owner, so injection fails
     * before any service is built.
     */
    private TagPresent injectActivityPresenter(TagPresent instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      TagPresentMembersInjector.injectTagService(instance, provideAccountService());
      TagPresentMembersInjector.injectAuthorizationService(instance, provideSharedService());
      return instance;
    }

    /**
     * Same base step as for TagPresent, followed by a FinanceService and a CommonService, both
     * built anew for this presenter.
     */
    private ClientFinancePresenter injectClientFinancePresenter(ClientFinancePresenter instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      ClientFinancePresenterMembersInjector.injectFinanceService(instance, provideDataManager());
      ClientFinancePresenterMembersInjector.injectCommonService(instance, provideBaseService());
      return instance;
    }

    /**
     * Nine provide calls follow the base step, and each constructs new backing objects. One
     * ClientPresenter injection therefore creates, among others, a new ClientRepository,
     * ListRepository, SettingRepositoryImpl, TaskDataSource, CommonRepository,
     * BusinessRepositoryImpl, AuthorizationServiceImpl, BusinessDataSource and
     * SettingDataSourceImpl.
     */
    private ClientPresenter injectClientPresenter(ClientPresenter instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      ClientPresenterMembersInjector.injectClientService(instance, provideClientService());
      ClientPresenterMembersInjector.injectStaffService(instance, provideUserService());
      ClientPresenterMembersInjector.injectGoodsConfigService(instance, provideSettingService());
      ClientPresenterMembersInjector.injectTagService(instance, provideAccountService());
      ClientPresenterMembersInjector.injectCommonService(instance, provideBaseService());
      ClientPresenterMembersInjector.injectFinanceService(instance, provideDataManager());
      ClientPresenterMembersInjector.injectAuthorizationService(instance, provideSharedService());
      ClientPresenterMembersInjector.injectShareService(instance, provideBusinessService());
      ClientPresenterMembersInjector.injectSettingService(instance, provideSettingConfigService());
      return instance;
    }

    /**
     * Activities receive their presenter through BaseMvpActivityMembersInjector, and plain
     * fragments through BaseMvpFragmentInjector.
     */
    private ClientDetailActivity injectClientDetailActivity(ClientDetailActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    /**
     * The six finance fragments (Balance, Receipt, Debit, Statement, ReceiptVerificationList and
     * Transaction) each get their own ClientFinancePresenter.
     */
    private BalanceFragment injectBalanceFragment(BalanceFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideFinancePresenter());
      return instance;
    }

    private ClientEditActivity injectClientEditActivity(ClientEditActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    private ClientBaseModifyFragment injectClientBaseModifyFragment(
        ClientBaseModifyFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    /**
     * The filter dialog is the only target set through BaseRightDialogMvpFragmentInjector, but it
     * still gets a full ClientPresenter.
     */
    private ClientFilterRightDialogFragment injectClientFilterRightDialogFragment(
        ClientFilterRightDialogFragment instance) {
      BaseRightDialogMvpFragmentInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    private ClientFragment injectClientFragment(ClientFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideFinancePresenter());
      return instance;
    }

    private OfficialFragment injectOfficialFragment(OfficialFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    private ClientScanAddActivity injectClientScanAddActivity(ClientScanAddActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    /**
     * The presenter is injected before the activity's own ClientService field; that ClientService
     * is a separate instance from any held by a ClientPresenter.
     */
    private ClientTagSelectActivity injectClientTagSelectActivity(ClientTagSelectActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      ClientTagSelectActivityMembersInjector.injectClientService(instance, provideClientService());
      return instance;
    }

    private VisitorFragment injectVisitorFragment(VisitorFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    private DebitFragment injectDebitFragment(DebitFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideFinancePresenter());
      return instance;
    }

    private SelectClientFragment injectSelectClientFragment(SelectClientFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    private StatementFragment injectStatementFragment(StatementFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideFinancePresenter());
      return instance;
    }

    private ClientAduitActivity injectClientAduitActivity(ClientAduitActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    private ClientManualAddActivity injectClientManualAddActivity(ClientManualAddActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideClientPresenter());
      return instance;
    }

    private ReceiptVerificationListFragment injectReceiptVerificationListFragment(
        ReceiptVerificationListFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideFinancePresenter());
      return instance;
    }

    /**
     * Last finance target; like the others, it shares no service objects with other screens, only
     * the modules and appComponent.
     */
    private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, provideFinancePresenter());
      return instance;
    }
  }
}
