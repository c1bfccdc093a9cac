/*
 * Turns a ReadyRemitApi provider and an IDispatcherProvider provider into RecipientRepository
 * instances for the dependency graph. Each get() asks both providers again and constructs a new
 * repository, so this class keeps no instance of its own between calls.
 */
package com.calvovio.readyremit.sdk.core.data.repository.recipient;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipientRepository_Factory implements Factory<RecipientRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public RecipientRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecipientRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point used to wire the factory; it simply forwards both providers to the
   * constructor without resolving or checking them.
   */
  public static RecipientRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RecipientRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static RecipientRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new RecipientRepository(api, dispatcher);
  }
}
