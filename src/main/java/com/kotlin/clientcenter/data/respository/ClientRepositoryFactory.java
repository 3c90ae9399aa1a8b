/*
 * Dagger factory that builds a new, dependency-free ClientRepository on each get() or
 * newInstance() call; create() returns one shared factory kept in a holder class.
 */
package com.kotlin.clientcenter.data.respository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientRepositoryFactory implements Factory<ClientRepository> {
  @Override
  public ClientRepository get() {
    return newInstance();
  }

  public static ClientRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientRepository newInstance() {
    return new ClientRepository();
  }

  // The holder defers making that factory until create() first runs.
  private static final class InstanceHolder {
    private static final ClientRepositoryFactory INSTANCE = new ClientRepositoryFactory();
  }
}
