/*
 * Builds RegisterInfoPresenter objects from four providers: a lifecycle owner, a context, a
 * LoginService and a CommonService. get() creates a bare presenter, hands the first two values to
 * BasePresenterInjector, then sets the two service fields through the static writers of
 * RegisterInfoPresenterMembersInjector. No provider is asked for a value until get() runs, and
 * every call builds a new presenter. Adding a dependency means updating the constructor, create()
 * and get() together here and in the members injector.
 */
package com.kotlin.usercenter.ui.logininfo.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.usercenter.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RegisterInfoPresenterFactory implements Factory<RegisterInfoPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<LoginService> userServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    public RegisterInfoPresenterFactory(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<LoginService> userServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
        this.commonServiceProvider = commonServiceProvider;
    }

    @Override
    public RegisterInfoPresenter get() {
        RegisterInfoPresenter instance = newInstance();
        // Base injections come first, then the service fields, in the order
        // RegisterInfoPresenterMembersInjector.injectMembers also follows.
        BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, contextProvider.get());
        // The field writes are delegated rather than done here, so each field assignment exists
        // only in the members injector.
        RegisterInfoPresenterMembersInjector.injectUserService(instance, userServiceProvider.get());
        RegisterInfoPresenterMembersInjector.injectCommonService(instance, commonServiceProvider.get());
        return instance;
    }

    /**
     * Static entry point that just forwards to the constructor; the argument order must match the
     * constructor's parameter order.
     */
    public static RegisterInfoPresenterFactory create(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<LoginService> userServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        return new RegisterInfoPresenterFactory(
                lifecycleOwnerProvider, contextProvider, userServiceProvider, commonServiceProvider);
    }

    /**
     * Gives an uninjected presenter, with its userService and commonService fields left at their
     * defaults.
     */
    public static RegisterInfoPresenter newInstance() {
        return new RegisterInfoPresenter();
    }
}
