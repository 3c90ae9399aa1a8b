/*
 * Builds fully wired PromotionPresenter objects for Dagger. The constructor or create stores seven
 * providers, and each get call makes a bare presenter through newInstance and then fills it. The
 * lifecycle owner and context are set first, through BasePresenterInjector. The five services
 * follow, through the static helpers of PromotionPresenterMembersInjector, in the same sequence
 * that class's injectMembers uses. No presenter is kept between calls, so the providers are the
 * factory's only state.
 */
package com.kotlin.marketing.ui.base.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.base.service.CommonService;
import com.kotlin.business.service.ShareService;
import com.kotlin.business.service.TagService;
import com.kotlin.clientcenter.service.ClientService;
import com.kotlin.marketing.service.MarketingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionPresenterFactory implements Factory<PromotionPresenter> {
  /**
   * Each provider is asked once per get call. Whether repeated calls yield the same object depends
   * on how that provider was bound, not on this class.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MarketingService> marketingServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<ClientService> clientServiceProvider;

  /**
   * Arguments are stored one to one in the fields of the same type. Both paths below read these
   * fields directly.
   */
  public PromotionPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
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

  @Override
  public PromotionPresenter get() {
    PromotionPresenter instance = newInstance();
    // The base members go in before the service members. Keeping this order matches injectMembers,
    // so both ways of building a presenter end in the same state.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    PromotionPresenterMembersInjector.injectMarketingService(instance, marketingServiceProvider.get());
    PromotionPresenterMembersInjector.injectShareService(instance, shareServiceProvider.get());
    PromotionPresenterMembersInjector.injectTagService(instance, tagServiceProvider.get());
    PromotionPresenterMembersInjector.injectCommonService(instance, commonServiceProvider.get());
    PromotionPresenterMembersInjector.injectClientService(instance, clientServiceProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor with the providers in the same order. The
   * parameter order matches the field order and must stay in step with it.
   */
  public static PromotionPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<MarketingService> marketingServiceProvider,
      Provider<ShareService> shareServiceProvider, Provider<TagService> tagServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<ClientService> clientServiceProvider) {
    return new PromotionPresenterFactory(lifecycleOwnerProvider, contextProvider, marketingServiceProvider, shareServiceProvider, tagServiceProvider, commonServiceProvider, clientServiceProvider);
  }

  /**
   * Returns a presenter with none of the seven members set. Callers that use it on its own must
   * fill them themselves, for example with PromotionPresenterMembersInjector.injectMembers.
   */
  public static PromotionPresenter newInstance() {
    return new PromotionPresenter();
  }
}
