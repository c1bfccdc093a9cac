/*
 * Supplies RecipientAccountRepository instances through Dagger's Factory contract: create() wraps
 * two providers, get() draws a ReadyRemitApi and an IDispatcherProvider from them, and
 * newInstance() performs the actual construction.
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
public final class RecipientAccountRepository_Factory implements Factory<RecipientAccountRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * Only stores the providers; neither is queried until get(), so dependency lookup is deferred to
   * each request for a repository.
   */
  public RecipientAccountRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecipientAccountRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static RecipientAccountRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RecipientAccountRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository directly, skipping the
   * providers entirely.
   */
  public static RecipientAccountRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new RecipientAccountRepository(api, dispatcher);
  }
}
