/*
 * A Dagger members injector for a TagPresent that already exists. injectMembers pulls one value
 * from each of the four providers and passes the lifecycle owner and context to
 * BasePresenterInjector. It then assigns tagService and authorizationService through the static
 * setters below, which TagPresentFactory.get also calls.
 */
package com.kotlin.business.ui.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.AuthorizationService;
import com.kotlin.business.service.TagService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TagPresentMembersInjector implements MembersInjector<TagPresent> {
  /**
   * Each provider is asked again on every injectMembers call, so repeated injection can assign new
   * values.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TagService> tagServiceProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  public TagPresentMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<TagService> tagServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.tagServiceProvider = tagServiceProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
  }

  /**
   * Builds a new injector on each call and exposes it only as MembersInjector.
   */
  public static MembersInjector<TagPresent> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<TagService> tagServiceProvider,
      Provider<AuthorizationService> authorizationServiceProvider) {
    return new TagPresentMembersInjector(lifecycleOwnerProvider, contextProvider, tagServiceProvider, authorizationServiceProvider);
  }

  @Override
  public void injectMembers(TagPresent instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectTagService(instance, tagServiceProvider.get());
    injectAuthorizationService(instance, authorizationServiceProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package; the annotation names
   * the TagPresent field this setter fills.
   */
  @InjectedFieldSignature("com.kotlin.business.ui.present.TagPresent.tagService")
  public static void injectTagService(ActivityPresenter instance, TagService tagService) {
    instance.tagService = tagService;
  }

  /**
   * This is the second and last service set in both paths; a null from the provider is stored
   * unchanged.
   */
  @InjectedFieldSignature("com.kotlin.business.ui.present.TagPresent.authorizationService")
  public static void injectAuthorizationService(ActivityPresenter instance,
      AuthorizationService authorizationService) {
    instance.authorizationService = authorizationService;
  }
}
