/*
 * Fills the repository field of an already-created CategoriesServiceImpl. The instance path,
 * injectMembers, draws the value from the stored Provider, while the static injectRepository takes
 * the value from its caller; CategoriesServiceFactory uses the static form.
 */
package com.kotlin.goodscenter.service.impl;

import dagger.MembersInjector;

import com.kotlin.goodscenter.data.respository.CategoriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CategoriesServiceMembersInjector implements MembersInjector<CategoriesServiceImpl> {
  private final Provider<CategoriesRepository> repositoryProvider;

  public CategoriesServiceMembersInjector(Provider<CategoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CategoriesServiceImpl> create(
      Provider<CategoriesRepository> repositoryProvider) {
    return new CategoriesServiceMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CategoriesServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.kotlin.goodscenter.service.impl.CategoriesServiceImpl.repository")
  public static void injectRepository(CategoriesServiceImpl instance,
      CategoriesRepository repository) {
    instance.repository = repository;
  }
}
