/*
 * Builds and runs the object graph that fills in a TracketImageUploadService. The builder collects
 * five optional modules and one required AppComponent, then hands them to a private implementation
 * whose inject method creates a PromotionPresenter and sets it on the service. Making that
 * presenter takes the lifecycle owner and context from the AppComponent, plus five services. Each
 * service is assembled from a factory-made wrapper, a new concrete repository and the matching
 * module. No provider stores its result, so every inject call builds the whole chain again.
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
import com.kotlin.base.injection.component.AppComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpIntentServiceMembersInjector;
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
import com.kotlin.marketing.ui.client.tracker.TracketImageUploadService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import marketingmodule.MarketingServiceFactory;
import marketingmodule.ServiceModule;

import marketingservice.Repository;
import marketingservice.RepositoryFactory;
import marketingservice.RepositoryInjector;

/**
 * Holds only the static builder entry point; the private constructor keeps the outer class itself
 * from being instantiated.
 */
@DaggerGenerated
public final class DaggerImageUploadComponent {
  private DaggerImageUploadComponent() {
  }

  /**
   * Each call returns a new, empty builder, so settings chosen for one component never carry over
   * to another.
   */
  public static ImageUploadComponentBuilder builder() {
    return new ImageUploadComponentBuilder();
  }

  /**
   * Collects the inputs for one component; every setter rejects null through
   * Preconditions.checkNotNull and returns this so calls can be chained in any order, and calling
   * a setter twice keeps the last value.
   */
  public static final class ImageUploadComponentBuilder {
    private ServiceModule serviceModule;

    private BusinessRepositoryModule repositoryModule;

    private BusinessUtilModule utilModule;

    private CommonServiceModule networkModule;

    private ClientServiceModule clientServiceModule;

    /**
     * The only input with no default: build() fails unless setBaseComponent was called, because
     * the presenter's lifecycle owner and context are read from it.
     */
    private AppComponent baseComponent;

    private ImageUploadComponentBuilder() {
    }

    public ImageUploadComponentBuilder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public ImageUploadComponentBuilder setRepositoryModule(BusinessRepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public ImageUploadComponentBuilder setUtilModule(BusinessUtilModule utilModule) {
      this.utilModule = Preconditions.checkNotNull(utilModule);
      return this;
    }

    public ImageUploadComponentBuilder setNetworkModule(CommonServiceModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public ImageUploadComponentBuilder setClientServiceModule(
        ClientServiceModule clientServiceModule) {
      this.clientServiceModule = Preconditions.checkNotNull(clientServiceModule);
      return this;
    }

    public ImageUploadComponentBuilder setBaseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Each module left unset is replaced by a freshly constructed default and stored back in the
     * builder, so a second build() on the same builder reuses those module objects. The
     * AppComponent is then required: builder().setBaseComponent(app).build() gives a component
     * with five default modules, while builder().build() makes checkBuilderRequirement throw
     * IllegalStateException.
     */
    public ImageUploadComponent build() {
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
      Preconditions.checkBuilderRequirement(baseComponent,AppComponent.class);
      return new ImageUploadComponentImpl(serviceModule, repositoryModule, utilModule, networkModule, clientServiceModule, baseComponent);
    }
  }

  /**
   * Keeps the modules and AppComponent passed from build() in final fields and wires objects on
   * demand; none of its provide methods caches what it returns.
   */
  private static final class ImageUploadComponentImpl implements ImageUploadComponent {
    private final ServiceModule serviceModule;

    private final BusinessRepositoryModule repositoryModule;

    private final BusinessUtilModule utilModule;

    private final CommonServiceModule networkModule;

    private final ClientServiceModule clientServiceModule;

    private final AppComponent baseComponent;

    private final ImageUploadComponentImpl componentImpl = this;

    private ImageUploadComponentImpl(ServiceModule serviceModuleParam,
        BusinessRepositoryModule repositoryModuleParam, BusinessUtilModule utilModuleParam,
        CommonServiceModule networkModuleParam, ClientServiceModule clientServiceModuleParam,
        AppComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
      this.serviceModule = serviceModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.utilModule = utilModuleParam;
      this.networkModule = networkModuleParam;
      this.clientServiceModule = clientServiceModuleParam;
    }

    /**
     * Client chain: a ClientServiceImpl from its factory gets a new ClientRepository, then
     * ClientServiceModuleFactory turns it into the ClientService together with
     * clientServiceModule.
     */
    private ClientService provideClientService() {
      return ClientServiceModuleFactory.provideService(clientServiceModule, provideClientRepository());
    }

    /**
     * Sets the repository on the instance it is given and returns that same instance, which lets
     * the provider nest this call around the factory call.
     */
    private ClientServiceImpl injectClientRepository(ClientServiceImpl instance) {
      ClientServiceInjector.injectRepository(instance, new ClientRepository());
      return instance;
    }

    private ClientServiceImpl provideClientRepository() {
      return injectClientRepository(ClientServiceFactory.newInstance());
    }

    /**
     * Common chain follows the same pattern: a CommonServiceImpl from its factory gets a new
     * CommonRepository, and networkModule is passed with it to BaseServiceFactory.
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
     * Each call constructs a fresh MarketingRepository with new and sets it on the wrapper passed
     * in.
     */
    private Repository injectMarketingRepository(Repository instance) {
      RepositoryInjector.injectRepository(instance, new MarketingRepository());
      return instance;
    }

    private BusinessApi injectRemoteRepository(BusinessApi instance) {
      BusinessApiInjector.injectRepository(instance, new BusinessRemoteRepositoryImpl());
      return instance;
    }

    /**
     * Share chain: a BusinessApi from its factory receives a new BusinessRemoteRepositoryImpl, and
     * provideBusinessService passes it with repositoryModule to ShareServiceFactory.
     */
    private BusinessApi provideBusinessRepository() {
      return injectRemoteRepository(BusinessApiFactory.newInstance());
    }

    private BusinessLocalRepository injectLocalRepository(BusinessLocalRepository instance) {
      BusinessLocalRepositoryInjector.injectRepository(instance, new BusinessLocalRepositoryImpl());
      return instance;
    }

    /**
     * Tag chain: the local repository wrapper receives a new BusinessLocalRepositoryImpl and is
     * then handed with utilModule to TagServiceFactory.
     */
    private BusinessLocalRepository provideAccountRepository() {
      return injectLocalRepository(BusinessLocalRepositoryFactory.newInstance());
    }

    private ShareService provideBusinessService() {
      return ShareServiceFactory.provideService(repositoryModule, provideBusinessRepository());
    }

    private TagService provideAccountService() {
      return TagServiceFactory.provideService(utilModule, provideAccountRepository());
    }

    /**
     * Builds the marketing repository wrapper first, then asks MarketingServiceFactory for the
     * service using serviceModule.
     */
    private MarketingService provideMarketingService() {
      return MarketingServiceFactory.provideService(serviceModule, provideMarketingRepository());
    }

    private Repository provideMarketingRepository() {
      return injectMarketingRepository(RepositoryFactory.newInstance());
    }

    /**
     * The lifecycle owner and context are read from the AppComponent on every call, and
     * checkNotNullFromComponent throws NullPointerException if either is null, before any service
     * is built. The five services follow in a fixed order: marketing, share, tag, common, client.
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
     * The factory creates the presenter, and injectPresenter then fills it, so a presenter
     * returned here has the lifecycle owner, the context and all five services set.
     */
    private PromotionPresenter providePresenter() {
      return injectPresenter(PromotionPresenterFactory.newInstance());
    }

    /**
     * Only the presenter is set on the service, through the BaseMvpIntentService members injector.
     */
    private TracketImageUploadService injectImageUploadService(TracketImageUploadService instance) {
      BaseMvpIntentServiceMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    /**
     * Fills the passed service in place; the helper's return value is not needed because the
     * caller already holds the same object.
     */
    @Override
    public void inject(TracketImageUploadService service) {
      injectImageUploadService(service);
    }
  }
}
