/*
 * Dagger factory that builds a CommonBaseServiceImpl and then field-injects its repository from
 * the provider given at construction, taking one value per get() call. DaggerHomeComponent does
 * not use this provider path: it calls newInstance() and injects a repository it creates itself.
 */
package com.nk.mytest.service.impl;

import com.nk.mytest.respository.MytestRepository;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CommonBaseServiceFactory implements dagger.internal.Factory<CommonBaseServiceImpl> {
    private final Provider<MytestRepository> repositoryProvider;

    public CommonBaseServiceFactory(Provider<MytestRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public CommonBaseServiceImpl get() {
        CommonBaseServiceImpl newInstance = newInstance();
        // Injection runs after construction, so the repository is not available while the
        // constructor runs.
        CommonBaseServiceMembersInjector.injectRepository(newInstance, this.repositoryProvider.get());
        return newInstance;
    }

    public static CommonBaseServiceFactory create(Provider<MytestRepository> provider) {
        return new CommonBaseServiceFactory(provider);
    }

    public static CommonBaseServiceImpl newInstance() {
        return new CommonBaseServiceImpl();
    }
}
