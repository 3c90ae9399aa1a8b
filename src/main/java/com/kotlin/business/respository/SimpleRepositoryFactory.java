/*
 * Hands out a fresh SimpleRepository on each get or newInstance call; create returns the same
 * factory object every time.
 */
package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SimpleRepositoryFactory implements Factory<SimpleRepository> {
  @Override
  public SimpleRepository get() {
    return newInstance();
  }

  public static SimpleRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleRepository newInstance() {
    return new SimpleRepository();
  }

  /**
   * The holder defers building the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final SimpleRepositoryFactory INSTANCE = new SimpleRepositoryFactory();
  }
}
