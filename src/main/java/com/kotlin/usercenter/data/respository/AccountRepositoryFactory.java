/*
 * Supplies AccountRepository objects for Dagger: get() calls newInstance(), which runs the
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
public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  @Override
  public AccountRepository get() {
    return newInstance();
  }

  public static AccountRepositoryFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static AccountRepository newInstance() {
    return new AccountRepository();
  }

  /**
   * Lazy holder: the one shared factory is created only when getInstance() first loads this class.
   */
  private static final class SingletonHolder {
    private static final AccountRepositoryFactory INSTANCE = new AccountRepositoryFactory();
  }
}
