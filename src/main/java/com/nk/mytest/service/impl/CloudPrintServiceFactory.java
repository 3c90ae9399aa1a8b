/*
 * Dagger factory that builds a CloudPrintServiceImpl in two steps: a no-argument constructor call,
 * then field injection of its repository. The value comes from the provider given at construction,
 * and get() asks that provider once per instance it builds. Calling newInstance() alone skips the
 * injection step entirely.
 */
package com.nk.mytest.service.impl;

import com.kotlin.business.respository.BusinessRepositoryImpl;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudPrintServiceFactory implements dagger.internal.Factory<CloudPrintServiceImpl> {
    private final Provider<BusinessRepositoryImpl> repositoryProvider;

    public CloudPrintServiceFactory(Provider<BusinessRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public CloudPrintServiceImpl get() {
        CloudPrintServiceImpl newInstance = newInstance();
        // Injection runs after construction, so the repository field is not set by this path while
        // the constructor is running.
        CloudPrintServiceMembersInjector.injectRepository(newInstance, this.repositoryProvider.get());
        return newInstance;
    }

    public static CloudPrintServiceFactory create(Provider<BusinessRepositoryImpl> provider) {
        return new CloudPrintServiceFactory(provider);
    }

    public static CloudPrintServiceImpl newInstance() {
        return new CloudPrintServiceImpl();
    }
}
