/*
 * Supplies an ILogEventRepository by resolving a LogAPI and an IDispatcherProvider and passing
 * them to RepositoryModule.provideLogEventRepository. Unlike the card and wallet repositories,
 * which take a ReadyRemitApi, this one takes the LogAPI type that the APIModule log factory
 * produces. Both dependencies are fetched lazily on each get(), and the module result is
 * null-checked.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository;
import com.calvovio.readyremit.sdk.internal.api.LogAPI;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideLogEventRepositoryFactory implements Factory<ILogEventRepository> {
  private final RepositoryModule module;

  // Holds the provider, not a LogAPI, so constructing this factory does not create the API.
  private final Provider<LogAPI> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public RepositoryModule_ProvideLogEventRepositoryFactory(RepositoryModule module,
      Provider<LogAPI> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ILogEventRepository get() {
    return provideLogEventRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideLogEventRepositoryFactory create(RepositoryModule module,
      Provider<LogAPI> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideLogEventRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static ILogEventRepository provideLogEventRepository(RepositoryModule instance, LogAPI api,
      IDispatcherProvider dispatcher) {
    // Throws a NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventRepository(api, dispatcher));
  }
}
