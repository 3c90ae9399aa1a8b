/*
 * Builds CategoriesServiceImpl objects in two steps: construct a bare instance with newInstance(),
 * then assign its repository from the stored Provider using CategoriesServiceMembersInjector's
 * static method.
 */
package com.kotlin.goodscenter.service.impl;

import com.kotlin.goodscenter.data.respository.CategoriesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoriesServiceFactory implements Factory<CategoriesServiceImpl> {
  private final Provider<CategoriesRepository> repositoryProvider;

  public CategoriesServiceFactory(Provider<CategoriesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CategoriesServiceImpl get() {
    CategoriesServiceImpl instance = newInstance();
    CategoriesServiceMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static CategoriesServiceFactory create(
      Provider<CategoriesRepository> repositoryProvider) {
    return new CategoriesServiceFactory(repositoryProvider);
  }

  /**
   * Returns a service whose repository has not been set; only get() completes it.
   */
  public static CategoriesServiceImpl newInstance() {
    return new CategoriesServiceImpl();
  }
}
