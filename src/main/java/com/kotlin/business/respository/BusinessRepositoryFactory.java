/*
 * Provides BusinessRepository objects without caching; get delegates to newInstance, which calls
 * the no-argument constructor, so two calls yield two repositories.
 */
package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BusinessRepositoryFactory implements Factory<BusinessRepository> {
  @Override
  public BusinessRepository get() {
    return newInstance();
  }

  public static BusinessRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessRepository newInstance() {
    return new BusinessRepository();
  }

  /**
   * Class loading on the first create call builds the single factory once.
   */
  private static final class InstanceHolder {
    private static final BusinessRepositoryFactory INSTANCE = new BusinessRepositoryFactory();
  }
}
