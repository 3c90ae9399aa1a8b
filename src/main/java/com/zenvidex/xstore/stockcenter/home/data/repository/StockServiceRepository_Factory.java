/*
 * Supplies StockServiceRepository objects. create() hands out one shared factory, held in a nested
 * class so it is built on first use, while get() and newInstance() return a new repository on
 * every call.
 */
package com.zenvidex.xstore.stockcenter.home.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StockServiceRepository_Factory implements Factory<StockServiceRepository> {
  @Override
  public StockServiceRepository get() {
    return newInstance();
  }

  public static StockServiceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StockServiceRepository newInstance() {
    return new StockServiceRepository();
  }

  private static final class InstanceHolder {
    private static final StockServiceRepository_Factory INSTANCE = new StockServiceRepository_Factory();
  }
}
