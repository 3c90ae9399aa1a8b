/*
 * Assembles the login and registration screens' object graph. A Builder collects a
 * UserServiceModule and a CommonServiceModule, creating either when unset, plus a required
 * BaseComponent, and build() returns a UserComponentImpl. Four activities receive a
 * LoginResisterPresenter holding a UserService. RegisterInfoActivity alone receives a
 * RegisterInfoPresenter that also holds a CommonService. The UserService sits on a UserRepository
 * filled with a new ProfileRepository, and the CommonService on a CommonServiceImpl with a new
 * CommonRepository. Nothing is cached, so each injection builds its own presenter, services and
 * repositories.
 */
package com.kotlin.usercenter.injection.component.user;

import basemodule.CommonServiceFactory;
import app.module.context.CommonServiceModule;

import baseservice.CommonRepositoryFactory;
import baseservice.CommonServiceImpl;
import baseservice.CommonServiceInjector;

import com.kotlin.base.data.respository.CommonRepository;
import com.kotlin.base.injection.component.BaseComponent;
import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.usercenter.data.respository.ProfileRepository;
import com.kotlin.usercenter.service.UserService;
import com.kotlin.usercenter.ui.logininfo.login.LoginActivity;
import com.kotlin.usercenter.ui.logininfo.presenter.LoginResisterPresenter;
import com.kotlin.usercenter.ui.logininfo.presenter.RegisterInfoPresenter;
import com.kotlin.usercenter.ui.logininfo.presenter.RegisterInfoPresenterMembersInjector;
import com.kotlin.usercenter.ui.logininfo.regsister.RegisterInfoActivity;
import com.kotlin.usercenter.ui.logininfo.verify.PhoneAndEmailLoginActivity;
import com.kotlin.usercenter.ui.logininfo.verify.PhoneAndEmailResisterActivity;
import com.kotlin.usercenter.ui.logininfo.verify.WxVerifyCodeBindActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import usermodule.DeprecatedModule;
import usermodule.UserServiceFactory;
import usermodule.UserServiceModule;

import userservice.UserRepository;
import userservice.UserRepositoryFactory;
import userservice.UserRepositoryInjector;

@DaggerGenerated
public final class UserComponent {
  private UserComponent() {}

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private UserServiceModule userServiceModule;

    private CommonServiceModule baseServiceModule;

    private BaseComponent appComponent;

    private Builder() {
    }

    /**
     * Default modules are stored back into the fields, so repeated build() calls reuse them.
     * Dagger's checkBuilderRequirement throws IllegalStateException if appComponent was never set.
     */
    public UserActivityComponent build() {
      if (userServiceModule == null) {
        this.userServiceModule = new UserServiceModule();
      }
      if (baseServiceModule == null) {
        this.baseServiceModule = new CommonServiceModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, BaseComponent.class);
      return new UserComponentImpl(userServiceModule, baseServiceModule, appComponent);
    }

    /**
     * checkNotNull throws NullPointerException on null. Omit the call to keep the default module.
     */
    public Builder setUserServiceModule(
        UserServiceModule userServiceModule) {
      this.userServiceModule = Preconditions.<UserServiceModule>checkNotNull(userServiceModule);
      return this;
    }

    public Builder setBaseServiceModule(
        CommonServiceModule baseServiceModule) {
      this.baseServiceModule = Preconditions.<CommonServiceModule>checkNotNull(baseServiceModule);
      return this;
    }

    /**
     * Only checks the argument for null and then drops it. The module is never stored or passed to
     * the component, so calling this affects nothing except a possible NullPointerException.
     */
    @java.lang.Deprecated
    public Builder setDeprecatedModule(DeprecatedModule deprecatedModule) {
      Preconditions.<DeprecatedModule>checkNotNull(deprecatedModule);
      return this;
    }

    /**
     * This is the one input build() cannot default. The context and lifecycle owner of both
     * presenter types come from it.
     */
    public Builder setAppComponent(BaseComponent appComponent) {
      this.appComponent = Preconditions.<BaseComponent>checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the builder's inputs. Every provide method creates new objects, so separate
   * injected activities never share a presenter or service.
   */
  private static final class UserComponentImpl implements UserActivityComponent {
    private final BaseComponent appComponent;

    private final UserComponentImpl self = this;

    private final UserServiceModule userServiceModule;

    private final CommonServiceModule baseServiceModule;

    /**
     * Reached only through the register presenter. The login presenter built below never receives
     * a CommonService.
     */
    private CommonService provideBaseService() {
      return CommonServiceFactory.provideService(baseServiceModule, provideCommonRepository());
    }

    private CommonServiceImpl provideCommonRepository() {
      return injectCommonRepository(CommonRepositoryFactory.newInstance());
    }

    private CommonServiceImpl injectCommonRepository(CommonServiceImpl instance) {
      CommonServiceInjector.injectRepository(instance, new CommonRepository());
      return instance;
    }

    private LoginResisterPresenter providePresenter() {
      return injectLoginPresenter(com.kotlin.usercenter.ui.logininfo.presenter.LoginResisterPresenterFactory.newInstance());
    }

    /**
     * Base fields are filled first. checkNotNullFromComponent throws NullPointerException if the
     * BaseComponent returns a null context or lifecycle owner. The login presenter then receives
     * only a UserService.
     */
    private LoginResisterPresenter injectLoginPresenter(LoginResisterPresenter instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      com.kotlin.usercenter.ui.logininfo.presenter.LoginResisterPresenterMembersInjector.injectUserService(instance, provideUserService());
      return instance;
    }

    /**
     * Each call creates a new UserRepository and ProfileRepository, so the login and register
     * presenters each get their own UserService.
     */
    private UserService provideUserService() {
      return UserServiceFactory.provideService(userServiceModule, provideUserRepository());
    }

    private UserRepository provideUserRepository() {
      return injectUserRepository(UserRepositoryFactory.newInstance());
    }

    /**
     * Sets the repository after construction. Every UserRepository from provideUserRepository
     * passes through here before reaching the UserService factory.
     */
    private UserRepository injectUserRepository(UserRepository instance) {
      UserRepositoryInjector.injectRepository(instance, new ProfileRepository());
      return instance;
    }

    private RegisterInfoPresenter provideRegisterPresenter() {
      return injectRegisterPresenter(com.kotlin.usercenter.ui.logininfo.presenter.RegisterInfoPresenterFactory.newInstance());
    }

    /**
     * Same base setup as the login presenter, followed by two freshly built services: the
     * UserService and then the CommonService.
     */
    private RegisterInfoPresenter injectRegisterPresenter(RegisterInfoPresenter instance) {
      BasePresenterInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
      BasePresenterInjector.injectLifecycleOwner(instance, Preconditions.checkNotNullFromComponent(appComponent.lifecycleOwner()));
      RegisterInfoPresenterMembersInjector.injectUserService(instance, provideUserService());
      RegisterInfoPresenterMembersInjector.injectCommonService(instance, provideBaseService());
      return instance;
    }

    /**
     * Only stores references; build() has already defaulted the modules and checked appComponent.
     */
    private UserComponentImpl(
        UserServiceModule userServiceModuleParam,
        CommonServiceModule baseServiceModuleParam,
        BaseComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.userServiceModule = userServiceModuleParam;
      this.baseServiceModule = baseServiceModuleParam;
    }

    /**
     * Each public override forwards to a private helper and discards its result, because the
     * activity is changed in place.
     */
    @Override
    public void injectRegisterInfoActivity(RegisterInfoActivity registerActivity) {
      injectRegisterInfoActivity2(registerActivity);
    }

    @Override
    public void injectPhoneAndEmailResisterActivity(
        PhoneAndEmailResisterActivity phoneAndEmailActivity) {
      injectPhoneAndEmailResisterActivity2(phoneAndEmailActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectWxVerifyCodeBindActivity(WxVerifyCodeBindActivity wxVerifyCodeBindActivity) {
      injectWxVerifyCodeBindActivity2(wxVerifyCodeBindActivity);
    }

    @Override
    public void injectPhoneAndEmailLoginActivity(
        PhoneAndEmailLoginActivity phoneAndEmailloginActivity) {
      injectPhoneAndEmailLoginActivity2(phoneAndEmailloginActivity);
    }

    /**
     * This activity, along with the two phone-and-email screens and the WeChat bind screen,
     * receives a LoginResisterPresenter.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private PhoneAndEmailLoginActivity injectPhoneAndEmailLoginActivity2(
        PhoneAndEmailLoginActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    private PhoneAndEmailResisterActivity injectPhoneAndEmailResisterActivity2(
        PhoneAndEmailResisterActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }

    /**
     * This is the only screen wired to provideRegisterPresenter. Switching it to providePresenter
     * would change which presenter type the activity receives.
     */
    private RegisterInfoActivity injectRegisterInfoActivity2(RegisterInfoActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, provideRegisterPresenter());
      return instance;
    }

    private WxVerifyCodeBindActivity injectWxVerifyCodeBindActivity2(
        WxVerifyCodeBindActivity instance) {
      BaseMvpActivityMembersInjector.injectPresenter(instance, providePresenter());
      return instance;
    }
  }
}
