/*
 * Sets the repository field on a GoodsServiceImpl that already exists: injectMembers takes the
 * value from the stored Provider, and the static injectRepository takes it from the caller.
 * GoodsServiceFactory and GoodsComponent both use the static form.
 */
package com.kotlin.goodscenter.service.impl;

import dagger.MembersInjector;

import com.kotlin.goodscenter.data.respository.GoodsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GoodsServiceMembersInjector implements MembersInjector<GoodsServiceImpl> {
  private final Provider<GoodsRepository> repositoryProvider;

  public GoodsServiceMembersInjector(Provider<GoodsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GoodsServiceImpl> create(
      Provider<GoodsRepository> repositoryProvider) {
    return new GoodsServiceMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GoodsServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.kotlin.goodscenter.service.impl.GoodsServiceImpl.repository")
  public static void injectRepository(GoodsServiceImpl instance, GoodsRepository repository) {
    instance.repository = repository;
  }
}
