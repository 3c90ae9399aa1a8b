/*
 * Wires presenters into the three stock fragments. The Builder collects a required BaseComponent
 * and an optional BusinessAdapterModule, and build() returns a StockFragmentInjector. Each inject
 * call builds a fresh presenter chain: the lifecycle owner and context come from the
 * BaseComponent, while stock services, repositories and the authorization service are created anew
 * each time. No two fragments or repeat injections share them, and injecting the same fragment
 * twice replaces its presenter with a new one.
 */
package com.zenvidex.xstore.stockcenter.home.injection.component;

import di.business.BusinessAdapterModule;
import business.BusinessAdapterModuleProvideServiceFactory;
import business.BusinessDataModule;
import di.business.BusinessModule;
import di.business.BusinessRepositoryModule;
import business.BusinessServiceModule;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.ui.fragment.BaseMvpFragmentInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.goodscenter.data.respository.GoodsRepository;
import com.nk.mytest.service.impl.AuthorizationServiceImpl;
import com.zenvidex.xstore.stockcenter.home.data.repository.StockServiceRepository;
import com.zenvidex.xstore.stockcenter.home.persenter.StockCartSearchPresenter;
import com.zenvidex.xstore.stockcenter.home.persenter.StockCartSearchPresenterFactory;
import com.zenvidex.xstore.stockcenter.home.persenter.StockCartSearchPresenterMembersInjector;
import com.zenvidex.xstore.stockcenter.home.persenter.StockCategorySearchPresenter;
import com.zenvidex.xstore.stockcenter.home.persenter.StockCategorySearchPresenterFactory;
import com.zenvidex.xstore.stockcenter.home.persenter.StockCategorySearchPresenterMembersInjector;
import com.zenvidex.xstore.stockcenter.home.persenter.StockHomePresenter;
import com.zenvidex.xstore.stockcenter.home.persenter.StockHomePresenterFactory;
import com.zenvidex.xstore.stockcenter.home.persenter.StockHomePresenterMembersInjector;
import com.zenvidex.xstore.stockcenter.home.service.StockHomeService;
import com.zenvidex.xstore.stockcenter.home.service.StockHomeServiceFactory;
import com.zenvidex.xstore.stockcenter.home.service.StockHomeServiceMembersInjector;
import com.zenvidex.xstore.stockcenter.home.service.StockSearchService;
import com.zenvidex.xstore.stockcenter.home.service.StockSearchServiceFactory;
import com.zenvidex.xstore.stockcenter.home.service.StockSearchServiceMembersInjector;
import com.zenvidex.xstore.stockcenter.home.ui.fragment.StockCartSearchFragment;
import com.zenvidex.xstore.stockcenter.home.ui.fragment.StockCategorySearchFragment;
import com.zenvidex.xstore.stockcenter.home.ui.fragment.StockFragment;
import app.module.context.CommonServiceModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import module.RepositoryModule;
import module.ServiceModule;

@DaggerGenerated
public final class StockFragmentComponent {
  private StockFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters reject null at once with NullPointerException; build() is where a missing required
   * value is detected.
   */
  public static final class Builder {
    private BusinessAdapterModule moduleA;

    private BaseComponent baseComponent;

    private Builder() {
    }

    /**
     * Optional: if this is never called, build() supplies a default BusinessAdapterModule.
     */
    public Builder acceptModule(BusinessAdapterModule moduleComponent) {
      this.moduleA = Preconditions.checkNotNull(moduleComponent);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if baseComponent was not set. The default module is stored in
     * this builder, so a later build() on the same builder reuses it.
     */
    public StockFragmentInjector build() {
      if (moduleA == null) {
        this.moduleA = new BusinessAdapterModule();
      }
      Preconditions.checkBuilderRequirement(baseComponent, BaseComponent.class);
      return new StockFragmentComponentImpl(moduleA, baseComponent);
    }

    /**
     * The deprecated setters only check for null and discard the module; calling them changes
     * nothing in the built injector.
     */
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

    @Deprecated
    public Builder serviceModule(ServiceModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    @Deprecated
    public Builder businessDataModule(BusinessDataModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Keeps only the BaseComponent and module from the builder; no other instances are cached, so
   * each inject call creates its own objects.
   */
  private static final class StockFragmentComponentImpl implements StockFragmentInjector {
    private final StockFragmentComponentImpl self = this;

    private final BaseComponent baseComponent;

    private final BusinessAdapterModule moduleComponent;

    private StockFragmentComponentImpl(BusinessAdapterModule moduleComponent,
        BaseComponent baseComponent) {

      this.baseComponent = baseComponent;
      this.moduleComponent = moduleComponent;
    }

    /**
     * Each public inject overload forwards to a private helper that sets the fragment's presenter
     * through BaseMvpFragmentInjector.
     */
    @Override
    public void inject(StockCartSearchFragment fragment) {
      injectCartFragment(fragment);
    }

    @Override
    public void inject(StockFragment fragment) {
      injectStockFragment(fragment);
    }

    @Override
    public void inject(StockCategorySearchFragment fragment) {
      injectCategoryFragment(fragment);
    }

    /**
     * Returns an AuthorizationService built by passing a new AuthorizationServiceImpl to the
     * adapter module's provideService; it is called once for every presenter created.
     */
    private AuthorizationService getSearchService() {
      return BusinessAdapterModuleProvideServiceFactory.provideService(moduleComponent, new AuthorizationServiceImpl());
    }

    private StockCartSearchFragment injectCartFragment(StockCartSearchFragment instance) {
      // Only the presenter is set on the fragment; nothing else is injected here.
      BaseMvpFragmentInjector.injectPresenter(instance, getPresenter2());
      return instance;
    }

    private StockFragment injectStockFragment(StockFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, getPresenter());
      return instance;
    }

    private StockCategorySearchFragment injectCategoryFragment(StockCategorySearchFragment instance) {
      BaseMvpFragmentInjector.injectPresenter(instance, getPresenter3());
      return instance;
    }

    /**
     * Creates a StockCartSearchPresenter and fills all of its fields before returning it.
     */
    private StockCartSearchPresenter getPresenter2() {
      return injectPresenter2(StockCartSearchPresenterFactory.newInstance());
    }

    private StockCartSearchPresenter injectPresenter2(StockCartSearchPresenter instance) {
      // checkNotNullFromComponent throws NullPointerException if the BaseComponent returns null,
      // so a presenter never receives a null lifecycle owner or context.
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      // The cart presenter gets a StockSearchService rather than a StockHomeService, plus its own
      // authorization service.
      StockCartSearchPresenterMembersInjector.injectStockService(instance, getSearchService2());
      StockCartSearchPresenterMembersInjector.injectAuthorizationService(instance, getSearchService());
      return instance;
    }

    /**
     * Builds a StockSearchService with new GoodsRepository and StockServiceRepository objects; the
     * cart and category presenters each get a separate one.
     */
    private StockSearchService getSearchService2() {
      return injectSearchService2(StockSearchServiceFactory.newInstance());
    }

    private StockSearchService injectSearchService2(StockSearchService instance) {
      // Repositories come from plain constructors rather than from their factories, so each
      // service owns its own repository objects.
      StockSearchServiceMembersInjector.injectGoodsRepository(instance, new GoodsRepository());
      StockSearchServiceMembersInjector.injectStockServiceRepository(instance, new StockServiceRepository());
      return instance;
    }

    /**
     * Same wiring as the cart presenter, for the category search fragment.
     */
    private StockCategorySearchPresenter getPresenter3() {
      return injectPresenter3(StockCategorySearchPresenterFactory.newInstance());
    }

    private StockCategorySearchPresenter injectPresenter3(StockCategorySearchPresenter instance) {
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      StockCategorySearchPresenterMembersInjector.injectStockService(instance, getSearchService2());
      StockCategorySearchPresenterMembersInjector.injectAuthorizationService(instance, getSearchService());
      return instance;
    }

    /**
     * Presenter for StockFragment; unlike the two search presenters, it receives a
     * StockHomeService.
     */
    private StockHomePresenter getPresenter() {
      return injectPresenter(StockHomePresenterFactory.newInstance());
    }

    private StockHomePresenter injectPresenter(StockHomePresenter instance) {
      // The BaseComponent is queried again on every injection, so any change in what it returns
      // shows up in later presenters.
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(baseComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(baseComponent.context()));
      StockHomePresenterMembersInjector.injectStockService(instance, getServiceRepo());
      StockHomePresenterMembersInjector.injectAuthorizationService(instance, getSearchService());
      return instance;
    }

    /**
     * Builds a StockHomeService with new StockServiceRepository and GoodsRepository objects, set
     * in that order.
     */
    private StockHomeService getServiceRepo() {
      return injectServiceRepo(StockHomeServiceFactory.newInstance());
    }

    private StockHomeService injectServiceRepo(StockHomeService instance) {
      StockHomeServiceMembersInjector.injectStockServiceRepository(instance, new StockServiceRepository());
      StockHomeServiceMembersInjector.injectGoodsRepository(instance, new GoodsRepository());
      return instance;
    }
  }
}
