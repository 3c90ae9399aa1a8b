/*
 * Supplies SettingDataRepository objects to Dagger. create() hands out one shared factory, and
 * both get() and newInstance() call the no-argument constructor, so every request yields a fresh
 * repository rather than a cached one.
 */
package com.kotlin.settingcenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingDataRepositoryFactory implements Factory<SettingDataRepository> {
  @Override
  public SettingDataRepository get() {
    return newInstance();
  }

  public static SettingDataRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingDataRepository newInstance() {
    return new SettingDataRepository();
  }

  /**
   * The JVM's class-initialization rules delay building the shared factory until create() first
   * reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SettingDataRepositoryFactory INSTANCE = new SettingDataRepositoryFactory();
  }
}
