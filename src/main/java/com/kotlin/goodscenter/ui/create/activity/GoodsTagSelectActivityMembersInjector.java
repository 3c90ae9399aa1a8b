/*
 * Fills the injectable fields of an existing GoodsTagSelectActivity from two providers. The
 * presenter is set through the base MVP activity's static injector, and the goods service is set
 * directly by this class. Each injectMembers call asks both providers for a value at that moment,
 * so the caller must already hold the activity instance and pass it in.
 */
package com.kotlin.goodscenter.ui.create.activity;

import dagger.MembersInjector;

import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.business.ui.present.ActivityPresenter;
import com.kotlin.goodscenter.service.GoodsService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GoodsTagSelectActivityMembersInjector implements MembersInjector<GoodsTagSelectActivity> {
  private final Provider<ActivityPresenter> presenterProvider;

  private final Provider<GoodsService> goodsServiceProvider;

  public GoodsTagSelectActivityMembersInjector(Provider<ActivityPresenter> presenterProvider,
      Provider<GoodsService> goodsServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.goodsServiceProvider = goodsServiceProvider;
  }

  public static MembersInjector<GoodsTagSelectActivity> create(
      Provider<ActivityPresenter> presenterProvider,
      Provider<GoodsService> goodsServiceProvider) {
    return new GoodsTagSelectActivityMembersInjector(
        presenterProvider, goodsServiceProvider);
  }

  @Override
  public void injectMembers(GoodsTagSelectActivity instance) {
    // The base-class presenter is written first and the goods service second; both are plain field
    // writes, so neither depends on the other.
    BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGoodsService(instance, goodsServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must stay non-private and visible
   * from this package, and the annotation's field name must be kept in step if the field is
   * renamed.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.create.activity.GoodsTagSelectActivity.goodsService")
  public static void injectGoodsService(GoodsTagSelectActivity instance,
      GoodsService goodsService) {
    instance.goodsService = goodsService;
  }
}
