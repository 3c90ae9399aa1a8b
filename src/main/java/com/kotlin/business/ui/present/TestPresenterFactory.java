/*
 * A Dagger factory for TestPresenter. get makes a fresh presenter with newInstance, passes its
 * lifecycle owner and context to BasePresenterInjector, and then sets its cloud service through
 * TestPresenterMembersInjector.injectCloudService. Each of the three providers is called once per
 * get.
 */
package com.kotlin.business.ui.present;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.kotlin.base.presenter.BasePresenterInjector;
import com.kotlin.business.service.CloudService;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TestPresenterFactory implements Factory<TestPresenter> {
  /**
   * Held as providers so the values are fetched at get time, not when the factory is built.
   */
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CloudService> cloudServiceProvider;

  public TestPresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<CloudService> cloudServiceProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.contextProvider = contextProvider;
    this.cloudServiceProvider = cloudServiceProvider;
  }

  @Override
  public TestPresenter get() {
    // Base-class fields go in before cloudService, the same order injectMembers uses.
    TestPresenter instance = newInstance();
    BasePresenterInjector.injectLifecycleOwner(instance, lifecycleOwnerProvider.get());
    BasePresenterInjector.injectContext(instance, contextProvider.get());
    TestPresenterMembersInjector.injectCloudService(instance, cloudServiceProvider.get());
    return instance;
  }

  public static TestPresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Context> contextProvider, Provider<CloudService> cloudServiceProvider) {
    // Static creator that only forwards the three providers to the constructor.
    return new TestPresenterFactory(lifecycleOwnerProvider, contextProvider, cloudServiceProvider);
  }

  /**
   * Returns a presenter with none of its injected fields set.
   */
  public static TestPresenter newInstance() {
    return new TestPresenter();
  }
}
