/*
 * Supplies SenderCardRepository objects for dependency injection, each built from an API and a
 * CoroutineDispatcher. create wraps the two providers, and get() resolves them and passes the
 * results to newInstance. newInstance is the single place that invokes the constructor, so callers
 * that already hold both values can skip the providers.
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
public final class SenderCardRepository_Factory implements Factory<SenderCardRepository> {
  private final Provider<API> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SenderCardRepository_Factory(Provider<API> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call yields a distinct repository because nothing is stored between calls; the dispatcher
  // is resolved after the API.
  @Override
  public SenderCardRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static SenderCardRepository_Factory create(Provider<API> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SenderCardRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static SenderCardRepository newInstance(API api, CoroutineDispatcher dispatcher) {
    return new SenderCardRepository(api, dispatcher);
  }
}
