/*
 * Supplies SettingStoreRepository objects to Dagger. create() hands back one shared factory, and
 * both get() and newInstance() run the no-argument constructor, so each request gets a separate
 * repository instead of a cached one.
 */
package com.kotlin.settingcenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingStoreRepositoryFactory implements Factory<SettingStoreRepository> {
  @Override
  public SettingStoreRepository get() {
    return newInstance();
  }

  public static SettingStoreRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingStoreRepository newInstance() {
    return new SettingStoreRepository();
  }

  /**
   * The JVM initializes this holder lazily, on the first INSTANCE read inside create().
   */
  private static final class InstanceHolder {
    private static final SettingStoreRepositoryFactory INSTANCE = new SettingStoreRepositoryFactory();
  }
}
