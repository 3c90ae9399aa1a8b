/*
 * Wires a PDAScanService with a GoodsScanPresenter and the three services that presenter needs,
 * exposed through PdaScanInjector. The Builder requires an AppComponent and takes three optional
 * modules, each replaced in build by a new default instance when left unset. On inject, the
 * presenter first receives the context and lifecycle owner from the AppComponent, then a
 * ManagerService over a RepositoryTarget holding a BusinessRepository, a GoodsSearchService over
 * an UploadRepository holding a ScanRepository, and a CommonService over a CommonServiceImpl
 * holding a CommonRepository. No instance is kept between calls, so each inject builds a separate
 * presenter and every service and repository beneath it.
 */
package com.kotlin.business.injection;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;
import baseservice.CommonServiceFactory;
import baseservice.CommonServiceImpl;
import baseservice.CommonServiceInjector;
import di.business.BusinessAdapterModule;
import di.business.BusinessModule;
import businessmodule.ManagerServiceModule;
import di.business.GoodsSearchServiceFactory;
import di.business.ManagerServiceFactory;
import businessservice.RepositoryInjector;
import businessservice.RepositoryProvider;
import businessservice.RepositoryTarget;
import businessservice.UploadRepository;
import businessservice.UploadRepositoryFactory;
import businessservice.UploadRepositoryInjector;
import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.AppComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpServiceMembersInjector;
import com.kotlin.business.respository.BusinessRepository;
import com.kotlin.business.respository.ScanRepository;
import com.kotlin.business.service.GoodsSearchService;
import com.kotlin.business.service.ManagerService;
import com.kotlin.business.ui.PDAScanService;
import com.kotlin.business.ui.present.GoodsScanPresenter;
import com.kotlin.business.ui.present.GoodsScanPresenterFactory;
import com.kotlin.business.ui.present.GoodsScanPresenterMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PdaScanComponent {
  private PdaScanComponent() {}

  public static Builder createBuilder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Each module field feeds one factory in the component: this one feeds ManagerServiceFactory,
     * repositoryModule feeds GoodsSearchServiceFactory and presenterModule feeds
     * BaseServiceFactory.
     */
    private ManagerServiceModule serviceModule;

    private BusinessModule repositoryModule;

    private CommonServiceModule presenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    @Deprecated
    public Builder setLegacyModule(BusinessAdapterModule businessAdapterModule) {
      Preconditions.checkNotNull(businessAdapterModule);
      return this;
    }

    public Builder setServiceModule(ManagerServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder setRepositoryModule(BusinessModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder setPresenterModule(CommonServiceModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The three defaults are independent of each other; only the AppComponent is mandatory, and a
     * missing one makes checkBuilderRequirement throw an IllegalStateException. Modules passed to
     * the setters are stored and used as the same objects.
     */
    public PdaScanInjector build() {
      if (serviceModule == null) {
        this.serviceModule = new ManagerServiceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new BusinessModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new CommonServiceModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PdaScanComponentImpl(serviceModule, repositoryModule, presenterModule, appComponent);
    }
  }

  private static final class PdaScanComponentImpl implements PdaScanInjector {
    private final PdaScanComponentImpl self = this;

    private final AppComponent appComponent;

    private final ManagerServiceModule serviceModule;

    private final BusinessModule repositoryModule;

    private final CommonServiceModule presenterModule;

    /**
     * Fills the presenter in a fixed order: AppComponent values first, each checked non-null, then
     * the three services. Every service argument is a fresh object from its provide method.
     */
    private GoodsScanPresenter injectPresenter(GoodsScanPresenter instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      GoodsScanPresenterMembersInjector.injectManagerService(instance, provideScanServiceImpl());
      GoodsScanPresenterMembersInjector.injectGoodsSearchService(instance, provideScanService());
      GoodsScanPresenterMembersInjector.injectCommonService(instance, provideBaseService());
      return instance;
    }

    private PdaScanComponentImpl(ManagerServiceModule serviceModuleParam,
        BusinessModule repositoryModuleParam, CommonServiceModule presenterModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.serviceModule = serviceModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.presenterModule = presenterModuleParam;
    }

    /**
     * CommonService chain: a new CommonServiceImpl receives a new CommonRepository, and the
     * presenterModule factory method wraps it.
     */
    private CommonService provideBaseService() {
      return BaseServiceFactory.provideService(presenterModule, provideRepository());
    }

    private CommonServiceImpl provideRepository() {
      return injectCommonRepository(CommonServiceFactory.newInstance());
    }

    private GoodsScanPresenter provideScanPresenter() {
      return injectPresenter(GoodsScanPresenterFactory.newInstance());
    }

    /**
     * GoodsSearchService chain: a new UploadRepository receives a new ScanRepository before the
     * repositoryModule factory method turns it into the service.
     */
    private GoodsSearchService provideScanService() {
      return GoodsSearchServiceFactory.provideService(repositoryModule, provideQueryRepository());
    }

    private UploadRepository provideQueryRepository() {
      return injectUploadRepository(UploadRepositoryFactory.newInstance());
    }

    /**
     * ManagerService chain: a new RepositoryTarget receives a new BusinessRepository, then the
     * serviceModule factory method produces the service.
     */
    private ManagerService provideScanServiceImpl() {
      return ManagerServiceFactory.provideService(serviceModule, provideWebRepositoryImpl());
    }

    private RepositoryTarget provideWebRepositoryImpl() {
      return injectWebRepository(RepositoryProvider.newInstance());
    }

    /**
     * The presenter is fully built, with all three services set, before it is handed over, so the
     * PDAScanService never receives a half-filled presenter.
     */
    private PDAScanService injectService(PDAScanService instance) {
      BaseMvpServiceMembersInjector.injectPresenter(instance, provideScanPresenter());
      return instance;
    }

    private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    private UploadRepository injectUploadRepository(UploadRepository instance) {
      UploadRepositoryInjector.injectRepository(instance, new ScanRepository());
      return instance;
    }

    private RepositoryTarget injectWebRepository(RepositoryTarget instance) {
      RepositoryInjector.injectRepository(instance, new BusinessRepository());
      return instance;
    }

    /**
     * The only entry point; calling it twice on the same PDAScanService hands it a second,
     * unrelated presenter.
     */
    @Override
    public void inject(PDAScanService baseService) {
      injectService(baseService);
    }
  }
}
