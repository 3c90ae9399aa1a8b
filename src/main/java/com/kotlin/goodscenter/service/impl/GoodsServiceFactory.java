/*
 * Builds GoodsServiceImpl objects by constructing a bare instance and then setting its repository
 * from the stored Provider through GoodsServiceMembersInjector's static method.
 */
package com.kotlin.goodscenter.service.impl;

import com.kotlin.goodscenter.data.respository.GoodsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoodsServiceFactory implements Factory<GoodsServiceImpl> {
  private final Provider<GoodsRepository> repositoryProvider;

  public GoodsServiceFactory(Provider<GoodsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GoodsServiceImpl get() {
    GoodsServiceImpl instance = newInstance();
    GoodsServiceMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static GoodsServiceFactory create(Provider<GoodsRepository> repositoryProvider) {
    return new GoodsServiceFactory(repositoryProvider);
  }

  /**
   * Creates the service without a repository; GoodsComponent calls this and then injects a new
   * GoodsRepository itself.
   */
  public static GoodsServiceImpl newInstance() {
    return new GoodsServiceImpl();
  }
}
