/*
 * Dagger factory for ServiceImpl with no dependencies: both get() and newInstance() build a new
 * instance. The factory itself is a singleton in InstanceHolder, created on the first
 * getInstance() call.
 */
package com.nk.mytest.service.impl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceImplFactory implements dagger.internal.Factory<ServiceImpl> {

    private static final class InstanceHolder {
        private static final ServiceImplFactory INSTANCE = new ServiceImplFactory();

        private InstanceHolder() {
        }
    }

    public static ServiceImplFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override // javax.inject.Provider
    public ServiceImpl get() {
        return newInstance();
    }

    public static ServiceImpl newInstance() {
        return new ServiceImpl();
    }
}
