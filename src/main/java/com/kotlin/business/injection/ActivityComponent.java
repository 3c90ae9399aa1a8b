/*
 * Builds the object graph for HwScanQRCodeActivity and UploadTestActivity and hands it out through
 * the ActivityInjector interface. A caller gets a Builder from createBuilder, must pass a
 * BaseComponent, may pass an ActivityModule, and then calls build. Each inject call walks one
 * chain: a TestPresenter gets the context and lifecycle owner from the BaseComponent plus a
 * CloudService, which the module makes from a CloudPrintServiceImpl holding a
 * CloudPrintRepository. Nothing is cached, so every injection creates the whole chain anew; only
 * the module and the BaseComponent are shared between calls.
 */
package com.kotlin.business.injection;

import businessmodule.ActivityModule;
import di.business.CloudServiceFactory;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.business.service.CloudService;
import com.kotlin.business.ui.HwScanQRCodeActivity;
import com.kotlin.business.ui.UploadTestActivity;
import com.kotlin.business.ui.present.TestPresenter;
import com.kotlin.business.ui.present.TestPresenterFactory;
import com.kotlin.business.ui.present.TestPresenterMembersInjector;
import com.kotlin.business.respository.CloudPrintRepository;
import com.nk.mytest.service.impl.CloudPrintServiceImpl;
import com.nk.mytest.service.impl.CloudPrintServiceFactory;
import com.nk.mytest.service.impl.CloudPrintServiceMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityComponent {
  private ActivityComponent() {}

  public static Builder createBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BaseComponent appComponent;

    private Builder() {
    }

    /**
     * Optional. A null argument throws a NullPointerException here, not later in build, and
     * calling it twice keeps the last module.
     */
    public Builder setModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setAppComponent(BaseComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module falls back to a fresh ActivityModule when none was set, but the BaseComponent has
     * no default: build throws an IllegalStateException if setAppComponent was never called. Each
     * build returns a separate component.
     */
    public ActivityInjector build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, BaseComponent.class);
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityInjector {
    private final ActivityComponentImpl self = this;

    private final ActivityModule activityModule;

    private final BaseComponent appComponent;

    /**
     * Called once per presenter, so two injected activities receive two distinct CloudService
     * objects, each over its own CloudPrintServiceImpl and CloudPrintRepository.
     */
    private CloudService provideService() {
      return CloudServiceFactory.provideService(activityModule, provideServiceImpl());
    }

    private CloudPrintServiceImpl provideServiceImpl() {
      return injectRepository(CloudPrintServiceFactory.newInstance());
    }

    private TestPresenter providePresenter() {
      return injectPresenter(TestPresenterFactory.newInstance());
    }

    private HwScanQRCodeActivity injectHwScanActivity(HwScanQRCodeActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private UploadTestActivity injectUploadActivity(UploadTestActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private TestPresenter injectPresenter(TestPresenter instance) {
      // context() and lifecycleOwner() are read from the BaseComponent on every injection; if
      // either returns null, checkNotNullFromComponent throws a NullPointerException before the
      // presenter reaches the activity.
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      TestPresenterMembersInjector.injectCloudService(instance, provideService());
      return instance;
    }

    private CloudPrintServiceImpl injectRepository(CloudPrintServiceImpl instance) {
      CloudPrintServiceMembersInjector.injectRepository(instance, new CloudPrintRepository());
      return instance;
    }

    private ActivityComponentImpl(ActivityModule activityModuleParam,
        BaseComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.activityModule = activityModuleParam;
    }

    @Override
    public void injectHwScan(HwScanQRCodeActivity activity) {
      injectHwScanActivity(activity);
    }

    @Override
    public void injectUpload(UploadTestActivity activity) {
      injectUploadActivity(activity);
    }
  }
}
