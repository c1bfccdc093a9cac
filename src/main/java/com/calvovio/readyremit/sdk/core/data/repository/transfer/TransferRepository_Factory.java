/*
 * Builds TransferRepository instances for dependency injection by combining a ReadyRemitApi and an
 * IDispatcherProvider drawn from two providers. No repository is held between calls, so the
 * factory yields a new one whenever get() is invoked.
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
public final class TransferRepository_Factory implements Factory<TransferRepository> {
  /**
   * Queried inside get() rather than at construction, so the api instance is chosen at each
   * request.
   */
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public TransferRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransferRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static TransferRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new TransferRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Shared construction point used by get() and by any caller that already has both dependencies.
   */
  public static TransferRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new TransferRepository(api, dispatcher);
  }
}
