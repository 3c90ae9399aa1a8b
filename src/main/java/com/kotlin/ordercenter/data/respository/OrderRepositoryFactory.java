/*
 * Supplies CartRepository2 objects for Dagger. create returns one shared factory, and each get
 * builds a new repository through newInstance, which takes no dependencies.
 */
package com.kotlin.ordercenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepositoryFactory implements Factory<CartRepository2> {
  @Override
  public CartRepository2 get() {
    return newInstance();
  }

  public static OrderRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartRepository2 newInstance() {
    return new CartRepository2();
  }

  /**
   * This holder class is loaded only on the first create call, so the single factory is built
   * lazily, exactly once.
   */
  private static final class InstanceHolder {
    private static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();
  }
}
