/*
 * Dagger factory that returns a new XstoreRepository on each get() call. Its single instance lives
 * in InstanceHolder and is created by class initialization the first time getInstance() reaches
 * the holder's own accessor, so it is built once without locking.
 */
package com.zenvidex.xstore.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class XstoreRepositoryFactory implements Factory<XstoreRepository> {

    private static final class InstanceHolder {
        private static final XstoreRepositoryFactory INSTANCE = new XstoreRepositoryFactory();

        private InstanceHolder() {
        }

        static XstoreRepositoryFactory getInstance() {
            return INSTANCE;
        }
    }

    public static XstoreRepositoryFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override // javax.inject.Provider
    public XstoreRepository get() {
        return newInstance();
    }

    public static XstoreRepository newInstance() {
        return new XstoreRepository();
    }
}
