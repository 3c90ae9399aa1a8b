/*
 * Builds the application-level graph from one ContextModule, exposing a single Context. The
 * builder requires that module before build() succeeds. The component wraps the module's context
 * provider in DoubleCheck, so the Context is created on the first context() call and shared
 * afterwards. The activity and service components take this component and forward their own
 * context() to it.
 */
package com.kotlin.base.injection.component;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.module.context.ApplicationModuleProvider;
import app.module.context.ContextModule;

@DaggerGenerated
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ContextModule applicationModule;

    private Builder() {
    }

    public Builder setApplicationModule(ContextModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws if setApplicationModule was never called.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ContextModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl self = this;

    private Provider<Context> contextProvider;

    private ApplicationComponentImpl(ContextModule applicationModuleParam) {

      initialize(applicationModuleParam);

    }

    private void initialize(final ContextModule applicationModule) {
      // DoubleCheck caches the first Context produced, so every context() call on this instance
      // returns the same object.
      this.contextProvider = DoubleCheck
          .provider(ApplicationModuleProvider.create(applicationModule));

    }

    @Override
    public Context context() {
      return contextProvider.get();
    }
  }
}
