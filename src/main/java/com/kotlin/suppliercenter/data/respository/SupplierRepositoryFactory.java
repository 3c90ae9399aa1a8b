package com.kotlin.suppliercenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.q_2;
import dagger.internal.r_2;

@DaggerGenerated
@q_2
@r_2
public final class SupplierRepositoryFactory implements Factory<SupplierRepository> {
  @Override
  public SupplierRepository get() {
    return newInstance();
  }

  /**
   * The factory is one shared instance, held lazily by Holder, but every get() builds a new
   * SupplierRepository.
   */
  public static SupplierRepositoryFactory create() {
    return Holder.INSTANCE;
  }

  public static SupplierRepository newInstance() {
    return new SupplierRepository();
  }

  private static final class Holder {
    private static final SupplierRepositoryFactory INSTANCE = new SupplierRepositoryFactory();
  }
}
