/*
 * Gives a BaseRightDialogMvpFragment its presenter as a Dagger members injector. The provider
 * arrives through create or the constructor and is kept for the injector's lifetime. Each
 * injectMembers call takes one presenter from it and hands that to the static injectPresenter,
 * which assigns the fragment's mPresenter field.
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
public final class BaseRightDialogMvpFragmentInjector<T extends BasePresenter<?>> implements MembersInjector<BaseRightDialogMvpFragment<T>> {
    private final Provider<T> presenterProvider;

    public BaseRightDialogMvpFragmentInjector(Provider<T> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <T extends BasePresenter<?>> MembersInjector<BaseRightDialogMvpFragment<T>> create(Provider<T> presenterProvider) {
        return new BaseRightDialogMvpFragmentInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseRightDialogMvpFragment<T> baseRightDialogMvpFragment) {
        // A new get call is made on every injection; the provider's scope decides whether the
        // instance repeats.
        injectPresenter(baseRightDialogMvpFragment, this.presenterProvider.get());
    }

    @InjectedFieldSignature("com.kotlin.base.ui.fragment.BaseRightDialogMvpFragment.mPresenter")
    public static <T extends BasePresenter<?>> void injectPresenter(BaseRightDialogMvpFragment<T> baseRightDialogMvpFragment, T t) {
        // Stores the value unchecked, so a null presenter ends up in the field.
        baseRightDialogMvpFragment.mPresenter = t;
    }
}
