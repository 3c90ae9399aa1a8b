/*
 * Fills an already constructed LoginResisterPresenter with its lifecycle owner, context and
 * LoginService, for instances that LoginResisterPresenterFactory did not create. injectMembers
 * pulls a fresh value from each stored provider on every call. Injecting the same presenter twice
 * therefore replaces all three references with whatever the providers return at that moment. The
 * factory also calls the static injectUserService, so the LoginService field is written in one
 * place.
 */
package com.kotlin.usercenter.ui.logininfo.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.usercenter.service.LoginService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginResisterPresenterMembersInjector
        implements MembersInjector<LoginResisterPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<LoginService> userServiceProvider;

    public LoginResisterPresenterMembersInjector(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<LoginService> userServiceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<LoginResisterPresenter> create(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<LoginService> userServiceProvider) {
        return new LoginResisterPresenterMembersInjector(
                lifecycleOwnerProvider, contextProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(LoginResisterPresenter instance) {
        BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, contextProvider.get());
        // There is no null check: a null from the provider is stored in the field as it is.
        injectUserService(instance, userServiceProvider.get());
    }

    /**
     * The string names the presenter field this method assigns. The direct assignment below
     * compiles only because that field is not private and both classes share a package.
     */
    @InjectedFieldSignature(
            "com.kotlin.usercenter.ui.logininfo.presenter.LoginResisterPresenter.userService")
    public static void injectUserService(
            LoginResisterPresenter instance, LoginService userService) {
        instance.userService = userService;
    }
}
