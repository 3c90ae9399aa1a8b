/*
 * Creates ready-to-use AcountPresenter objects: get() builds an empty presenter with newInstance()
 * and then fills five fields, reading each Provider once per call. The lifecycle owner and context
 * go through BasePresenterInjector, and the three services go through the static setters of
 * AccountPresenterMembersInjector, so both classes write the same fields in the same order.
 */
package com.kotlin.usercenter.ui.account.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.usercenter.service.AccountService;
import com.kotlin.usercenter.service.LoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountPresenterFactory implements Factory<AcountPresenter> {
  /**
   * Each Provider is asked for its value only inside get(), so a value that changes between calls
   * shows up in the next presenter.
   */
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  private final Provider<AccountService> accountService;

  private final Provider<CommonService> commonService;

  /**
   * Named userService but holds a LoginService, matching the field it fills on the presenter.
   */
  private final Provider<LoginService> userService;

  public AccountPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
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
   * Returns a new presenter on every call. The two base fields are set first, then accountService,
   * commonService and userService.
   */
  @Override
  public AcountPresenter get() {
    AcountPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwner.get());
    BasePresenterInjector.injectContext(instance, context.get());
    AccountPresenterMembersInjector.injectAccountService(instance, accountService.get());
    AccountPresenterMembersInjector.injectCommonService(instance, commonService.get());
    AccountPresenterMembersInjector.injectUserService(instance, userService.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the same five providers in the same order.
   */
  public static AccountPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<LoginService> userServiceProvider) {
    return new AccountPresenterFactory(lifecycleOwnerProvider, contextProvider, accountServiceProvider, commonServiceProvider, userServiceProvider);
  }

  /**
   * Returns a presenter with none of the five fields set; callers must inject them before use, as
   * get() does.
   */
  public static AcountPresenter newInstance() {
    return new AcountPresenter();
  }
}
