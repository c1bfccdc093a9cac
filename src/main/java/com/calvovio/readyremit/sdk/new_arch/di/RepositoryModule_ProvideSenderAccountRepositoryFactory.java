/*
 * Supplies the sender account repository to Dagger from RepositoryModule, wired the same way as
 * the recipient repository. The factory stores the module plus providers for ReadyRemitApi and
 * IDispatcherProvider. Each get() pulls fresh values from both providers, hands them to the
 * module, and rejects a null result with NullPointerException.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope appears only as metadata; nothing in this class caches the repository between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSenderAccountRepositoryFactory implements Factory<ISenderAccountRepository> {
  private final RepositoryModule module;

  // Resolution is deferred to get(), so building the factory never touches the API.
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public RepositoryModule_ProvideSenderAccountRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ISenderAccountRepository get() {
    // The API provider is read first and the dispatcher second, matching the parameter order of
    // the module method.
    return provideSenderAccountRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideSenderAccountRepositoryFactory create(
      RepositoryModule module, Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideSenderAccountRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  // Usable without a factory instance; a null return from the module surfaces here as
  // NullPointerException rather than later at the caller.
  public static ISenderAccountRepository provideSenderAccountRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideSenderAccountRepository(api, dispatcher));
  }
}
