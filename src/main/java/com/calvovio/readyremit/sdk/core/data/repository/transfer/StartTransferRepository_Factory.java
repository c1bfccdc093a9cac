/*
 * Assembles StartTransferRepository objects from a ReadyRemitApi and an IDispatcherProvider. The
 * constructor and create() only capture providers; actual lookup happens in get(), which forwards
 * the two resolved values to newInstance() and returns a new repository each time it runs.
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
public final class StartTransferRepository_Factory implements Factory<StartTransferRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  /**
   * Both providers are assigned once here and never replaced, since the fields are final.
   */
  public StartTransferRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartTransferRepository get() {
    // The api is obtained before the dispatcher on each call, following the parameter order of
    // newInstance().
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static StartTransferRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new StartTransferRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static StartTransferRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcher) {
    return new StartTransferRepository(api, dispatcher);
  }
}
