/*
 * Builds the per-activity dependency graph. The builder collects an activity module, a lifecycle
 * module and the application component, then build() checks that all three were set and returns a
 * BaseComponent. In that component, context() is forwarded to the application component and
 * lifecycleOwner() asks the lifecycle module on every call. activity() is served by a
 * DoubleCheck-wrapped provider, so the activity is produced once and then reused for the life of
 * this component instance. Each setter rejects null at once, so a missing dependency fails in
 * build() rather than at first use.
 */
package com.kotlin.base.injection.component;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.module.context.ActivityModule;
import app.module.context.ActivityModuleProvider;
import app.module.context.LifecycleModule;
import app.module.context.LifecycleOwnerProvider;

@DaggerGenerated
public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LifecycleModule lifecycleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder setLifecycleModule(LifecycleModule lifecycleModule) {
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws if its setter was never called, so all three setters
     * must run before build(); their order does not matter.
     */
    public BaseComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(lifecycleModule, LifecycleModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActivityComponentImpl(activityModule, lifecycleModule, applicationComponent);
    }
  }

  private static final class ActivityComponentImpl implements BaseComponent {
    private final ApplicationComponent applicationComponent;

    private final ActivityComponentImpl self = this;

    private Provider<Activity> activityProvider;

    private final LifecycleModule lifecycleModule;

    private ActivityComponentImpl(ActivityModule activityModuleParam,
        LifecycleModule lifecycleModuleParam, ApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
      this.lifecycleModule = lifecycleModuleParam;
      initialize(activityModuleParam, lifecycleModuleParam, applicationComponentParam);

    }

    private void initialize(final ActivityModule activityModule,
        final LifecycleModule lifecycleModule, final ApplicationComponent applicationComponent) {
      // DoubleCheck makes the provider compute its value on the first get() only and hand back
      // that same Activity on every later call.
      this.activityProvider = DoubleCheck
          .provider(ActivityModuleProvider.create(activityModule));

    }

    @Override
    public Context context() {
      // Throws if the application component's context() returns null, so a null never flows out of
      // this component.
      return Preconditions.checkNotNullFromProvides(applicationComponent.context());
    }

    @Override
    public LifecycleOwner lifecycleOwner() {
      // Not cached: each call goes back to the lifecycle module, so callers may get a fresh value
      // each time.
      return LifecycleOwnerProvider.provideLifecycleOwner(lifecycleModule);
    }

    @Override
    public Activity activity() {
      return activityProvider.get();
    }
  }
}
