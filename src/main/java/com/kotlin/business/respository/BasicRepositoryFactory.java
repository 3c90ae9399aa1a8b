package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.q_2;
import dagger.internal.r_2;

@DaggerGenerated
@q_2
@r_2
public final class BasicRepositoryFactory implements Factory<BasicRepository> {
  @Override
  public BasicRepository get() {
    return newInstance();
  }

  public static BasicRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicRepository newInstance() {
    return new BasicRepository();
  }

  private static final class InstanceHolder {
    private static final BasicRepositoryFactory INSTANCE = new BasicRepositoryFactory();
  }
}
