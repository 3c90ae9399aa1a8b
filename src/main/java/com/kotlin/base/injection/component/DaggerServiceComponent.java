/*
 * Builds the per-service dependency graph, mirroring the activity component but exposing a Service
 * instead of an Activity. The builder needs a service module, a lifecycle module and the
 * application component, and build() checks that all three were set before returning an
 * AppComponent. service() comes from a DoubleCheck-wrapped provider and is created once per
 * component. lifecycleOwner() is recomputed from the lifecycle module on each call, and context()
 * is forwarded to the application component with a non-null check.
 */
package com.kotlin.base.injection.component;

import android.app.Service;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.module.context.LifecycleModule;
import app.module.context.LifecycleOwnerProvider;
import app.module.context.ServiceModule;
import app.module.context.ServiceModuleProvider;

@DaggerGenerated
public final class DaggerServiceComponent {
  private DaggerServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ServiceModule serviceModule;

    private LifecycleModule lifecycleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder setServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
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
     * All three setters must have been called; any missing one makes the matching
     * checkBuilderRequirement throw.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(serviceModule, ServiceModule.class);
      Preconditions.checkBuilderRequirement(lifecycleModule, LifecycleModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ServiceComponentImpl(serviceModule, lifecycleModule, applicationComponent);
    }
  }

  private static final class ServiceComponentImpl implements AppComponent {
    private final ApplicationComponent applicationComponent;

    private final ServiceComponentImpl self = this;

    private Provider<Service> serviceProvider;

    private final LifecycleModule lifecycleModule;

    private ServiceComponentImpl(ServiceModule serviceModuleParam,
        LifecycleModule lifecycleModuleParam, ApplicationComponent applicationComponentParam) {

      this.applicationComponent = applicationComponentParam;
      this.lifecycleModule = lifecycleModuleParam;
      initialize(serviceModuleParam, lifecycleModuleParam, applicationComponentParam);

    }

    private void initialize(final ServiceModule serviceModule,
        final LifecycleModule lifecycleModule, final ApplicationComponent applicationComponent) {
      // The Service is obtained on the first service() call and then reused for this component's
      // lifetime.
      this.serviceProvider = DoubleCheck.provider(ServiceModuleProvider.create(serviceModule));

    }

    @Override
    public Service service() {
      return serviceProvider.get();
    }

    @Override
    public LifecycleOwner lifecycleOwner() {
      // Called fresh each time, with no caching, unlike service().
      return LifecycleOwnerProvider.provideLifecycleOwner(lifecycleModule);
    }

    @Override
    public Context context() {
      // Rejects a null context from the application component with an exception instead of
      // returning it.
      return Preconditions.checkNotNullFromProvides(applicationComponent.context());
    }
  }
}
