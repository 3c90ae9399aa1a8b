package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.q_2;
import dagger.internal.r_2;

@DaggerGenerated
@q_2
@r_2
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

  private static final class InstanceHolder {
    private static final DefaultRepositoryFactory INSTANCE = new DefaultRepositoryFactory();
  }
}
