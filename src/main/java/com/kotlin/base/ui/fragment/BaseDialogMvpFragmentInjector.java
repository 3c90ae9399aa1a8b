/*
 * Gives a BaseDialogMvpFragment its presenter as a Dagger members injector. The provider comes in
 * through create or the constructor. Each injectMembers call takes one presenter from it and
 * passes that to the static injectPresenter, which sets the fragment's mPresenter field directly.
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
public final class BaseDialogMvpFragmentInjector<T extends BasePresenter<?>> implements MembersInjector<BaseDialogMvpFragment<T>> {
    private final Provider<T> presenterProvider;

    public BaseDialogMvpFragmentInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter<?>> MembersInjector<BaseDialogMvpFragment<T>> create(Provider<T> presenterProvider) {
        return new BaseDialogMvpFragmentInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseDialogMvpFragment<T> baseDialogMvpFragment) {
        // Calls get on every injection, so whether fragments share a presenter depends only on how
        // the provider is scoped.
        injectPresenter(baseDialogMvpFragment, this.presenterProvider.get());
    }

    @InjectedFieldSignature("com.kotlin.base.ui.fragment.BaseDialogMvpFragment.mPresenter")
    public static <T extends BasePresenter<?>> void injectPresenter(BaseDialogMvpFragment<T> baseDialogMvpFragment, T t) {
        // The value is assigned directly with no check, so a null from the provider is stored as
        // is.
        baseDialogMvpFragment.mPresenter = t;
    }
}
