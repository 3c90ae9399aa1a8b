/*
 * Injects dependencies into an existing StaffPresenter: its lifecycle owner and context through
 * BasePresenterInjector, then its StaffService and AuthorizationService fields directly.
 * injectMembers reads all four providers at the time it is called, so the presenter gets whatever
 * they return then. The two static writers are public because StaffPresenterFactory.get() reuses
 * them. Both construction paths therefore assign the service fields the same way.
 */
package com.kotlin.usercenter.ui.logininfo.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.usercenter.service.StaffService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class StaffPresenterMembersInjector implements MembersInjector<StaffPresenter> {
    /**
     * Held without calling get(); values are fetched on each injectMembers call.
     */
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<StaffService> staffServiceProvider;

    private final Provider<AuthorizationService> authorizationServiceProvider;

    public StaffPresenterMembersInjector(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<StaffService> staffServiceProvider,
            Provider<AuthorizationService> authorizationServiceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.staffServiceProvider = staffServiceProvider;
        this.authorizationServiceProvider = authorizationServiceProvider;
    }

    public static MembersInjector<StaffPresenter> create(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<StaffService> staffServiceProvider,
            Provider<AuthorizationService> authorizationServiceProvider) {
        return new StaffPresenterMembersInjector(
                lifecycleOwnerProvider, contextProvider, staffServiceProvider, authorizationServiceProvider);
    }

    @Override
    public void injectMembers(StaffPresenter instance) {
        // Each call repeats all four injections, replacing any earlier references on the same
        // presenter. A null from any provider is stored without a check.
        BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, contextProvider.get());
        injectStaffService(instance, staffServiceProvider.get());
        injectAuthorizationService(instance, authorizationServiceProvider.get());
    }

    /**
     * The string names the presenter field written below. That field must be non-private for this
     * same-package assignment to compile.
     */
    @InjectedFieldSignature("com.kotlin.usercenter.ui.logininfo.presenter.StaffPresenter.staffService")
    public static void injectStaffService(StaffPresenter instance, StaffService staffService) {
        instance.staffService = staffService;
    }

    /**
     * Writes the authorizationService field the same way injectStaffService writes staffService.
     */
    @InjectedFieldSignature("com.kotlin.usercenter.ui.logininfo.presenter.StaffPresenter.authorizationService")
    public static void injectAuthorizationService(
            StaffPresenter instance, AuthorizationService authorizationService) {
        instance.authorizationService = authorizationService;
    }
}
