/*
 * Wires a new ClientPresenter on each get call, filling eleven injected fields from eleven
 * providers. The presenter is built with its no-argument constructor. The lifecycle owner and
 * context go in first, through the base-presenter injector. The nine service fields follow, in
 * declaration order, through the static setters of ClientPresenterMembersInjector. The providers
 * are held for the factory's lifetime and shared by every presenter it creates, while each get
 * returns a fresh presenter, so any sharing of services between presenters comes from the
 * providers' own scoping.
 */
package com.kotlin.clientcenter.ui.client.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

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

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClientPresenterFactory implements Factory<ClientPresenter> {
  /**
   * One provider per injected field; each is queried exactly once for every presenter produced by
   * get.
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
   * Every parameter has a distinct type, so a call that passes them in the wrong order fails to
   * compile instead of wiring one service into another's slot.
   */
  public ClientPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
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
  public ClientPresenter get() {
    // Construction and injection are separate steps: the object exists with null service fields
    // until the calls below finish, so nothing should use it before get returns.
    ClientPresenter instance = newClientPresenter();
    // Base-class fields come first, before any subclass service is assigned.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    // The nine services are written through the members injector's static setters rather than by a
    // second copy of the assignments, so both ways of wiring a ClientPresenter store the fields
    // identically.
    ClientPresenterMembersInjector.injectClientService(instance, clientServiceProvider.get());
    ClientPresenterMembersInjector.injectStaffService(instance, staffServiceProvider.get());
    ClientPresenterMembersInjector.injectGoodsConfigService(instance, goodsConfigServiceProvider.get());
    ClientPresenterMembersInjector.injectTagService(instance, tagServiceProvider.get());
    ClientPresenterMembersInjector.injectCommonService(instance, commonServiceProvider.get());
    ClientPresenterMembersInjector.injectFinanceService(instance, financeServiceProvider.get());
    ClientPresenterMembersInjector.injectAuthorizationService(instance, authorizationServiceProvider.get());
    ClientPresenterMembersInjector.injectShareService(instance, shareServiceProvider.get());
    // The last service write; adding a service to the presenter needs a new provider field, a
    // constructor and create parameter, and a matching line here.
    ClientPresenterMembersInjector.injectSettingService(instance, settingServiceProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with the same eleven parameters in the same order.
   */
  public static ClientPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<ClientService> clientServiceProvider,
      Provider<StaffService> staffServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider,
      Provider<TagService> tagServiceProvider, Provider<CommonService> commonServiceProvider,
      Provider<FinanceService> financeServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<SettingService> settingServiceProvider) {
    return new ClientPresenterFactory(lifecycleOwnerProvider, contextProvider, clientServiceProvider, staffServiceProvider, goodsConfigServiceProvider, tagServiceProvider, commonServiceProvider, financeServiceProvider, authorizationServiceProvider, shareServiceProvider, settingServiceProvider);
  }

  /**
   * Returns an uninjected presenter: all eleven injected fields keep their defaults until
   * something injects them.
   */
  public static ClientPresenter newClientPresenter() {
    return new ClientPresenter();
  }
}
