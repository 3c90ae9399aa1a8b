/*
 * Supplies PurchaseOrderRepository instances. getInstance() returns the single factory kept in a
 * holder class, which the JVM initializes on first access. get() delegates to createRepository(),
 * which makes a new repository each time and keeps none.
 */
package com.kotlin.purchaseorder.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderRepositoryFactory implements Factory<PurchaseOrderRepository> {
  private static final class InstanceHolder {
    private static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();
  }

  public static OrderRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseOrderRepository createRepository() {
    return new PurchaseOrderRepository();
  }

  @Override
  public PurchaseOrderRepository get() {
    return createRepository();
  }
}
