/*
 * Supplies DefaultService objects through one shared, stateless factory; get() and newInstance()
 * both call the no-argument constructor, so each request returns a new service.
 */
package com.kotlin.goodscenter.service.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DefaultServiceFactory implements Factory<DefaultService> {
  @Override
  public DefaultService get() {
    return newInstance();
  }

  public static DefaultServiceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultService newInstance() {
    return new DefaultService();
  }

  /**
   * Lazy holder: the single factory is created on the first getInstance() call, with class
   * initialization ensuring it happens once.
   */
  private static final class InstanceHolder {
    private static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();
  }
}
