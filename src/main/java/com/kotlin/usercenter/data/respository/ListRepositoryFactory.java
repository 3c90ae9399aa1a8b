/*
 * Supplies ListRepository objects for Dagger: get() calls newInstance(), which runs the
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
public final class ListRepositoryFactory implements Factory<ListRepository> {
  @Override
  public ListRepository get() {
    return newInstance();
  }

  public static ListRepositoryFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ListRepository newInstance() {
    return new ListRepository();
  }

  /**
   * Lazy holder: the one shared factory is created only when getInstance() first loads this class.
   */
  private static final class SingletonHolder {
    private static final ListRepositoryFactory INSTANCE = new ListRepositoryFactory();
  }
}
