/*
 * Builds the Dagger graph that gives UserAccountInfoActivity, InviteRegisiterActivity and
 * BindPhoneAndEmailActivity an AcountPresenter each. Builder takes three optional modules,
 * creating a default for any left unset, and a required BaseComponent. build() passes them to
 * AccountInjectorImpl. Each activity injection creates its own presenter along with new
 * AccountService, CommonService and LoginService chains, each backed by freshly constructed
 * repositories. The lifecycle owner and context are read from the BaseComponent.
 */
package com.kotlin.usercenter.injection.component.account;

import app.module.context.BaseServiceFactory;
import app.module.context.CommonServiceModule;

import baseservice.CommonServiceFactory;
import baseservice.CommonServiceImpl;
import baseservice.CommonServiceInjector;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.usercenter.data.respository.AccountRepository;
import com.kotlin.usercenter.data.respository.ProfileRepository;
import com.kotlin.usercenter.service.AccountService;
import com.kotlin.usercenter.service.LoginService;
import com.kotlin.usercenter.ui.account.activity.BindPhoneAndEmailActivity;
import com.kotlin.usercenter.ui.account.activity.UserAccountInfoActivity;
import com.kotlin.usercenter.ui.account.invite.InviteRegisiterActivity;
import com.kotlin.usercenter.ui.account.presenter.AcountPresenter;
import com.kotlin.usercenter.ui.account.presenter.AccountPresenterFactory;
import com.kotlin.usercenter.ui.account.presenter.AccountPresenterMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import usercentermodule.AccountServiceFactory;
import usercentermodule.AccountServiceModule;
import usercentermodule.LoginServiceFactory;
import usercentermodule.LoginServiceModule;

import usercenterservice.AccountRepositoryInjector;
import usercenterservice.AccountRepositoryProvider;
import usercenterservice.AccountRepositoryTarget;
import usercenterservice.ProfileRepositoryInjector;
import usercenterservice.ProfileRepositoryProvider;
import usercenterservice.ProfileRepositoryTarget;

@DaggerGenerated
public final class AccountComponent {
  private AccountComponent() {
  }

  /**
   * Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonServiceModule presenterModule;

    private AccountServiceModule serviceModule;

    /**
     * Despite the name, this holds the LoginServiceModule that produces the LoginService.
     */
    private LoginServiceModule repositoryModule;

    private BaseComponent appComponent;

    private Builder() {
    }

    public Builder setPresenterModule(CommonServiceModule presenterModule) {
      // Every setter throws NullPointerException on null; calling one again replaces the earlier
      // module.
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder setServiceModule(AccountServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder setRepositoryModule(LoginServiceModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder setAppComponent(BaseComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing modules get new default instances. The BaseComponent has no default, so
     * checkBuilderRequirement throws IllegalStateException if setAppComponent was never called.
     */
    public AccountActivityComponent build() {
      if (serviceModule == null) {
        this.serviceModule = new AccountServiceModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new LoginServiceModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new CommonServiceModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, BaseComponent.class);
      return new AccountInjectorImpl(serviceModule, repositoryModule, presenterModule, appComponent);
    }
  }

  /**
   * Keeps the built modules and BaseComponent and builds a new presenter graph on every injection.
   */
  private static final class AccountInjectorImpl implements AccountActivityComponent {
    private final AccountServiceModule serviceModule;

    private final BaseComponent appComponent;

    private final CommonServiceModule presenterModule;

    private final LoginServiceModule repositoryModule;

    private final AccountInjectorImpl self = this;

    private AccountInjectorImpl(AccountServiceModule serviceModule,
        LoginServiceModule repositoryModule, CommonServiceModule presenterModule,
        BaseComponent appComponent) {


      this.serviceModule = serviceModule;
      this.presenterModule = presenterModule;
      this.repositoryModule = repositoryModule;
      this.appComponent = appComponent;
    }

    @Override
    public void injectUserAccountInfoActivity(UserAccountInfoActivity activity) {
      // Each of the three public methods delegates to its private injector, which sets a newly
      // created presenter on the activity.
      injectUserAccountInfoActivity2(activity);
    }

    @Override
    public void injectInviteRegisiterActivity(InviteRegisiterActivity activity) {
      injectInviteRegisiterActivity2(activity);
    }

    @Override
    public void injectBindPhoneAndEmailActivity(BindPhoneAndEmailActivity activity) {
      injectBindPhoneAndEmailActivity2(activity);
    }

    private AcountPresenter injectAccountPresenter(AcountPresenter instance) {
      // Base fields are set first; checkNotNullFromComponent throws if the BaseComponent returns a
      // null lifecycle owner or context. The names are crossed: provideUserService yields the
      // AccountService, and provideAccountService yields the LoginService.
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      AccountPresenterMembersInjector.injectAccountService(instance, provideUserService());
      AccountPresenterMembersInjector.injectCommonService(instance, provideCommonService());
      AccountPresenterMembersInjector.injectUserService(instance, provideAccountService());
      return instance;
    }

    private CommonServiceImpl injectCommonServiceImpl(CommonServiceImpl instance) {
      // Each CommonServiceImpl gets its own new CommonRepository.
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    private UserAccountInfoActivity injectUserAccountInfoActivity2(
        UserAccountInfoActivity instance) {
      // The three activity injectors are identical apart from type; each calls
      // createAccountPresenter separately.
      BaseMvpActivityMembersInjector.injectPresenter(instance, createAccountPresenter());
      return instance;
    }

    private InviteRegisiterActivity injectInviteRegisiterActivity2(
        InviteRegisiterActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, createAccountPresenter());
      return instance;
    }

    private BindPhoneAndEmailActivity injectBindPhoneAndEmailActivity2(
        BindPhoneAndEmailActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, createAccountPresenter());
      return instance;
    }

    private ProfileRepositoryTarget injectProfileRepositoryTarget(ProfileRepositoryTarget instance) {
      // Fills the ProfileRepositoryTarget with a freshly constructed ProfileRepository.
      ProfileRepositoryInjector.injectRepository(instance, new ProfileRepository());
      return instance;
    }

    private AccountRepositoryTarget injectAccountRepositoryTarget(
        AccountRepositoryTarget instance) {
      // Fills the AccountRepositoryTarget with a freshly constructed AccountRepository.
      AccountRepositoryInjector.injectRepository(instance, new AccountRepository());
      return instance;
    }

    private AccountService provideUserService() {
      // The AccountService is built from serviceModule and an AccountRepositoryTarget holding a
      // new AccountRepository.
      return AccountServiceFactory.provideService(serviceModule, provideRemoteService());
    }

    private com.kotlin.base.service.CommonService provideCommonService() {
      // The CommonService comes from the presenter module, wrapping a CommonServiceImpl backed by
      // a new CommonRepository.
      return BaseServiceFactory.provideService(presenterModule, provideCommonRepository());
    }

    private LoginService provideAccountService() {
      // The LoginService is built from repositoryModule and a ProfileRepositoryTarget, not an
      // account repository target.
      return LoginServiceFactory.provideService(repositoryModule, provideAccountRepository());
    }

    private AccountRepositoryTarget provideRemoteService() {
      return injectAccountRepositoryTarget(AccountRepositoryProvider.newInstance());
    }

    private AcountPresenter createAccountPresenter() {
      // Asks AccountPresenterFactory for a presenter on every call and injects it; no result is
      // kept.
      return injectAccountPresenter(AccountPresenterFactory.newInstance());
    }

    private CommonServiceImpl provideCommonRepository() {
      return injectCommonServiceImpl(CommonServiceFactory.newInstance());
    }

    private ProfileRepositoryTarget provideAccountRepository() {
      // Despite its name, this returns the profile repository target used for the LoginService.
      return injectProfileRepositoryTarget(ProfileRepositoryProvider.newInstance());
    }
  }
}
