/*
 * Supplies GoodsRepository objects through one shared, stateless factory: get() and the static
 * newInstance() both build a new repository with the no-argument constructor, so callers never
 * share an instance.
 */
package com.kotlin.goodscenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GoodsRepositoryFactory implements Factory<GoodsRepository> {
  @Override
  public GoodsRepository get() {
    return newInstance();
  }

  public static GoodsRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsRepository newInstance() {
    return new GoodsRepository();
  }

  /**
   * Lazy holder: the factory object exists only after getInstance() first loads this class, and
   * the JVM runs that initialization once.
   */
  private static final class InstanceHolder {
    private static final GoodsRepositoryFactory INSTANCE = new GoodsRepositoryFactory();
  }
}
