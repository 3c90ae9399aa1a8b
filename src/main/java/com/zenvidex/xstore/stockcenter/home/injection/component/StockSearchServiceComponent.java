/*
 * Fills the repository fields of a StockHomeService that already exists. The Builder requires an
 * AppComponent and returns a SettingRepositoryInjector. Each inject call gives the service a new
 * StockServiceRepository and a new GoodsRepository, and nothing is cached between calls.
 */
package com.zenvidex.xstore.stockcenter.home.injection.component;

import di.business.BusinessAdapterModule;
import di.business.BusinessModule;
import di.business.BusinessRepositoryModule;
import business.BusinessServiceModule;
import com.kotlin.base.injection.component.AppComponent;
import com.kotlin.goodscenter.data.respository.GoodsRepository;
import com.zenvidex.xstore.stockcenter.home.data.repository.StockServiceRepository;
import com.zenvidex.xstore.stockcenter.home.service.StockHomeService;
import com.zenvidex.xstore.stockcenter.home.service.StockHomeServiceMembersInjector;
import app.module.context.CommonServiceModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import module.ServiceModule;

@DaggerGenerated
public final class StockSearchServiceComponent {
  private StockSearchServiceComponent() {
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
     * Throws IllegalStateException when baseComponent was never set; the AppComponent is passed
     * on, but the injector keeps no reference to it.
     */
    public SettingRepositoryInjector build() {
      Preconditions.checkBuilderRequirement(baseComponent, AppComponent.class);
      return new StockSearchServiceComponentImpl(baseComponent);
    }

    /**
     * The deprecated module setters only check for null and return the builder; the module is
     * neither kept nor used.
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
    public Builder serviceModule(ServiceModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Holds no state, so one injector can be reused for any number of services.
   */
  private static final class StockSearchServiceComponentImpl implements SettingRepositoryInjector {
    private final StockSearchServiceComponentImpl self = this;

    private StockSearchServiceComponentImpl(AppComponent baseComponent) {
    }

    /**
     * Injecting the same service twice replaces both repositories with new objects.
     */
    @Override
    public void inject(StockHomeService service) {
      injectService(service);
    }

    /**
     * Sets the fields through StockHomeServiceMembersInjector and returns the same instance it was
     * given.
     */
    private StockHomeService injectService(StockHomeService instance) {
      StockHomeServiceMembersInjector.injectStockServiceRepository(instance, new StockServiceRepository());
      StockHomeServiceMembersInjector.injectGoodsRepository(instance, new GoodsRepository());
      return instance;
    }
  }
}
