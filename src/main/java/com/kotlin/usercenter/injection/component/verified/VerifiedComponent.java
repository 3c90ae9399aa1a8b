/*
 * Builds the object graph that fills the presenter of the three identity-verification activities
 * (OCR, submit, result). VerifiedComponentBuilder collects a required BaseComponent and two
 * optional modules, then build() returns a VerifiedComponentImpl holding all three. Each inject
 * call runs providePresenter(), which creates a VerifiedPresenter and gives it four things: the
 * lifecycle owner and context from BaseComponent, a ManagerService built over a RepositoryTarget,
 * and a CommonService built over a CommonServiceImpl. No field keeps any of these objects, so
 * every inject call builds the whole chain again, including a new BusinessRepository and
 * CommonRepository.
 */
package com.kotlin.usercenter.injection.component.verified;

import manager.RepositoryInjector;
import manager.RepositoryProvider;
import manager.RepositoryTarget;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.business.respository.BusinessRepository;
import com.kotlin.business.service.ManagerService;
import com.kotlin.usercenter.ui.verified.VerifiedOcrActivity;
import com.kotlin.usercenter.ui.verified.VerifiedResultActivity;
import com.kotlin.usercenter.ui.verified.VerifiedSubmitActivity;
import com.kotlin.usercenter.ui.verified.presenter.VerifiedPresenter;
import com.kotlin.usercenter.ui.verified.presenter.VerifiedPresenterFactory;
import com.kotlin.usercenter.ui.verified.presenter.VerifiedPresenterMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import di.business.BusinessModule2;
import di.business.BusinessServiceFFactory;

import commonservice.CommonServiceFactory;
import commonservice.CommonServiceImpl;
import commonservice.CommonServiceInjector;

@DaggerGenerated
public final class VerifiedComponent {
  /**
   * Not instantiable, so builder() is the only way to obtain a component.
   */
  private VerifiedComponent() {
  }

  public static VerifiedComponentBuilder builder() {
    return new VerifiedComponentBuilder();
  }

  /**
   * Each setter rejects null through checkNotNull, so a field left null here can only mean it was
   * never set, and build() relies on that to apply defaults.
   */
  public static final class VerifiedComponentBuilder {
    private BaseComponent baseComponent;

    private CommonServiceModule commonModule;

    private BusinessModule2 businessModule;

    private VerifiedComponentBuilder() {
    }

    /**
     * Required: build() throws if this was never called, because BaseComponent supplies the
     * lifecycle owner and context for every presenter.
     */
    public VerifiedComponentBuilder setBaseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Optional: if never set, build() creates a default CommonServiceModule.
     */
    public VerifiedComponentBuilder setCommonModule(CommonServiceModule commonModule) {
      this.commonModule = Preconditions.checkNotNull(commonModule);
      return this;
    }

    /**
     * Optional: if never set, build() creates a default BusinessModule2.
     */
    public VerifiedComponentBuilder setBusinessModule(BusinessModule2 businessModule) {
      this.businessModule = Preconditions.checkNotNull(businessModule);
      return this;
    }

    /**
     * Fills in the missing modules first, then checks the one required dependency. With no setters
     * called at all, both modules get defaults and checkBuilderRequirement throws
     * IllegalStateException for BaseComponent.
     */
    public VerifiedActivityComponent build() {
      if (businessModule == null) {
        this.businessModule = new BusinessModule2();
      }
      if (commonModule == null) {
        this.commonModule = new CommonServiceModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new VerifiedComponentImpl(businessModule, commonModule, baseComponent);
    }
  }

  private static final class VerifiedComponentImpl implements VerifiedActivityComponent {
    private final CommonServiceModule commonModule;

    private final BaseComponent baseComponent;

    private final BusinessModule2 businessModule;

    private final VerifiedComponentImpl self = this;

    private VerifiedComponentImpl(BusinessModule2 businessModuleParam,
        CommonServiceModule commonModuleParam, BaseComponent baseComponentParam) {
      this.baseComponent = baseComponentParam;
      this.businessModule = businessModuleParam;
      this.commonModule = commonModuleParam;
    }

    /**
     * Sets the base presenter fields before the verification services, so the presenter is
     * complete only when this method returns. checkNotNullFromComponent throws if BaseComponent
     * hands back a null lifecycle owner or context, which stops a presenter from being injected
     * half-built.
     */
    private VerifiedPresenter injectPresenter(VerifiedPresenter instance) {
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      VerifiedPresenterMembersInjector.injectManagerService(instance, provideBusinessService());
      VerifiedPresenterMembersInjector.injectCommonService(instance, provideBaseService());
      return instance;
    }

    /**
     * Lets the common module wrap a freshly built CommonServiceImpl; which object comes back is up
     * to BaseServiceFactory.
     */
    private CommonService provideBaseService() {
      return BaseServiceFactory.provideService(commonModule, provideCommonService());
    }

    private CommonServiceImpl provideCommonService() {
      return injectCommonServiceImpl(CommonServiceFactory.newInstance());
    }

    /**
     * Gives each CommonServiceImpl its own new CommonRepository, so no repository state is shared
     * between presenters.
     */
    private CommonServiceImpl injectCommonServiceImpl(CommonServiceImpl instance) {
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    /**
     * Likewise gives each RepositoryTarget its own new BusinessRepository.
     */
    private RepositoryTarget injectRepositoryTarget(RepositoryTarget instance) {
      RepositoryInjector.injectRepository(instance, new BusinessRepository());
      return instance;
    }

    /**
     * Each of the three activity injectors asks providePresenter() separately, so two activities
     * injected by the same component never share a presenter instance.
     */
    private VerifiedOcrActivity injectVerifiedOcrActivity(VerifiedOcrActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private VerifiedResultActivity injectVerifiedResultActivity(VerifiedResultActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private VerifiedSubmitActivity injectVerifiedSubmitActivity(VerifiedSubmitActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    /**
     * The business module turns a newly built RepositoryTarget into the ManagerService that the
     * presenter receives.
     */
    private ManagerService provideBusinessService() {
      return BusinessServiceFFactory.provideService(businessModule, provideRepositoryTarget());
    }

    private RepositoryTarget provideRepositoryTarget() {
      return injectRepositoryTarget(RepositoryProvider.newInstance());
    }

    /**
     * Entry point of the chain: a new presenter from VerifiedPresenterFactory, filled by
     * injectPresenter.
     */
    private VerifiedPresenter providePresenter() {
      return injectPresenter(VerifiedPresenterFactory.newInstance());
    }

    /**
     * The three inject overloads are the component's public surface; the activity picks one by its
     * own type, and each one only sets that activity's presenter.
     */
    @Override
    public void inject(VerifiedOcrActivity activity) {
      injectVerifiedOcrActivity(activity);
    }

    @Override
    public void inject(VerifiedSubmitActivity activity) {
      injectVerifiedSubmitActivity(activity);
    }

    @Override
    public void inject(VerifiedResultActivity activity) {
      injectVerifiedResultActivity(activity);
    }
  }
}
