/*
 * Supplies SettingRepository objects to Dagger. create() returns one shared factory, while get()
 * and newInstance() each call the no-argument constructor, so every request produces a new
 * repository and none is cached.
 */
package com.kotlin.settingcenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SettingRepositoryFactory implements Factory<SettingRepository> {
  @Override
  public SettingRepository get() {
    return newInstance();
  }

  public static SettingRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingRepository newInstance() {
    return new SettingRepository();
  }

  /**
   * The holder class delays building the shared factory until create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SettingRepositoryFactory INSTANCE = new SettingRepositoryFactory();
  }
}
