/*
 * Fills the injectable members of a PromotionPresenter that already exists, for when something
 * other than PromotionPresenterFactory constructed it. injectMembers reads the seven stored
 * providers. It writes the lifecycle owner and context through BasePresenterInjector, then the
 * marketing, share, tag, common and client services through this class's static inject methods.
 * Those static methods are also called one by one from PromotionPresenterFactory.get, so a change
 * to a field's name or type affects both paths. Each static method writes straight to a presenter
 * field, which must therefore be reachable from this package.
 */
package com.kotlin.marketing.ui.base.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.ShareService;
import com.kotlin.business.service.TagService;
import com.kotlin.clientcenter.service.ClientService;
import com.kotlin.marketing.service.MarketingService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PromotionPresenterMembersInjector implements MembersInjector<PromotionPresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches its values when it
   * runs, not when this injector is built.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MarketingService> marketingServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<ClientService> clientServiceProvider;

  /**
   * Arguments are stored one to one in the fields of the same type. create passes them through in
   * this same order.
   */
  public PromotionPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<MarketingService> marketingServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<TagService> tagServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<ClientService> clientServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.marketingServiceProvider = marketingServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.clientServiceProvider = clientServiceProvider;
  }

  /**
   * Returns the same object the constructor builds, typed as MembersInjector.
   */
  public static MembersInjector<PromotionPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<MarketingService> marketingServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<TagService> tagServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<ClientService> clientServiceProvider) {
    return new PromotionPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, marketingServiceProvider, shareServiceProvider, tagServiceProvider, commonServiceProvider, clientServiceProvider);
  }

  @Override
  public void injectMembers(PromotionPresenter instance) {
    // The base members are written before the services, in the same order
    // PromotionPresenterFactory.get uses.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectMarketingService(instance, marketingServiceProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectTagService(instance, tagServiceProvider.get());
    injectCommonService(instance, commonServiceProvider.get());
    injectClientService(instance, clientServiceProvider.get());
  }

  /**
   * The annotation names the exact presenter field written here. The assignment has no null check,
   * so a null service is stored as is.
   */
  @InjectedFieldSignature("com.kotlin.marketing.ui.base.presenter.PromotionPresenter.marketingService")
  public static void injectMarketingService(PromotionPresenter instance,
      MarketingService marketingService) {
    instance.marketingService = marketingService;
  }

  /**
   * Plain field write with no check. PromotionPresenterFactory.get calls it directly as well as
   * through injectMembers.
   */
  @InjectedFieldSignature("com.kotlin.marketing.ui.base.presenter.PromotionPresenter.shareService")
  public static void injectShareService(PromotionPresenter instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  /**
   * Same pattern as the other setters: a plain assignment to the field named in the annotation.
   */
  @InjectedFieldSignature("com.kotlin.marketing.ui.base.presenter.PromotionPresenter.tagService")
  public static void injectTagService(PromotionPresenter instance, TagService tagService) {
    instance.tagService = tagService;
  }

  @InjectedFieldSignature("com.kotlin.marketing.ui.base.presenter.PromotionPresenter.commonService")
  public static void injectCommonService(PromotionPresenter instance,
      CommonService commonService) {
    instance.commonService = commonService;
  }

  /**
   * Last member written by both injectMembers and PromotionPresenterFactory.get. After it returns,
   * all seven members hold provider values.
   */
  @InjectedFieldSignature("com.kotlin.marketing.ui.base.presenter.PromotionPresenter.clientService")
  public static void injectClientService(PromotionPresenter instance,
      ClientService clientService) {
    instance.clientService = clientService;
  }
}
