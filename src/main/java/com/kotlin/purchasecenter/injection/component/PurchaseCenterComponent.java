/*
 * Builds the purchase-center component: builder() returns a Builder, baseComponent() must be
 * called before build(), and build() returns a CenterComponent implementation made from that
 * BaseComponent. The deprecated eventModule() only null-checks its argument and keeps nothing, so
 * calling it has no effect on the result.
 */
package com.kotlin.purchasecenter.injection.component;

import app.module.context.CommonServiceModule;

import com.kotlin.base.injection.component.BaseComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PurchaseCenterComponent {
  private PurchaseCenterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseComponent baseComponent;

    private Builder() {
    }

    @Deprecated
    public Builder eventModule(CommonServiceModule eventModule) {
      Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    public CenterComponent build() {
      // Throws IllegalStateException if baseComponent() was never called, so a missing
      // BaseComponent fails at build time.
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new PurchaseCenterComponentImpl(baseComponent);
    }
  }

  private static final class PurchaseCenterComponentImpl implements CenterComponent {
    private final PurchaseCenterComponentImpl self = this;

    private PurchaseCenterComponentImpl(BaseComponent baseComponentParam) {

    }
  }
}
