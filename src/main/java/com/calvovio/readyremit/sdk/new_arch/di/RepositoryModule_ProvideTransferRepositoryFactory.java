/*
 * Supplies the ITransferRepository binding by calling RepositoryModule.provideTransferRepository
 * with an API and a CoroutineDispatcher. create builds the factory from the module and two
 * providers, and get() resolves the providers. The static provideTransferRepository makes the
 * module call and rejects null, so code that already holds the values can call it directly.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.data.api.API;
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository;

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
public final class RepositoryModule_ProvideTransferRepositoryFactory implements Factory<ITransferRepository> {
  private final RepositoryModule module;

  private final Provider<API> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RepositoryModule_ProvideTransferRepositoryFactory(RepositoryModule module,
      Provider<API> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ITransferRepository get() {
    // The API is resolved before the dispatcher on every call. The factory stores no repository,
    // leaving reuse to whatever holds it.
    return provideTransferRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideTransferRepositoryFactory create(RepositoryModule module,
      Provider<API> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RepositoryModule_ProvideTransferRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static ITransferRepository provideTransferRepository(RepositoryModule instance, API api,
      CoroutineDispatcher dispatcher) {
    // A null return from the module method ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferRepository(api, dispatcher));
  }
}
