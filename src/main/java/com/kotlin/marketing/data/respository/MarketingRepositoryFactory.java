/*
 * Dagger factory that supplies a MarketingRepository: each get() or provideMarketingRepository()
 * call constructs a new repository, while create() always returns one shared factory instance kept
 * in the nested holder and built on first use.
 */
package com.kotlin.marketing.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingRepositoryFactory implements Factory<MarketingRepository> {
  @Override
  public MarketingRepository get() {
    return provideMarketingRepository();
  }

  public static MarketingRepositoryFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static MarketingRepository provideMarketingRepository() {
    return new MarketingRepository();
  }

  // Holds the shared factory instance, created on first use.
  private static final class SingletonHolder {
    private static final MarketingRepositoryFactory INSTANCE = new MarketingRepositoryFactory();
  }
}
