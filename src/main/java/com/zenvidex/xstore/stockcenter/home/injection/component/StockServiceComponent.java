/*
 * Fills the repository fields of an existing StockSearchService. The Builder requires an
 * AppComponent and returns a BaseActivityInjector. Each inject call sets a new GoodsRepository and
 * a new StockServiceRepository on the service, so no repository is shared between services or
 * between repeat injections.
 */
package com.zenvidex.xstore.stockcenter.home.injection.component;

import di.business.BusinessAdapterModule;
import di.business.BusinessModule;
import di.business.BusinessRepositoryModule;
import business.BusinessServiceModule;
import com.kotlin.base.injection.component.AppComponent;
import com.kotlin.goodscenter.data.respository.GoodsRepository;
import com.zenvidex.xstore.stockcenter.home.data.repository.StockServiceRepository;
import com.zenvidex.xstore.stockcenter.home.service.StockSearchService;
import com.zenvidex.xstore.stockcenter.home.service.StockSearchServiceMembersInjector;
import app.module.context.CommonServiceModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import module.RepositoryModule;

@DaggerGenerated
public final class StockServiceComponent {
  private StockServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent baseComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder baseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if baseComponent was never set; the injector receives the
     * AppComponent but does not keep it.
     */
    public BaseActivityInjector build() {
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      return new StockServiceComponentImpl(baseComponent);
    }

    /**
     * The deprecated setters only null-check their module and return the builder; the module is
     * dropped.
     */
    @Deprecated
    public Builder businessAdapterModule(BusinessAdapterModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder commonServiceModule(CommonServiceModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder businessModule(BusinessModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder businessRepositoryModule(BusinessRepositoryModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder businessServiceModule(BusinessServiceModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Holds no state, so one injector can be reused for many services.
   */
  private static final class StockServiceComponentImpl implements BaseActivityInjector {
    private final StockServiceComponentImpl self = this;

    private StockServiceComponentImpl(AppComponent baseComponent) {
    }

    @Override
    public void inject(StockSearchService service) {
      injectService(service);
    }

    /**
     * The goods repository is set first, then the stock repository, and the same instance is
     * returned.
     */
    private StockSearchService injectService(StockSearchService instance) {
      StockSearchServiceMembersInjector.injectGoodsRepository(instance, new GoodsRepository());
      StockSearchServiceMembersInjector.injectStockServiceRepository(instance, new StockServiceRepository());
      return instance;
    }
  }
}
