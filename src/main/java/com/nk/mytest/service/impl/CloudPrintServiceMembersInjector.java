/*
 * Dagger members injector that sets CloudPrintServiceImpl's repository field from a Provider of
 * BusinessRepositoryImpl. injectMembers takes one value from the provider on each call and
 * delegates to the static injectRepository. The matching factory also calls that static method
 * right after construction, so both paths share one assignment.
 */
package com.nk.mytest.service.impl;

import com.kotlin.business.respository.BusinessRepositoryImpl;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class CloudPrintServiceMembersInjector implements MembersInjector<CloudPrintServiceImpl> {
    private final Provider<BusinessRepositoryImpl> repositoryProvider;

    public CloudPrintServiceMembersInjector(Provider<BusinessRepositoryImpl> provider) {
        this.repositoryProvider = provider;
    }

    public static MembersInjector<CloudPrintServiceImpl> create(Provider<BusinessRepositoryImpl> provider) {
        return new CloudPrintServiceMembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CloudPrintServiceImpl cloudPrintServiceImpl) {
        injectRepository(cloudPrintServiceImpl, this.repositoryProvider.get());
    }

    /**
     * The annotation names the exact field this method writes; it assigns the field directly, so
     * that field must be accessible from this package.
     */
    @InjectedFieldSignature("com.nk.mytest.service.impl.CloudPrintServiceImpl.repository")
    public static void injectRepository(CloudPrintServiceImpl cloudPrintServiceImpl, BusinessRepositoryImpl businessRepositoryImpl) {
        cloudPrintServiceImpl.repository = businessRepositoryImpl;
    }
}
