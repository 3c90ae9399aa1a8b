/*
 * Fills the eleven injected fields of a ClientPresenter that already exists. injectMembers asks
 * each provider for one value and assigns it in a fixed order: lifecycle owner and context through
 * the base-presenter injector, then nine services through the static setters at the end of this
 * class. Those setters are public and static because ClientPresenterFactory calls them directly on
 * the presenters it builds, so one setter serves both wiring paths. The providers are fixed at
 * construction and reused for every presenter passed in; nothing about a particular presenter is
 * kept here between calls.
 */
package com.kotlin.clientcenter.ui.client.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.FinanceService;
import com.kotlin.business.service.ShareService;
import com.kotlin.business.service.TagService;
import com.kotlin.clientcenter.service.ClientService;
import com.kotlin.settingcenter.service.GoodsConfigService;
import com.kotlin.settingcenter.service.SettingService;
import com.kotlin.usercenter.service.StaffService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClientPresenterMembersInjector implements MembersInjector<ClientPresenter> {
  /**
   * Each provider field pairs with one injected field of the presenter and is read once per
   * injectMembers call.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ClientService> clientServiceProvider;

  private final Provider<StaffService> staffServiceProvider;

  private final Provider<GoodsConfigService> goodsConfigServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<FinanceService> financeServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<SettingService> settingServiceProvider;

  /**
   * Parameter order matches create and the factory's constructor; each type appears only once, so
   * the compiler rejects a misplaced argument.
   */
  public ClientPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<ClientService> clientServiceProvider,
      Provider<StaffService> staffServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<TagService> tagServiceProvider, Provider<CommonService> commonServiceProvider,
      Provider<FinanceService> financeServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<SettingService> settingServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.clientServiceProvider = clientServiceProvider;
    this.staffServiceProvider = staffServiceProvider;
    this.goodsConfigServiceProvider = goodsConfigServiceProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.financeServiceProvider = financeServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.settingServiceProvider = settingServiceProvider;
  }

  @Override
  public void injectMembers(ClientPresenter instance) {
    // The two base-presenter fields are handled by the base injector, which keeps their assignment
    // in one place for every presenter subclass.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    // Service assignments follow the order the fields are declared in this injector; none of the
    // setters reads another field, so the order has no effect on the result.
    injectClientService(instance, clientServiceProvider.get());
    injectStaffService(instance, staffServiceProvider.get());
    injectGoodsConfigService(instance, goodsConfigServiceProvider.get());
    injectTagService(instance, tagServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
    injectFinanceService(instance, financeServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectSettingService(instance, settingServiceProvider.get());
  }

  /**
   * Returns the interface type and is equivalent to calling the constructor with the same
   * arguments.
   */
  public static MembersInjector<ClientPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<ClientService> clientServiceProvider,
      Provider<StaffService> staffServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<TagService> tagServiceProvider, Provider<CommonService> commonServiceProvider,
      Provider<FinanceService> financeServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<SettingService> settingServiceProvider) {
    return new ClientPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, clientServiceProvider, staffServiceProvider, goodsConfigServiceProvider, tagServiceProvider, commonServiceProvider, financeServiceProvider, authorizationServiceProvider, shareServiceProvider, settingServiceProvider);
  }

  /**
   * Each static setter below writes one presenter field directly and stores its argument
   * unchanged, null included; the annotation records which field the setter targets.
   */
  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.presenter.ClientPresenter.clientService")
  public static void injectClientService(ClientPresenter instance,
      ClientService clientService) {
    instance.clientService = clientService;
  }

  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.presenter.ClientPresenter.staffService")
  public static void injectStaffService(ClientPresenter instance, StaffService staffService) {
    instance.staffService = staffService;
  }

  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.presenter.ClientPresenter.goodsConfigService")
  public static void injectGoodsConfigService(ClientPresenter instance,
      GoodsConfigService goodsConfigService) {
    instance.goodsConfigService = goodsConfigService;
  }

  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.presenter.ClientPresenter.tagService")
  public static void injectTagService(ClientPresenter instance, TagService tagService) {
    instance.tagService = tagService;
  }

  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.presenter.ClientPresenter.commonService")
  public static void injectCommonService(ClientPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }

  /**
   * Also called by ClientPresenterFactory.get, so changing this setter changes both wiring paths
   * at once.
   */
  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.presenter.ClientPresenter.financeService")
  public static void injectFinanceService(ClientPresenter instance,
      FinanceService financeService) {
    instance.financeService = financeService;
  }

  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.presenter.ClientPresenter.authorizationService")
  public static void injectAuthorizationService(ClientPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }

  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.presenter.ClientPresenter.shareService")
  public static void injectShareService(ClientPresenter instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  /**
   * Last setter in injection order.
   */
  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.presenter.ClientPresenter.settingService")
  public static void injectSettingService(ClientPresenter instance,
      SettingService settingService) {
    instance.settingService = settingService;
  }
}
