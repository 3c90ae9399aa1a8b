/*
 * Dagger component that injects AddressChooseActivity, SearchAdressActivity and LauncherActivity.
 * A builder collects the required BaseComponent and two optional modules, then AppComponentImpl
 * builds a fresh object graph for each inject call. The address activities get a new
 * AddressViewPresenter that carries the context and lifecycle owner from BaseComponent, plus an
 * AppService built from SupplierServiceModule over a DataRepository backed by a new
 * XstoreRepository. LauncherActivity gets a LoginService built from UserModule over a
 * UserDataSource backed by a new ProfileRepository. This component caches nothing, so two inject
 * calls share no presenter or repository.
 */
package com.zenvidex.xstore.injection.component;

import appmodule.SupplierServiceFactory;
import app.module.supplier.SupplierServiceModule;

import appservice.DataRepository;
import appservice.DataRepositoryFactory;
import appservice.DataRepositoryInjector;

import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.usercenter.data.respository.ProfileRepository;
import com.kotlin.usercenter.service.LoginService;
import com.zenvidex.xstore.data.respository.XstoreRepository;
import com.zenvidex.xstore.presenter.AddressViewPresenter;
import com.zenvidex.xstore.presenter.AddressViewPresenter_Factory;
import com.zenvidex.xstore.presenter.AddressViewPresenter_MembersInjector;
import com.zenvidex.xstore.service.AppService;
import com.zenvidex.xstore.ui.home.activity.LauncherActivity;
import com.zenvidex.xstore.ui.home.activity.LauncherActivityInjector;
import com.zenvidex.xstore.ui.location.AddressChooseActivity;
import com.zenvidex.xstore.ui.location.SearchAdressActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import usercentermodule.UserModule;
import usercentermodule.UserServiceFactory;

import usercenterservice.UserDataSource;
import usercenterservice.UserDataSourceFactory;
import usercenterservice.UserDataSourceInjector;

@DaggerGenerated
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    private static final class AppComponentImpl implements AppComponent {
        private final AppComponentImpl componentImpl;
        private final BaseComponent baseComponent;
        private final SupplierServiceModule serviceModule;
        private final UserModule userModule;

        /**
         * The builder's build() ensures that none of these arguments is null.
         */
        private AppComponentImpl(SupplierServiceModule supplierServiceModule, UserModule userModule, BaseComponent baseComponent) {
            this.componentImpl = this;
            this.baseComponent = baseComponent;
            this.serviceModule = supplierServiceModule;
            this.userModule = userModule;
        }

        /**
         * Fills the repository of an already constructed DataRepository with a new
         * XstoreRepository, created directly rather than through XstoreRepositoryFactory, and
         * returns the same object so the provide method can chain.
         */
        private DataRepository injectDataRepository(DataRepository dataRepository) {
            DataRepositoryInjector.injectRepository(dataRepository, new XstoreRepository());
            return dataRepository;
        }

        private DataRepository provideDataRepository() {
            return injectDataRepository(DataRepositoryFactory.newInstance());
        }

        /**
         * Every call builds a new DataRepository chain and passes it, with the stored module, to
         * the module's provider method; each presenter triggers one such call.
         */
        private AppService provideService() {
            return SupplierServiceFactory.provideService(this.serviceModule, provideDataRepository());
        }

        /**
         * Construct first, then inject: injectPresenter fills in the context, lifecycle owner and
         * AppService on the new presenter.
         */
        private AddressViewPresenter createPresenter() {
            return injectPresenter(AddressViewPresenter_Factory.newInstance());
        }

        /**
         * Each activity injection creates its own presenter, so AddressChooseActivity and
         * SearchAdressActivity never share one.
         */
        private AddressChooseActivity injectAddressChooseActivity(AddressChooseActivity addressChooseActivity) {
            BaseMvpActivityMembersInjector.injectPresenter(addressChooseActivity, createPresenter());
            return addressChooseActivity;
        }

        private LauncherActivity injectLauncherActivity(LauncherActivity launcherActivity) {
            LauncherActivityInjector.injectService(launcherActivity, provideUserCenterService());
            return launcherActivity;
        }

        private UserDataSource injectUserDataSource(UserDataSource userDataSource) {
            UserDataSourceInjector.injectUserDataSource(userDataSource, new ProfileRepository());
            return userDataSource;
        }

        private UserDataSource provideUserDataSource() {
            return injectUserDataSource(UserDataSourceFactory.newInstance());
        }

        /**
         * The LoginService wraps a new UserDataSource whose repository is a new ProfileRepository.
         */
        private LoginService provideUserCenterService() {
            return UserServiceFactory.provideService(this.userModule, provideUserDataSource());
        }

        private SearchAdressActivity injectSearchAdressActivity(SearchAdressActivity searchAdressActivity) {
            BaseMvpActivityMembersInjector.injectPresenter(searchAdressActivity, createPresenter());
            return searchAdressActivity;
        }

        private AddressViewPresenter injectPresenter(AddressViewPresenter addressViewPresenter) {
            // checkNotNullFromComponent throws NullPointerException if the parent component
            // returns null for context or lifecycle owner.
            BasePresenterInjector.injectContext(addressViewPresenter, Preconditions.checkNotNullFromComponent(this.baseComponent.context()));
            BasePresenterInjector.injectLifecycleOwner(addressViewPresenter, Preconditions.checkNotNullFromComponent(this.baseComponent.lifecycleOwner()));
            // The service graph is built only after both parent values pass their null checks, so
            // a failing check means no repository is created.
            AddressViewPresenter_MembersInjector.injectAppService(addressViewPresenter, provideService());
            return addressViewPresenter;
        }

        @Override // com.zenvidex.xstore.injection.component.AppComponent
        public void inject(AddressChooseActivity addressChooseActivity) {
            injectAddressChooseActivity(addressChooseActivity);
        }

        @Override // com.zenvidex.xstore.injection.component.AppComponent
        public void inject(LauncherActivity launcherActivity) {
            injectLauncherActivity(launcherActivity);
        }

        @Override // com.zenvidex.xstore.injection.component.AppComponent
        public void inject(SearchAdressActivity searchAdressActivity) {
            injectSearchAdressActivity(searchAdressActivity);
        }
    }

    public static final class AppComponentBuilder {
        private BaseComponent baseComponent;
        private SupplierServiceModule serviceModule;
        private UserModule userModule;

        private AppComponentBuilder() {
        }

        /**
         * Null is rejected here, right away, rather than later in build().
         */
        public AppComponentBuilder setBaseComponent(BaseComponent baseComponent) {
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }

        public AppComponentBuilder setServiceModule(SupplierServiceModule supplierServiceModule) {
            this.serviceModule = Preconditions.checkNotNull(supplierServiceModule);
            return this;
        }

        public AppComponentBuilder setUserModule(UserModule userModule) {
            this.userModule = Preconditions.checkNotNull(userModule);
            return this;
        }

        /**
         * Any module left unset is created with its no-argument constructor and stored back in the
         * builder, so a second build() reuses those instances. BaseComponent has no default, and
         * checkBuilderRequirement throws IllegalStateException if setBaseComponent was never
         * called.
         */
        public AppComponent build() {
            if (this.serviceModule == null) {
                this.serviceModule = new SupplierServiceModule();
            }
            if (this.userModule == null) {
                this.userModule = new UserModule();
            }
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            return new AppComponentImpl(this.serviceModule, this.userModule, this.baseComponent);
        }
    }
}
