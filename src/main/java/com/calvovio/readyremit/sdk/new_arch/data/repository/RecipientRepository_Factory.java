/*
 * Builds RecipientRepository objects for dependency injection by pairing an API instance with a
 * CoroutineDispatcher. A caller obtains the factory through create, and each get() pulls fresh
 * values from both providers and hands them to newInstance, which calls the constructor.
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
public final class RecipientRepository_Factory implements Factory<RecipientRepository> {
  private final Provider<API> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RecipientRepository_Factory(Provider<API> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Nothing is cached here, so each call asks both providers again and returns a new repository.
  // apiProvider is read first and dispatcherProvider second, following Java's left-to-right
  // argument evaluation.
  @Override
  public RecipientRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get());
  }

  public static RecipientRepository_Factory create(Provider<API> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RecipientRepository_Factory(apiProvider, dispatcherProvider);
  }

  public static RecipientRepository newInstance(API api, CoroutineDispatcher dispatcher) {
    return new RecipientRepository(api, dispatcher);
  }
}
