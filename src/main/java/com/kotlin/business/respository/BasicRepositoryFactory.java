/*
 * Supplies BasicRepository instances: get and newInstance each return a new object on every call,
 * while create always returns the one shared factory.
 */
package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasicRepositoryFactory implements Factory<BasicRepository> {
  @Override
  public BasicRepository get() {
    return newInstance();
  }

  public static BasicRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicRepository newInstance() {
    return new BasicRepository();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final BasicRepositoryFactory INSTANCE = new BasicRepositoryFactory();
  }
}
