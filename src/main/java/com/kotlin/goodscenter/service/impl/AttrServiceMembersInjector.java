/*
 * Sets the repository field on an AttrServiceImpl that already exists, either by pulling a value
 * from the stored Provider in injectMembers or by taking a caller-supplied value in the static
 * injectRepository, which AttrServiceFactory calls.
 */
package com.kotlin.goodscenter.service.impl;

import dagger.MembersInjector;

import com.kotlin.goodscenter.data.respository.AttrRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AttrServiceMembersInjector implements MembersInjector<AttrServiceImpl> {
  private final Provider<AttrRepository> repositoryProvider;

  public AttrServiceMembersInjector(Provider<AttrRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<AttrServiceImpl> create(Provider<AttrRepository> repositoryProvider) {
    return new AttrServiceMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(AttrServiceImpl instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.kotlin.goodscenter.service.impl.AttrServiceImpl.repository")
  public static void injectRepository(AttrServiceImpl instance, AttrRepository repository) {
    instance.repository = repository;
  }
}
