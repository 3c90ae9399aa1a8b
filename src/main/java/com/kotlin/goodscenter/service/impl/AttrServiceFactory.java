/*
 * Builds AttrServiceImpl objects in two steps: a bare instance from the no-argument constructor,
 * then its repository field set from the stored Provider through the members injector's static
 * method.
 */
package com.kotlin.goodscenter.service.impl;

import com.kotlin.goodscenter.data.respository.AttrRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AttrServiceFactory implements Factory<AttrServiceImpl> {
  private final Provider<AttrRepository> repositoryProvider;

  public AttrServiceFactory(Provider<AttrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AttrServiceImpl get() {
    // The Provider is queried on every get(), so whether two services share a repository depends
    // only on what that Provider returns.
    AttrServiceImpl instance = newInstance();
    AttrServiceMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static AttrServiceFactory create(
      Provider<AttrRepository> repositoryProvider) {
    return new AttrServiceFactory(repositoryProvider);
  }

  /**
   * Leaves the repository unset; callers using this directly must inject one themselves, as get()
   * does.
   */
  public static AttrServiceImpl newInstance() {
    return new AttrServiceImpl();
  }
}
