/*
 * Builds LoginResisterPresenter objects: get() makes a bare presenter with newInstance() and then
 * fills it from three providers in a fixed order. The lifecycle owner and context go through
 * BasePresenterInjector, and the LoginService goes through the static writer on
 * LoginResisterPresenterMembersInjector. The providers are only stored at construction and are
 * queried on every get(). Each call therefore yields a new presenter, and the providers' own
 * scoping decides whether the injected objects are shared.
 */
package com.kotlin.usercenter.ui.logininfo.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.usercenter.service.LoginService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginResisterPresenterFactory implements Factory<LoginResisterPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<LoginService> userServiceProvider;

    public LoginResisterPresenterFactory(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<LoginService> userServiceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public LoginResisterPresenter get() {
        LoginResisterPresenter instance = newInstance();
        // The two BasePresenterInjector calls run before the LoginService write, the same order
        // injectMembers uses, so both paths leave a presenter in the same state.
        BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, contextProvider.get());
        LoginResisterPresenterMembersInjector.injectUserService(instance, userServiceProvider.get());
        return instance;
    }

    /**
     * Only wraps the providers; none of them is asked for a value until get() runs.
     */
    public static LoginResisterPresenterFactory create(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<LoginService> userServiceProvider) {
        return new LoginResisterPresenterFactory(
                lifecycleOwnerProvider, contextProvider, userServiceProvider);
    }

    /**
     * The returned presenter has none of its injected fields set; they keep their defaults until
     * get() or a MembersInjector fills them.
     */
    public static LoginResisterPresenter newInstance() {
        return new LoginResisterPresenter();
    }
}
