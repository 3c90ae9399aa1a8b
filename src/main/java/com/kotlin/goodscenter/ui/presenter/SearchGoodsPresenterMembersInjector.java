/*
 * Fills the five injectable fields of an existing SearchGoodsPresenter. The lifecycle owner and
 * context are set via the base presenter's static injectors, then the categories, tag and
 * goods-config services via this class's static setters. Each injectMembers call reads every
 * provider once, so repeating it overwrites all five fields. SearchGoodsPresenterFactory calls the
 * same static setters directly, so a new dependency needs a setter here plus matching provider,
 * constructor, create and get or injectMembers changes in both classes.
 */
package com.kotlin.goodscenter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dagger.MembersInjector;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.TagService;
import com.kotlin.goodscenter.service.CategoriesService;
import com.kotlin.settingcenter.service.GoodsConfigService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchGoodsPresenterMembersInjector implements MembersInjector<SearchGoodsPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<GoodsConfigService> goodsConfigServiceProvider;

  /**
   * Stores the providers unchecked, so a null provider fails only when injectMembers dereferences
   * it.
   */
  public SearchGoodsPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<TagService> tagServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.categoriesServiceProvider = categoriesServiceProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.goodsConfigServiceProvider = goodsConfigServiceProvider;
  }

  public static MembersInjector<SearchGoodsPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<TagService> tagServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider) {
    return new SearchGoodsPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, categoriesServiceProvider, tagServiceProvider, goodsConfigServiceProvider);
  }

  /**
   * Fields are written in a fixed order, base fields first; each setter shown is a plain
   * assignment, so later writes do not read earlier ones.
   */
  @Override
  public void injectMembers(SearchGoodsPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectCategoriesService(instance, categoriesServiceProvider.get());
    injectTagService(instance, tagServiceProvider.get());
    injectGoodsConfigService(instance, goodsConfigServiceProvider.get());
  }

  /**
   * No null check: whatever the provider returned, including null, ends up in the field, which
   * must stay visible from this package.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenter.categoriesService")
  public static void injectCategoriesService(SearchGoodsPresenter instance,
      CategoriesService categoriesService) {
    instance.categoriesService = categoriesService;
  }

  /**
   * Same direct-write contract, applied to the tag service; the annotation string names the target
   * field and must follow any rename.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenter.tagService")
  public static void injectTagService(SearchGoodsPresenter instance, TagService tagService) {
    instance.tagService = tagService;
  }

  /**
   * Writes the GoodsConfigService from the settingcenter package, the same type GoodsPresenter
   * also receives.
   */
  @InjectedFieldSignature("com.kotlin.goodscenter.ui.presenter.SearchGoodsPresenter.goodsConfigService")
  public static void injectGoodsConfigService(SearchGoodsPresenter instance,
      GoodsConfigService goodsConfigService) {
    instance.goodsConfigService = goodsConfigService;
  }
}
