/*
 * Fills the dependency fields of an AcountPresenter that already exists, unlike
 * AccountPresenterFactory, which also creates it. injectMembers reads each of the five Providers
 * once and writes the values in a fixed order: lifecycle owner and context through
 * BasePresenterInjector, then the account, common and login services through this class's static
 * setters. Those static setters are public and are also called directly by
 * AccountPresenterFactory.get(), so the logic for writing each field lives in one place for both
 * paths.
 */
package com.kotlin.usercenter.ui.account.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.usercenter.service.AccountService;
import com.kotlin.usercenter.service.LoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AccountPresenterMembersInjector implements MembersInjector<AcountPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  private final Provider<AccountService> accountService;

  private final Provider<CommonService> commonService;

  private final Provider<LoginService> userService;

  public AccountPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<AccountService> accountServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<LoginService> userServiceProvider) {
    this.lifecycleOwner = lifecycleOwnerProvider;
    this.context = contextProvider;
    this.accountService = accountServiceProvider;
    this.commonService = commonServiceProvider;
    this.userService = userServiceProvider;
  }

  /**
   * Overwrites all five fields on every call, so injecting the same presenter twice replaces
   * earlier values and does not merge with them.
   */
  @Override
  public void injectMembers(AcountPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwner.get());
    BasePresenterInjector.injectContext(instance, context.get());
    injectAccountService(instance, accountService.get());
    injectCommonService(instance, commonService.get());
    injectUserService(instance, userService.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with the providers in the same
   * order as the constructor.
   */
  public static MembersInjector<AcountPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<LoginService> userServiceProvider) {
    return new AccountPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, accountServiceProvider, commonServiceProvider, userServiceProvider);
  }

  /**
   * The annotation string names the presenter field that this setter writes; it must keep matching
   * that field's fully qualified name.
   */
  @InjectedFieldSignature("com.kotlin.usercenter.ui.account.presenter.AcountPresenter.accountService")
  public static void injectAccountService(AcountPresenter instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  @InjectedFieldSignature("com.kotlin.usercenter.ui.account.presenter.AcountPresenter.commonService")
  public static void injectCommonService(AcountPresenter instance, CommonService commonService) {
    instance.commonService = commonService;
  }

  /**
   * The parameter and the presenter field are named userService but carry a LoginService.
   */
  @InjectedFieldSignature("com.kotlin.usercenter.ui.account.presenter.AcountPresenter.userService")
  public static void injectUserService(AcountPresenter instance, LoginService userService) {
    instance.userService = userService;
  }
}
