/*
 * Fills the injected members of a ClientTagSelectActivity that already exists. A TagPresent is
 * stored as the activity's presenter through the base MVP activity injector, and then a
 * ClientService is written into the activity's own field. Each injectMembers call asks both
 * providers again and overwrites both members.
 */
package com.kotlin.clientcenter.ui.client.select;

import dagger.MembersInjector;

import com.kotlin.base.ui.activity.BaseMvpActivityMembersInjector;
import com.kotlin.business.ui.present.TagPresent;
import com.kotlin.clientcenter.service.ClientService;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClientTagSelectActivityMembersInjector implements MembersInjector<ClientTagSelectActivity> {
  /**
   * Supplies the activity's presenter slot, typed here as TagPresent.
   */
  private final Provider<TagPresent> presenterProvider;

  private final Provider<ClientService> clientServiceProvider;

  public ClientTagSelectActivityMembersInjector(Provider<TagPresent> presenterProvider,
      Provider<ClientService> clientServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.clientServiceProvider = clientServiceProvider;
  }

  @Override
  public void injectMembers(ClientTagSelectActivity instance) {
    // The base class's presenter is set before the activity's own field, keeping the same
    // base-then-subclass order as the presenter injectors.
    BaseMvpActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectClientService(instance, clientServiceProvider.get());
  }

  public static MembersInjector<ClientTagSelectActivity> create(
      Provider<TagPresent> presenterProvider,
      Provider<ClientService> clientServiceProvider) {
    return new ClientTagSelectActivityMembersInjector(presenterProvider, clientServiceProvider);
  }

  /**
   * Direct field write with no check, so the field must stay visible from this package and holds
   * whatever the provider returned.
   */
  @InjectedFieldSignature("com.kotlin.clientcenter.ui.client.select.ClientTagSelectActivity.clientService")
  public static void injectClientService(ClientTagSelectActivity instance,
      ClientService clientService) {
    instance.clientService = clientService;
  }
}
