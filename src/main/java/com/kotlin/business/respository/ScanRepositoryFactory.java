/*
 * Creates ScanRepository objects, one new instance per get or newInstance, behind a single shared
 * factory returned by create.
 */
package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ScanRepositoryFactory implements Factory<ScanRepository> {
  @Override
  public ScanRepository get() {
    return newInstance();
  }

  public static ScanRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanRepository newInstance() {
    return new ScanRepository();
  }

  /**
   * INSTANCE exists only after create first loads this holder, and only once.
   */
  private static final class InstanceHolder {
    private static final ScanRepositoryFactory INSTANCE = new ScanRepositoryFactory();
  }
}
