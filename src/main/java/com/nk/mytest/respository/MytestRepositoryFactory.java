/*
 * Dagger factory that returns a new MytestRepository on every get() call and needs no
 * dependencies. The factory is a singleton held in InstanceHolder, which the JVM initializes only
 * on the first getInstance() call, so it is created once without any locking.
 */
package com.nk.mytest.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MytestRepositoryFactory implements Factory<MytestRepository> {

    private static final class InstanceHolder {
        private static final MytestRepositoryFactory INSTANCE = new MytestRepositoryFactory();

        private InstanceHolder() {
        }
    }

    public static MytestRepositoryFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public MytestRepository get() {
        return newInstance();
    }

    public static MytestRepository newInstance() {
        return new MytestRepository();
    }
}
