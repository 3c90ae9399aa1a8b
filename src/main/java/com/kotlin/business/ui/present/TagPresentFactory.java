/*
 * A Dagger factory for TagPresent. get builds a fresh presenter via newInstance and passes its
 * lifecycle owner and context to BasePresenterInjector. It then sets the tag and authorization
 * services through the static setters in TagPresentMembersInjector. Each call to get queries all
 * four providers once.
 */
package com.kotlin.business.ui.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.TagService;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TagPresentFactory implements Factory<TagPresent> {
  /**
   * The providers are kept so that each new presenter gets the values they return at the time get
   * runs, not when the factory was built.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  public TagPresentFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<TagService> tagServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  /**
   * Uses the same injection order as TagPresentMembersInjector.injectMembers, with base-class
   * fields before the two services.
   */
  @Override
  public TagPresent get() {
    TagPresent instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    TagPresentMembersInjector.injectTagService(instance, tagServiceProvider.get());
    TagPresentMembersInjector.injectAuthorizationService(instance, authorizationServiceProvider.get());
    return instance;
  }

  /**
   * Static creator that only forwards the four providers to the constructor.
   */
  public static TagPresentFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<TagService> tagServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new TagPresentFactory(lifecycleOwnerProvider, contextProvider, tagServiceProvider, authorizationServiceProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still unset.
   */
  public static TagPresent newInstance() {
    return new TagPresent();
  }
}
