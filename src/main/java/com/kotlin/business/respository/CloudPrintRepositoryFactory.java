/*
 * Factory for CloudPrintRepository: create hands out one shared factory, and both get and
 * newInstance construct a fresh repository per call.
 */
package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CloudPrintRepositoryFactory implements Factory<CloudPrintRepository> {
  @Override
  public CloudPrintRepository get() {
    return newInstance();
  }

  public static CloudPrintRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CloudPrintRepository newInstance() {
    return new CloudPrintRepository();
  }

  /**
   * Class initialisation creates INSTANCE on the first create call, and only once.
   */
  private static final class InstanceHolder {
    private static final CloudPrintRepositoryFactory INSTANCE = new CloudPrintRepositoryFactory();
  }
}
