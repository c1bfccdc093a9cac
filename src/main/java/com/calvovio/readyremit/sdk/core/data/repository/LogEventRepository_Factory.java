/*
 * Builds LogEventRepository objects for Dagger by pulling a LogAPI and an IDispatcherProvider from
 * the two stored providers and passing them to the repository constructor. Nothing is cached here,
 * so every get() call yields a fresh repository.
 */
package com.calvovio.readyremit.sdk.core.data.repository;

import com.calvovio.readyremit.sdk.internal.api.LogAPI;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogEventRepository_Factory implements Factory<LogEventRepository> {
  private final Provider<LogAPI> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public LogEventRepository_Factory(Provider<LogAPI> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogEventRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static LogEventRepository_Factory create(Provider<LogAPI> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new LogEventRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static LogEventRepository newInstance(LogAPI api, IDispatcherProvider dispatcher) {
    return new LogEventRepository(api, dispatcher);
  }
}
