/*
 * Produces a new DefaultRepository for each get or newInstance call; the factory itself is a
 * single instance reached through create.
 */
package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultRepositoryFactory implements Factory<DefaultRepository> {
  @Override
  public DefaultRepository get() {
    return newInstance();
  }

  public static DefaultRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultRepository newInstance() {
    return new DefaultRepository();
  }

  /**
   * Created lazily the first time create runs, since this holder class loads only then.
   */
  private static final class InstanceHolder {
    private static final DefaultRepositoryFactory INSTANCE = new DefaultRepositoryFactory();
  }
}
