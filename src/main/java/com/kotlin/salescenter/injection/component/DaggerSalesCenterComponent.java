/*
 * Builds a SalesCenterComponent through a fluent Builder whose one required input is a
 * BaseComponent. Callers get the Builder from builder(), call setBaseComponent, then call build().
 * build() fails if that step was skipped, and each build() call returns a new
 * SalesCenterComponentImpl.
 */
package com.kotlin.salescenter.injection.component;

import app.module.context.CommonServiceModule;

import com.kotlin.base.injection.component.BaseComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerSalesCenterComponent {
  private DaggerSalesCenterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SalesCenterComponentImpl implements SalesCenterComponent {
    private final SalesCenterComponentImpl self = this;

    private SalesCenterComponentImpl(BaseComponent baseComponentParam) {

    }
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    public SalesCenterComponent build() {
      // Dagger's checkBuilderRequirement throws IllegalStateException while baseComponent is still
      // null, that is, when setBaseComponent was never called.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new SalesCenterComponentImpl(baseComponent);
    }

    @Deprecated
    public Builder setServiceModule(CommonServiceModule commonServiceModule) {
      Preconditions.checkNotNull(commonServiceModule);
      return this;
    }

    public Builder setBaseComponent(BaseComponent baseComponent) {
      // A null argument is rejected here with NullPointerException, so a later build() can fail
      // only because this call was skipped.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    private Builder() {
    }
  }
}
