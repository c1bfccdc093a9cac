/*
 * Supplies the recipient account repository to Dagger by calling RepositoryModule's provide method
 * with a ReadyRemitApi and an IDispatcherProvider. The constructor and create() only store the
 * module and two providers. get() resolves both providers when a repository is requested, then
 * passes the module's result through a null check that throws NullPointerException if the module
 * returned null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata; get() keeps no instance of its own and
 * calls the module again on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideRecipientAccountRepositoryFactory implements Factory<IRecipientAccountRepository> {
  private final RepositoryModule module;

  // Kept as a provider rather than a value, so the API is looked up at each get() and not when the
  // factory is built.
  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public RepositoryModule_ProvideRecipientAccountRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IRecipientAccountRepository get() {
    // Java evaluates arguments left to right, so the API provider is asked before the dispatcher
    // provider.
    return provideRecipientAccountRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideRecipientAccountRepositoryFactory create(
      RepositoryModule module, Provider<ReadyRemitApi> apiProvider,
      Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideRecipientAccountRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  // Static so code that already holds resolved dependencies can reach the module method and its
  // null check without building a factory.
  public static IRecipientAccountRepository provideRecipientAccountRepository(
      RepositoryModule instance, ReadyRemitApi api, IDispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientAccountRepository(api, dispatcher));
  }
}
