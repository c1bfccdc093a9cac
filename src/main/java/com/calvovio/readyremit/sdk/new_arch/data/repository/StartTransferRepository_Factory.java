/*
 * Produces StartTransferRepository objects for dependency injection from an API and a
 * CoroutineDispatcher. The two providers are captured once, when the factory is created, and are
 * read only when get() runs, so the underlying values are looked up late and again for every
 * repository built.
 */
package com.calvovio.readyremit.sdk.new_arch.data.repository;

import com.calvovio.readyremit.sdk.new_arch.data.api.API;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.calvovio.readyremit.sdk.utils.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StartTransferRepository_Factory implements Factory<StartTransferRepository> {
  private final Provider<API> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public StartTransferRepository_Factory(Provider<API> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StartTransferRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static StartTransferRepository_Factory create(Provider<API> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new StartTransferRepository_Factory(apiProvider, dispatcherProvider);
  }

  // This static entry skips the providers entirely and passes both arguments straight to the
  // constructor without any null check.
  public static StartTransferRepository newInstance(API api, CoroutineDispatcher dispatcher) {
    return new StartTransferRepository(api, dispatcher);
  }
}
