/*
 * Supplies AttrRepository objects through one shared, stateless factory: get() and the static
 * newInstance() both call the no-argument constructor, so every request returns a new repository
 * and none is reused.
 */
package com.kotlin.goodscenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AttrRepositoryFactory implements Factory<AttrRepository> {
  @Override
  public AttrRepository get() {
    return newInstance();
  }

  public static AttrRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AttrRepository newInstance() {
    return new AttrRepository();
  }

  /**
   * Holder idiom: the shared factory is created on the first getInstance() call, and JVM class
   * initialization makes that one-time setup thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final AttrRepositoryFactory INSTANCE = new AttrRepositoryFactory();
  }
}
