/*
 * A Dagger members injector for a TestPresenter that already exists. injectMembers fetches a value
 * from each provider and passes the lifecycle owner and context to BasePresenterInjector. It then
 * sets cloudService through the static setter, which TestPresenterFactory.get also uses.
 */
package com.kotlin.business.ui.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.CloudService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TestPresenterMembersInjector implements MembersInjector<TestPresenter> {
  /**
   * The providers are queried anew on every injectMembers call.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CloudService> cloudServiceProvider;

  public TestPresenterMembersInjector(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<CloudService> cloudServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.cloudServiceProvider = cloudServiceProvider;
  }

  /**
   * Creates a new injector on each call and exposes only the MembersInjector interface.
   */
  public static MembersInjector<TestPresenter> create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<Context> contextProvider,
      Provider<CloudService> cloudServiceProvider) {
    return new TestPresenterMembersInjector(lifecycleOwnerProvider, contextProvider, cloudServiceProvider);
  }

  @Override
  public void injectMembers(TestPresenter instance) {
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    injectCloudService(instance, cloudServiceProvider.get());
  }

  /**
   * A direct field write, so cloudService must be visible in this package; the annotation names
   * the target field.
   */
  @InjectedFieldSignature("com.kotlin.business.ui.present.TestPresenter.cloudService")
  public static void injectCloudService(TestPresenter instance, CloudService cloudService) {
    instance.cloudService = cloudService;
  }
}
