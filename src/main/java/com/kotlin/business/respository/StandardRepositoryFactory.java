/*
 * Supplies StandardRepository objects with no caching: each get or newInstance builds one, while
 * create reuses one factory instance.
 */
package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StandardRepositoryFactory implements Factory<StandardRepository> {
  @Override
  public StandardRepository get() {
    return newInstance();
  }

  public static StandardRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StandardRepository newInstance() {
    return new StandardRepository();
  }

  /**
   * Initialised by class loading on the first create call, giving one factory for the whole
   * process.
   */
  private static final class InstanceHolder {
    private static final StandardRepositoryFactory INSTANCE = new StandardRepositoryFactory();
  }
}
