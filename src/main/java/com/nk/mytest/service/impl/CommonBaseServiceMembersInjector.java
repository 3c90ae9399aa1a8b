/*
 * Dagger members injector that sets CommonBaseServiceImpl's repository field to a
 * MytestRepository. injectMembers takes one value from the stored provider on each call. The
 * static injectRepository is also called directly by CommonBaseServiceFactory and by
 * DaggerHomeComponent, so every injection path ends in the same assignment.
 */
package com.nk.mytest.service.impl;

import com.nk.mytest.respository.MytestRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class CommonBaseServiceMembersInjector implements MembersInjector<CommonBaseServiceImpl> {
    private final Provider<MytestRepository> repositoryProvider;

    public CommonBaseServiceMembersInjector(Provider<MytestRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<CommonBaseServiceImpl> create(Provider<MytestRepository> provider) {
        return new CommonBaseServiceMembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CommonBaseServiceImpl commonBaseServiceImpl) {
        injectRepository(commonBaseServiceImpl, this.repositoryProvider.get());
    }

    /**
     * The annotation records which field this method writes; the assignment is direct, so that
     * field must stay accessible from this package.
     */
    @InjectedFieldSignature("com.nk.mytest.service.impl.CommonBaseServiceImpl.repository")
    public static void injectRepository(CommonBaseServiceImpl commonBaseServiceImpl, MytestRepository mytestRepository) {
        commonBaseServiceImpl.repository = mytestRepository;
    }
}
