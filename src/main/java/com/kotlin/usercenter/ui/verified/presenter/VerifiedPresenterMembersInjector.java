/*
 * Fills an existing VerifiedPresenter with a lifecycle owner, a context, a ManagerService and a
 * CommonService taken from providers. injectMembers first routes the lifecycle owner and context
 * through BasePresenterInjector, then writes the two service fields with this class's static
 * writers. VerifiedPresenterFactory.get() calls the same writers, so field assignment for this
 * presenter lives only here. Each call reads the providers afresh, so repeated injection replaces
 * earlier references.
 */
package com.kotlin.usercenter.ui.verified.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.ManagerService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VerifiedPresenterMembersInjector implements MembersInjector<VerifiedPresenter> {
    /**
     * Stored unresolved; get() on each provider happens inside injectMembers.
     */
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ManagerService> managerServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    public VerifiedPresenterMembersInjector(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<ManagerService> managerServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.managerServiceProvider = managerServiceProvider;
        this.commonServiceProvider = commonServiceProvider;
    }

    public static MembersInjector<VerifiedPresenter> create(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<ManagerService> managerServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        return new VerifiedPresenterMembersInjector(
                lifecycleOwnerProvider, contextProvider, managerServiceProvider, commonServiceProvider);
    }

    @Override
    public void injectMembers(VerifiedPresenter instance) {
        // No value is checked: a null from any provider ends up in the matching presenter field.
        BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, contextProvider.get());
        injectManagerService(instance, managerServiceProvider.get());
        injectCommonService(instance, commonServiceProvider.get());
    }

    /**
     * The string names the VerifiedPresenter field assigned below. The direct write compiles only
     * because that field is not private and the classes share a package.
     */
    @InjectedFieldSignature("com.kotlin.usercenter.ui.verified.presenter.VerifiedPresenter.managerService")
    public static void injectManagerService(
            VerifiedPresenter instance, ManagerService managerService) {
        instance.managerService = managerService;
    }

    /**
     * Same direct field write as injectManagerService, targeting commonService.
     */
    @InjectedFieldSignature("com.kotlin.usercenter.ui.verified.presenter.VerifiedPresenter.commonService")
    public static void injectCommonService(
            VerifiedPresenter instance, CommonService commonService) {
        instance.commonService = commonService;
    }
}
