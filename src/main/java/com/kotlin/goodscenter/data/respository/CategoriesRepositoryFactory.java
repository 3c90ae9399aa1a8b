/*
 * Supplies CategoriesRepository objects through one shared, stateless factory: get() simply
 * delegates to the static newInstance(), which calls the no-argument constructor, so each request
 * yields a distinct repository.
 */
package com.kotlin.goodscenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  @Override
  public CategoriesRepository get() {
    return newInstance();
  }

  public static CategoriesRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoriesRepository newInstance() {
    return new CategoriesRepository();
  }

  /**
   * The single factory is built lazily when getInstance() first touches this nested class; class
   * initialization guarantees it happens once.
   */
  private static final class InstanceHolder {
    private static final CategoriesRepositoryFactory INSTANCE = new CategoriesRepositoryFactory();
  }
}
