/*
 * Builds VerifiedPresenter objects from providers of a lifecycle owner, a context, a
 * ManagerService and a CommonService. get() creates the presenter, gives the lifecycle owner and
 * context to BasePresenterInjector, then assigns the two service fields through
 * VerifiedPresenterMembersInjector's static writers. Nothing is resolved at construction or in
 * create(); every get() queries all four providers again and returns a new presenter. The
 * parameter order is the same in the constructor and create(), and any new dependency must be
 * added to both and to get().
 */
package com.kotlin.usercenter.ui.verified.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.ManagerService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VerifiedPresenterFactory implements Factory<VerifiedPresenter> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ManagerService> managerServiceProvider;

    private final Provider<CommonService> commonServiceProvider;

    public VerifiedPresenterFactory(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<ManagerService> managerServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.contextProvider = contextProvider;
        this.managerServiceProvider = managerServiceProvider;
        this.commonServiceProvider = commonServiceProvider;
    }

    @Override
    public VerifiedPresenter get() {
        VerifiedPresenter instance = newInstance();
        // Base injections happen first, then managerService and commonService, the same sequence
        // VerifiedPresenterMembersInjector.injectMembers uses.
        BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
        BasePresenterInjector.injectContext(instance, contextProvider.get());
        VerifiedPresenterMembersInjector.injectManagerService(instance, managerServiceProvider.get());
        VerifiedPresenterMembersInjector.injectCommonService(instance, commonServiceProvider.get());
        return instance;
    }

    public static VerifiedPresenterFactory create(
            Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<Context> contextProvider,
            Provider<ManagerService> managerServiceProvider,
            Provider<CommonService> commonServiceProvider) {
        // Plain wrapper around the constructor, kept as the static way to build this factory.
        return new VerifiedPresenterFactory(
                lifecycleOwnerProvider, contextProvider, managerServiceProvider, commonServiceProvider);
    }

    /**
     * Leaves managerService and commonService unset; only get() or a members injector assigns
     * them.
     */
    public static VerifiedPresenter newInstance() {
        return new VerifiedPresenter();
    }
}
