package com.kotlin.business.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.q_2;
import dagger.internal.r_2;

@DaggerGenerated
@q_2
@r_2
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

  private static final class InstanceHolder {
    private static final BusinessRepositoryFactory INSTANCE = new BusinessRepositoryFactory();
  }
}
