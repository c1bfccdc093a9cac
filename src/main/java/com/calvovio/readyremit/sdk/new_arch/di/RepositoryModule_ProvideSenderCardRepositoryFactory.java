/*
 * Provides the ISenderCardRepository binding by calling
 * RepositoryModule.provideSenderCardRepository with an API and a CoroutineDispatcher drawn from
 * its providers. create and the constructor store the module and the providers. get() resolves
 * them and routes through the static provideSenderCardRepository, which also serves callers that
 * already hold the values.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.data.api.API;
import com.calvovio.readyremit.sdk.new_arch.data.repository.ISenderCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSenderCardRepositoryFactory implements Factory<ISenderCardRepository> {
  private final RepositoryModule module;

  private final Provider<API> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_ProvideSenderCardRepositoryFactory(RepositoryModule module,
      Provider<API> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ISenderCardRepository get() {
    // The Singleton scope is metadata only. This class holds no instance, so each call resolves
    // both providers and asks the module for a repository again.
    return provideSenderCardRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideSenderCardRepositoryFactory create(RepositoryModule module,
      Provider<API> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_ProvideSenderCardRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static ISenderCardRepository provideSenderCardRepository(RepositoryModule instance,
      API api, CoroutineDispatcher dispatcher) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // letting a null binding reach callers.
    return Preconditions.checkNotNullFromProvides(instance.provideSenderCardRepository(api, dispatcher));
  }
}
