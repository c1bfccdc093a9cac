/*
 * Creates TransferRepository objects for dependency injection, wiring an API instance and a
 * CoroutineDispatcher into the constructor. get() resolves both providers and forwards them to
 * newInstance, and create is a static shortcut for the constructor.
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
public final class TransferRepository_Factory implements Factory<TransferRepository> {
  private final Provider<API> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TransferRepository_Factory(Provider<API> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // The empty scope annotation marks this binding as unscoped. Every call asks apiProvider, then
  // dispatcherProvider, and builds another repository, so sharing one instance is up to whatever
  // holds this factory.
  @Override
  public TransferRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static TransferRepository_Factory create(Provider<API> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TransferRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static TransferRepository newInstance(API api, CoroutineDispatcher dispatcher) {
    return new TransferRepository(api, dispatcher);
  }
}
