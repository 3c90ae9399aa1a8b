/*
 * Supplies OrderDataSource objects for Dagger. create returns one shared factory, and each get
 * builds a new source through newInstance, which needs no dependencies.
 */
package com.kotlin.ordercenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderDataSourceFactory implements Factory<OrderDataSource> {
  @Override
  public OrderDataSource get() {
    return newInstance();
  }

  public static OrderDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderDataSource newInstance() {
    return new OrderDataSource();
  }

  /**
   * This holder class is loaded only on the first create call, so the shared factory is built
   * once, lazily.
   */
  private static final class InstanceHolder {
    private static final OrderDataSourceFactory INSTANCE = new OrderDataSourceFactory();
  }
}
