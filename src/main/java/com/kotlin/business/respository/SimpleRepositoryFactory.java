package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.q_2;
import dagger.internal.r_2;

@DaggerGenerated
@q_2
@r_2
public final class SimpleRepositoryFactory implements Factory<SimpleRepository> {
  @Override
  public SimpleRepository get() {
    return newInstance();
  }

  public static SimpleRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimpleRepository newInstance() {
    return new SimpleRepository();
  }

  private static final class InstanceHolder {
    private static final SimpleRepositoryFactory INSTANCE = new SimpleRepositoryFactory();
  }
}
