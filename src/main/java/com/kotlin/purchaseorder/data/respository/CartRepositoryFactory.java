/*
 * Supplies CartRepository instances. One shared factory object lives in a holder class that the
 * JVM initializes on the first getInstance() call. get() and createRepository() build a new
 * CartRepository on every call, so nothing is cached between requests.
 */
package com.kotlin.purchaseorder.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CartRepositoryFactory implements Factory<CartRepository> {
  private static final class InstanceHolder {
    private static final CartRepositoryFactory INSTANCE = new CartRepositoryFactory();
  }

  public static CartRepositoryFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static CartRepository createRepository() {
    return new CartRepository();
  }

  @Override
  public CartRepository get() {
    return createRepository();
  }
}
