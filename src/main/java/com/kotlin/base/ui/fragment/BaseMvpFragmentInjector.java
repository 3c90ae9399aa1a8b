/*
 * Gives a BaseMvpFragment its presenter as a Dagger members injector. The provider is stored by
 * create or the constructor, and injectMembers pulls one presenter from it per call. The static
 * injectPresenter then writes it straight into the fragment's mPresenter field.
 */
package com.kotlin.base.ui.fragment;

import com.kotlin.base.presenter.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseMvpFragmentInjector<T extends BasePresenter<?>> implements MembersInjector<BaseMvpFragment<T>> {
    private final Provider<T> presenterProvider;

    public BaseMvpFragmentInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter<?>> MembersInjector<BaseMvpFragment<T>> create(Provider<T> presenterProvider) {
        return new BaseMvpFragmentInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseMvpFragment<T> baseMvpFragment) {
        // Each call makes a fresh get call, so any sharing of presenters comes from the provider's
        // scope.
        injectPresenter(baseMvpFragment, this.presenterProvider.get());
    }

    @InjectedFieldSignature("com.kotlin.base.ui.fragment.BaseMvpFragment.mPresenter")
    public static <T extends BasePresenter<?>> void injectPresenter(BaseMvpFragment<T> baseMvpFragment, T t) {
        // Direct assignment, so mPresenter must stay reachable from this package.
        baseMvpFragment.mPresenter = t;
    }
}
