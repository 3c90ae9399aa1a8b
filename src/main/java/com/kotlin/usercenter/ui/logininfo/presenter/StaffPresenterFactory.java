/*
 * Builds StaffPresenter objects, each wired with a lifecycle owner, a context, a StaffService and
 * an AuthorizationService taken from providers. get() instantiates the presenter with
 * newInstance() and passes the lifecycle owner and context to BasePresenterInjector. It then sets
 * the two service fields through the static writers of StaffPresenterMembersInjector. Providers
 * are stored unresolved and queried on each get(), so every call returns a separate presenter.
 * Whether its services are shared instances depends only on the providers passed to create() or
 * the constructor.
 */
package com.kotlin.usercenter.ui.logininfo.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.usercenter.service.StaffService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StaffPresenterFactory implements Factory<StaffPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<StaffService> staffServiceProvider;

    private final Provider<AuthorizationService> authorizationServiceProvider;

    public StaffPresenterFactory(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<StaffService> staffServiceProvider,
            Provider<AuthorizationService> authorizationServiceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.staffServiceProvider = staffServiceProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
    }

    @Override
    public StaffPresenter get() {
        StaffPresenter instance = newInstance();
        // Base values are injected before the service fields, keeping the same order as
        // StaffPresenterMembersInjector.injectMembers.
        BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, contextProvider.get());
        StaffPresenterMembersInjector.injectStaffService(instance, staffServiceProvider.get());
        // The authorization service is written last, after the staff service.
        StaffPresenterMembersInjector.injectAuthorizationService(
                instance, authorizationServiceProvider.get());
        return instance;
    }

    /**
     * Does no work beyond the constructor; no provider is resolved here.
     */
    public static StaffPresenterFactory create(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<StaffService> staffServiceProvider,
            Provider<AuthorizationService> authorizationServiceProvider) {
        return new StaffPresenterFactory(
                lifecycleOwnerProvider, contextProvider, staffServiceProvider, authorizationServiceProvider);
    }

    /**
     * Returns a presenter whose staffService and authorizationService are still unset.
     */
    public static StaffPresenter newInstance() {
        return new StaffPresenter();
    }
}
