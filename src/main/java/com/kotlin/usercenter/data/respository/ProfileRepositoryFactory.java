/*
 * Supplies ProfileRepository objects for Dagger: get() calls newInstance(), which runs the
 * no-argument constructor, so every call returns a new repository and nothing is cached.
 */
package com.kotlin.usercenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ProfileRepositoryFactory implements Factory<ProfileRepository> {
  @Override
  public ProfileRepository get() {
    return newInstance();
  }

  public static ProfileRepositoryFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ProfileRepository newInstance() {
    return new ProfileRepository();
  }

  /**
   * Lazy holder: the one shared factory is created only when getInstance() first loads this class.
   */
  private static final class SingletonHolder {
    private static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();
  }
}
