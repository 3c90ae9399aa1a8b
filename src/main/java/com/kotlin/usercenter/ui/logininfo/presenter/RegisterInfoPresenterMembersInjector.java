/*
 * Injects a lifecycle owner, a context, a LoginService and a CommonService into a
 * RegisterInfoPresenter that already exists. injectMembers asks each provider for a value at the
 * moment of the call and writes the values in a fixed order: first the base values through
 * BasePresenterInjector, then the two service fields. The two public static writers are shared
 * with RegisterInfoPresenterFactory.get(), so a change to how a field is set applies to both
 * construction paths.
 */
package com.kotlin.usercenter.ui.logininfo.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.usercenter.service.LoginService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RegisterInfoPresenterMembersInjector
        implements MembersInjector<RegisterInfoPresenter> {
    /**
     * Providers are kept unresolved; each injectMembers call invokes get() on all four of them
     * again.
     */
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<LoginService> userServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    public RegisterInfoPresenterMembersInjector(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<LoginService> userServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<RegisterInfoPresenter> create(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<LoginService> userServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        return new RegisterInfoPresenterMembersInjector(
                lifecycleOwnerProvider, contextProvider, userServiceProvider, commonServiceProvider);
    }

    @Override
    public void injectMembers(RegisterInfoPresenter instance) {
        // Calling this twice on one presenter overwrites every injected reference with new
        // provider results. A provider returning null leaves that field null, since nothing is
        // checked.
        BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, contextProvider.get());
        injectUserService(instance, userServiceProvider.get());
        injectCommonService(instance, commonServiceProvider.get());
    }

    /**
     * The annotation records the fully qualified presenter field this writer targets. The plain
     * assignment needs that field to be non-private and reachable from this package.
     */
    @InjectedFieldSignature(
            "com.kotlin.usercenter.ui.logininfo.presenter.RegisterInfoPresenter.userService")
    public static void injectUserService(RegisterInfoPresenter instance, LoginService userService) {
        instance.userService = userService;
    }

    /**
     * Same pattern as injectUserService, for the commonService field.
     */
    @InjectedFieldSignature(
            "com.kotlin.usercenter.ui.logininfo.presenter.RegisterInfoPresenter.commonService")
    public static void injectCommonService(
            RegisterInfoPresenter instance, CommonService commonService) {
        instance.commonService = commonService;
    }
}
