/*
 * Builds a new SearchGoodsPresenter on each get call by running the no-argument constructor and
 * then setting five fields. The lifecycle owner and context go through the base presenter
 * injector, and the categories, tag and goods-config services go through
 * SearchGoodsPresenterMembersInjector's static setters. Every provider is read once per call and
 * no presenter is kept, so two calls yield two presenter objects.
 */
package com.kotlin.goodscenter.ui.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.TagService;
import com.kotlin.goodscenter.service.CategoriesService;
import com.kotlin.settingcenter.service.GoodsConfigService;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchGoodsPresenterFactory implements Factory<SearchGoodsPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CategoriesService> categoriesServiceProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<GoodsConfigService> goodsConfigServiceProvider;

  /**
   * Five providers with five distinct types, so a misordered argument fails to compile; a null
   * provider fails only on the first get.
   */
  public SearchGoodsPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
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

  @Override
  public SearchGoodsPresenter get() {
    SearchGoodsPresenter instance = newPresenter();
    // Base fields first, then the categories, tag and config services, the same order
    // SearchGoodsPresenterMembersInjector.injectMembers uses.
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    SearchGoodsPresenterMembersInjector.injectCategoriesService(instance, categoriesServiceProvider.get());
    SearchGoodsPresenterMembersInjector.injectTagService(instance, tagServiceProvider.get());
    SearchGoodsPresenterMembersInjector.injectGoodsConfigService(instance, goodsConfigServiceProvider.get());
    return instance;
  }

  /**
   * Takes the same five providers in the same order as the constructor.
   */
  public static SearchGoodsPresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<CategoriesService> categoriesServiceProvider,
      Provider<TagService> tagServiceProvider,
      Provider<GoodsConfigService> goodsConfigServiceProvider) {
    return new SearchGoodsPresenterFactory(lifecycleOwnerProvider, contextProvider, categoriesServiceProvider, tagServiceProvider, goodsConfigServiceProvider);
  }

  /**
   * Returns the presenter with none of the five fields written; get fills them afterwards.
   */
  public static SearchGoodsPresenter newPresenter() {
    return new SearchGoodsPresenter();
  }
}
