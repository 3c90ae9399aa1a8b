/*
 * Fills the injectable fields of a GoodsSettingPresenter that already exists, unlike
 * GoodsSettingPresenterFactory, which also constructs it. injectMembers reads each of the four
 * providers once per call. It writes the base-class fields first, through BasePresenterInjector,
 * and then this class's two own fields. GoodsSettingPresenterFactory also calls the public static
 * setters, so changing a field assignment here changes both paths.
 */
package com.kotlin.settingcenter.ui.presenter.goods;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.settingcenter.service.GoodsConfigService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GoodsSettingPresenterMembersInjector implements MembersInjector<GoodsSettingPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<Context> context;

  private final Provider<GoodsConfigService> goodsConfigService;

  private final Provider<AuthorizationService> authorizationService;

  public GoodsSettingPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<GoodsConfigService> goodsConfigService,
      Provider<AuthorizationService> authorizationService) {
    this.lifecycleOwner = lifecycleOwner;
    this.context = context;
    this.goodsConfigService = goodsConfigService;
    this.authorizationService = authorizationService;
  }

  @Override
  public void injectMembers(GoodsSettingPresenter goodsSettingPresenter) {
    // Base-class fields are set before subclass fields, in the same order the factory's get()
    // uses.
    BasePresenterInjector.injectLifecycleOwner(goodsSettingPresenter, lifecycleOwner.get());
    BasePresenterInjector.injectContext(goodsSettingPresenter, context.get());
    injectGoodsConfigService(goodsSettingPresenter, goodsConfigService.get());
    injectAuthorizationService(goodsSettingPresenter, authorizationService.get());
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers and
   * not on this class.
   */
  public static MembersInjector<GoodsSettingPresenter> create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<Context> context, Provider<GoodsConfigService> goodsConfigService,
      Provider<AuthorizationService> authorizationService) {
    return new GoodsSettingPresenterMembersInjector(lifecycleOwner, context, goodsConfigService, authorizationService);
  }

  /**
   * The annotation records the target field. The write is a direct field assignment, so the field
   * must stay non-private and non-final for this class to compile.
   */
  @InjectedFieldSignature("com.kotlin.settingcenter.ui.presenter.goods.GoodsSettingPresenter.goodsConfigService")
  public static void injectGoodsConfigService(GoodsSettingPresenter instance,
      GoodsConfigService goodsConfigService) {
    instance.goodsConfigService = goodsConfigService;
  }

  @InjectedFieldSignature("com.kotlin.settingcenter.ui.presenter.goods.GoodsSettingPresenter.authorizationService")
  public static void injectAuthorizationService(GoodsSettingPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }
}
