/*
 * Supplies SupplierRepository objects for dependency injection: get() and newInstance() each
 * construct a new repository, while create() hands back one shared factory.
 */
package com.kotlin.suppliercenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SupplierRepositoryFactory implements Factory<SupplierRepository> {
  @Override
  public SupplierRepository get() {
    return newInstance();
  }

  public static SupplierRepositoryFactory create() {
    return Holder.INSTANCE;
  }

  public static SupplierRepository newInstance() {
    return new SupplierRepository();
  }

  /**
   * The nested holder delays creating the shared factory until create() first runs, and class
   * initialization makes that happen once.
   */
  private static final class Holder {
    private static final SupplierRepositoryFactory INSTANCE = new SupplierRepositoryFactory();
  }
}
