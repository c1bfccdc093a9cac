/*
 * Produces CardIFrameRepository instances, each built from a ReadyRemitApi and an
 * IDispatcherProvider fetched from stored providers at request time. get() delegates construction
 * to newInstance(), which keeps the constructor call in one place for both the provider path and
 * direct callers.
 */
package com.calvovio.readyremit.sdk.core.data.repository.transfer;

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
public final class CardIFrameRepository_Factory implements Factory<CardIFrameRepository> {
  /**
   * Held unresolved; its get() runs once per factory get(), not when this factory is constructed.
   */
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public CardIFrameRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CardIFrameRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static CardIFrameRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new CardIFrameRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Argument order here must track the repository constructor: api first, dispatcher second.
   */
  public static CardIFrameRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new CardIFrameRepository(api, dispatcher);
  }
}
