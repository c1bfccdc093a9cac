/*
 * Wires MobileWalletRepository into Dagger's graph: the two providers passed to create() are kept
 * as fields, and each get() resolves them and hands the results to newInstance() for construction.
 * Repeated get() calls return distinct repository objects.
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
public final class MobileWalletRepository_Factory implements Factory<MobileWalletRepository> {
  private final Provider<ReadyRemitApi> apiProvider;

  /**
   * Source of the dispatcher abstraction the repository receives; it is asked for a value again on
   * every get().
   */
  private final Provider<IDispatcherProvider> dispatcherProvider;

  public MobileWalletRepository_Factory(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MobileWalletRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static MobileWalletRepository_Factory create(Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new MobileWalletRepository_Factory(apiProvider, dispatcherProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build a repository outside the provider flow.
   */
  public static MobileWalletRepository newInstance(ReadyRemitApi api,
      IDispatcherProvider dispatcherProvider) {
    return new MobileWalletRepository(api, dispatcherProvider);
  }
}
