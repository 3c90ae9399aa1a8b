/*
 * Builds the object graph that gives marketing screens their PromotionPresenter. The builder takes
 * five optional modules and a required BaseComponent; build() supplies default modules and returns
 * a private implementation with one inject overload per screen type. Every inject call creates a
 * new presenter, reads the lifecycle owner and context from the BaseComponent, and builds five
 * services, each from a factory-made wrapper, a new concrete repository and its module. The
 * presenter is then set through the fragment, dialog fragment or activity base injector that
 * matches the screen. No object is kept between calls.
 */
package com.kotlin.marketing.injection.component;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import baseservice.CommonServiceFactory;
import baseservice.CommonServiceImpl;
import baseservice.CommonServiceInjector;

import di.business.BusinessRepositoryModule;
import businessmodule.BusinessUtilModule;
import businessmodule.ShareServiceFactory;
import businessmodule.TagServiceFactory;

import businessservice.BusinessApi;
import businessservice.BusinessApiFactory;
import businessservice.BusinessApiInjector;
import businessservice.BusinessLocalRepository;
import businessservice.BusinessLocalRepositoryFactory;
import businessservice.BusinessLocalRepositoryInjector;

import app.module.service.ClientServiceModule;
import clientmodule.ClientServiceModuleFactory;

import clientservice.ClientServiceFactory;
import app.client.service.ClientServiceImpl;
import clientservice.ClientServiceInjector;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.base.ui.fragment.BaseDialogMvpFragmentInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector;
import com.kotlin.business.respository.BusinessLocalRepositoryImpl;
import com.kotlin.business.respository.BusinessRemoteRepositoryImpl;
import com.kotlin.business.service.ShareService;
import com.kotlin.business.service.TagService;
import com.kotlin.clientcenter.data.respository.ClientRepository;
import com.kotlin.clientcenter.service.ClientService;
import com.kotlin.marketing.data.respository.MarketingRepository;
import com.kotlin.marketing.service.MarketingService;
import com.kotlin.marketing.ui.base.presenter.PromotionPresenter;
import com.kotlin.marketing.ui.base.presenter.PromotionPresenterFactory;
import com.kotlin.marketing.ui.base.presenter.PromotionPresenterMembersInjector;
import com.kotlin.marketing.ui.client.ClientInviteActivity;
import com.kotlin.marketing.ui.client.ClientPromotionListActivity;
import com.kotlin.marketing.ui.client.detail.home.ClientContactLogFragment;
import com.kotlin.marketing.ui.client.detail.home.ClientDynamicLogFragment;
import com.kotlin.marketing.ui.client.detail.home.ClientPromotionDetailHomeActivity;
import com.kotlin.marketing.ui.client.detail.transaction.ClientTransactionsDetailActivity;
import com.kotlin.marketing.ui.client.detail.transaction.ClientTransactionsDetailFragment;
import com.kotlin.marketing.ui.client.tracker.TracketLogSubmitActivity;
import com.kotlin.marketing.ui.company.CompanyPromotionListFrament;
import com.kotlin.marketing.ui.goods.GoodsPromotionListActivity;
import com.kotlin.marketing.ui.goods.ShareGoodsClientsDialogFrament;
import com.kotlin.marketing.ui.goods.ShareGoodsStaffsDialogFrament;
import com.kotlin.marketing.ui.home.MarketingHomeFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import marketingmodule.MarketingServiceFactory;
import marketingmodule.ServiceModule;

import marketingservice.Repository;
import marketingservice.RepositoryFactory;
import marketingservice.RepositoryInjector;

/**
 * Exposes only builder(); the private constructor means the outer class is never instantiated.
 */
@DaggerGenerated
public final class DaggerMarketingComponent {
  private DaggerMarketingComponent() {
  }

  /**
   * Returns a fresh builder each time, so two components share module objects only when the same
   * ones are passed to both.
   */
  public static MarketingComponentBuilder builder() {
    return new MarketingComponentBuilder();
  }

  /**
   * Setters reject null through Preconditions.checkNotNull, store the value and return the builder
   * for chaining; calling one twice keeps the last value.
   */
  public static final class MarketingComponentBuilder {
    private ServiceModule serviceModule;

    private BusinessRepositoryModule repositoryModule;

    private BusinessUtilModule utilModule;

    private CommonServiceModule networkModule;

    private ClientServiceModule clientServiceModule;

    /**
     * Must be set before build(); it is the source of the lifecycle owner and context given to
     * every presenter this component creates.
     */
    private BaseComponent baseComponent;

    private MarketingComponentBuilder() {
    }

    public MarketingComponentBuilder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public MarketingComponentBuilder setRepositoryModule(BusinessRepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public MarketingComponentBuilder setUtilModule(BusinessUtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public MarketingComponentBuilder setNetworkModule(CommonServiceModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public MarketingComponentBuilder setClientServiceModule(ClientServiceModule clientServiceModule) {
      this.clientServiceModule = Preconditions.checkNotNull(clientServiceModule);
      return this;
    }

    public MarketingComponentBuilder setBaseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Missing modules are filled with new defaults and written back into the builder, so calling
     * build() twice on one builder passes the same module objects to both components. A missing
     * BaseComponent makes checkBuilderRequirement throw IllegalStateException; for example,
     * builder().setServiceModule(m).build() fails even though a module was given.
     */
    public MarketingComponent build() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new BusinessRepositoryModule();
      }
      if (utilModule == null) {
        this.utilModule = new BusinessUtilModule();
      }
      if (networkModule == null) {
        this.networkModule = new CommonServiceModule();
      }
      if (clientServiceModule == null) {
        this.clientServiceModule = new ClientServiceModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent,BaseComponent.class);
      return new MarketingComponentImpl(serviceModule, repositoryModule, utilModule, networkModule, clientServiceModule, baseComponent);
    }
  }

  /**
   * Stores the inputs from build() in final fields; its provide methods read those modules on each
   * call and return newly built objects instead of caching them.
   */
  private static final class MarketingComponentImpl implements MarketingComponent {
    private final ServiceModule serviceModule;

    private final BusinessRepositoryModule repositoryModule;

    private final BusinessUtilModule utilModule;

    private final CommonServiceModule networkModule;

    private final ClientServiceModule clientServiceModule;

    private final BaseComponent baseComponent;

    private final MarketingComponentImpl componentImpl = this;

    private MarketingComponentImpl(ServiceModule serviceModuleParam,
        BusinessRepositoryModule repositoryModuleParam, BusinessUtilModule utilModuleParam,
        CommonServiceModule networkModuleParam, ClientServiceModule clientServiceModuleParam,
        BaseComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
      this.serviceModule = serviceModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.utilModule = utilModuleParam;
      this.networkModule = networkModuleParam;
      this.clientServiceModule = clientServiceModuleParam;
    }

    /**
     * Sets a newly constructed MarketingRepository on the given wrapper and returns that same
     * wrapper, so provideMarketingRepository can nest this call around the factory call.
     */
    private Repository injectMarketingRepository(Repository instance) {
      RepositoryInjector.injectRepository(instance, new MarketingRepository());
      return instance;
    }

    /**
     * The share service is made from repositoryModule plus a BusinessApi from
     * provideBusinessRepository, which in turn carries a new BusinessRemoteRepositoryImpl.
     */
    private ShareService provideBusinessService() {
      return ShareServiceFactory.provideService(repositoryModule, provideBusinessRepository());
    }

    private BusinessApi injectRemoteRepository(BusinessApi instance) {
      BusinessApiInjector.injectRepository(instance, new BusinessRemoteRepositoryImpl());
      return instance;
    }

    private BusinessApi provideBusinessRepository() {
      return injectRemoteRepository(BusinessApiFactory.newInstance());
    }

    /**
     * The tag service combines utilModule with a local repository wrapper holding a new
     * BusinessLocalRepositoryImpl.
     */
    private TagService provideAccountService() {
      return TagServiceFactory.provideService(utilModule, provideAccountRepository());
    }

    private BusinessLocalRepository injectLocalRepository(BusinessLocalRepository instance) {
      BusinessLocalRepositoryInjector.injectRepository(instance, new BusinessLocalRepositoryImpl());
      return instance;
    }

    private BusinessLocalRepository provideAccountRepository() {
      return injectLocalRepository(BusinessLocalRepositoryFactory.newInstance());
    }

    /**
     * Client service: a ClientServiceImpl from its factory gets a new ClientRepository and is then
     * passed with clientServiceModule to ClientServiceModuleFactory.
     */
    private ClientService provideClientService() {
      return ClientServiceModuleFactory.provideService(clientServiceModule, provideClientRepository());
    }

    private ClientServiceImpl injectClientRepository(ClientServiceImpl instance) {
      ClientServiceInjector.injectRepository(instance, new ClientRepository());
      return instance;
    }

    private ClientServiceImpl provideClientRepository() {
      return injectClientRepository(ClientServiceFactory.newInstance());
    }

    /**
     * Common service: networkModule plus a CommonServiceImpl that holds a new CommonRepository.
     */
    private CommonService provideBaseService() {
      return BaseServiceFactory.provideService(networkModule, provideBaseRepository());
    }

    private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    private CommonServiceImpl provideBaseRepository() {
      return injectCommonRepository(CommonServiceFactory.newInstance());
    }

    /**
     * Marketing service: serviceModule plus the wrapper built by provideMarketingRepository.
     */
    private MarketingService provideMarketingService() {
      return MarketingServiceFactory.provideService(serviceModule, provideMarketingRepository());
    }

    private Repository provideMarketingRepository() {
      return injectMarketingRepository(RepositoryFactory.newInstance());
    }

    /**
     * Reads lifecycleOwner() and context() from the BaseComponent first; checkNotNullFromComponent
     * throws NullPointerException if either is null, so no service is built for a presenter that
     * cannot get them. Then the marketing, share, tag, common and client services are set, each
     * built for this presenter alone.
     */
    private PromotionPresenter injectPresenter(PromotionPresenter instance) {
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      PromotionPresenterMembersInjector.injectMarketingService(instance, provideMarketingService());
      PromotionPresenterMembersInjector.injectShareService(instance, provideBusinessService());
      PromotionPresenterMembersInjector.injectTagService(instance, provideAccountService());
      PromotionPresenterMembersInjector.injectCommonService(instance, provideBaseService());
      PromotionPresenterMembersInjector.injectClientService(instance, provideClientService());
      return instance;
    }

    /**
     * Worked count for one call: one presenter factory call, then five wrapper newInstance calls,
     * five concrete repositories created with new, and five module provideService calls, so every
     * screen injection repeats all of this work.
     */
    private PromotionPresenter providePresenter() {
      return injectPresenter(PromotionPresenterFactory.newInstance());
    }

    /**
     * Fragments get the presenter through BaseMvpFragmentInjector; the company list, dynamic log,
     * transactions detail and contact log fragments below take the same path.
     */
    private MarketingHomeFragment injectMarketingHome(MarketingHomeFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    /**
     * Fills the fragment in place; calling it again on the same fragment builds and sets another
     * presenter with new repositories.
     */
    @Override
    public void inject(MarketingHomeFragment fragment) {
      injectMarketingHome(fragment);
    }

    /**
     * Activities get the presenter through BaseMvpActivityMembersInjector, as do the goods list,
     * detail home, log submit, invite and transactions detail activities below.
     */
    private ClientPromotionListActivity injectClientPromotionListActivity(
        ClientPromotionListActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    /**
     * Java picks the inject overload from the argument's static type, so a screen passed as a
     * variable of some other declared type reaches the overload for that type.
     */
    @Override
    public void inject(ClientPromotionListActivity activity) {
      injectClientPromotionListActivity(activity);
    }

    private CompanyPromotionListFrament injectCompanyPromotionList(
        CompanyPromotionListFrament instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(CompanyPromotionListFrament fragment) {
      injectCompanyPromotionList(fragment);
    }

    private GoodsPromotionListActivity injectGoodsPromotionList(GoodsPromotionListActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(GoodsPromotionListActivity activity) {
      injectGoodsPromotionList(activity);
    }

    private ClientPromotionDetailHomeActivity injectClientPromotionDetailHome2(
        ClientPromotionDetailHomeActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(ClientPromotionDetailHomeActivity activity) {
      injectClientPromotionDetailHome2(activity);
    }

    /**
     * Screens injected one after the other, such as this fragment and
     * ClientPromotionDetailHomeActivity, each get a presenter from their own providePresenter
     * call, so the repositories created under one are never the ones under the other.
     */
    private ClientDynamicLogFragment injectClientDynamicLogFragment(
        ClientDynamicLogFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(ClientDynamicLogFragment fragment) {
      injectClientDynamicLogFragment(fragment);
    }

    private ClientTransactionsDetailFragment injectClientTransactionsDetailFragment2(
        ClientTransactionsDetailFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(ClientTransactionsDetailFragment fragment) {
      injectClientTransactionsDetailFragment2(fragment);
    }

    /**
     * Dialog fragments use BaseDialogMvpFragmentInjector instead of the plain fragment injector;
     * this dialog and ShareGoodsClientsDialogFrament are the two screens that go through it.
     */
    private ShareGoodsStaffsDialogFrament injectShareGoodsStaffs(
        ShareGoodsStaffsDialogFrament instance) {
      BaseDialogMvpFragmentInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(ShareGoodsStaffsDialogFrament fragment) {
      injectShareGoodsStaffs(fragment);
    }

    private ShareGoodsClientsDialogFrament injectShareGoodsClients(
        ShareGoodsClientsDialogFrament instance) {
      BaseDialogMvpFragmentInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(ShareGoodsClientsDialogFrament fragment) {
      injectShareGoodsClients(fragment);
    }

    private ClientContactLogFragment injectClientContactLogFragment(
        ClientContactLogFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(ClientContactLogFragment fragment) {
      injectClientContactLogFragment(fragment);
    }

    /**
     * The presenter is the only member this component sets on the activity.
     */
    private TracketLogSubmitActivity injectTracketLogSubmitActivity(
        TracketLogSubmitActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(TracketLogSubmitActivity activity) {
      injectTracketLogSubmitActivity(activity);
    }

    private ClientInviteActivity injectClientInviteActivity(ClientInviteActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    @Override
    public void inject(ClientInviteActivity activity) {
      injectClientInviteActivity(activity);
    }

    private ClientTransactionsDetailActivity injectClientTransactionsDetailActivity(
        ClientTransactionsDetailActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    /**
     * Like the other overloads it returns nothing; the activity passed in is the object that ends
     * up holding the new presenter.
     */
    @Override
    public void inject(ClientTransactionsDetailActivity activity) {
      injectClientTransactionsDetailActivity(activity);
    }
  }
}
