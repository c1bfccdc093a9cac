/*
 * Creates SenderAccountRepository objects on demand from two injected providers, one for
 * ReadyRemitApi and one for IDispatcherProvider. The static create() and newInstance() methods
 * give two ways in: one wraps providers into a factory, the other builds a repository from values
 * already in hand.
 */
package com.calvovio.readyremit.sdk.core.data.repository.sender;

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
public final class SenderAccountRepository_Factory implements Factory<SenderAccountRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public SenderAccountRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SenderAccountRepository get() {
    // A new repository comes back on every call; any sharing of the api or dispatcher depends on
    // how those providers are bound.
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static SenderAccountRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new SenderAccountRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static SenderAccountRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new SenderAccountRepository(api, dispatcher);
  }
}
