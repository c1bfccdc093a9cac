/*
 * Supplies an ICardIFrameRepository by resolving a ReadyRemitApi and an IDispatcherProvider and
 * passing them to RepositoryModule.provideCardIFrameRepository. The dispatcher input has the same
 * type that the dispatcher-provider factory in this package produces. On each get(), the API and
 * then the dispatcher are fetched, and the module is called again with no instance kept.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository;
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
public final class RepositoryModule_ProvideCardIFrameRepositoryFactory implements Factory<ICardIFrameRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  // Despite its name, this holds a Provider of IDispatcherProvider; calling get() on it yields the
  // IDispatcherProvider itself.
  private final Provider<IDispatcherProvider> dispatcherProvider;

  public RepositoryModule_ProvideCardIFrameRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ICardIFrameRepository get() {
    return provideCardIFrameRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideCardIFrameRepositoryFactory create(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideCardIFrameRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  public static ICardIFrameRepository provideCardIFrameRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcher) {
    // A null from the module raises a NullPointerException instead of handing out a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCardIFrameRepository(api, dispatcher));
  }
}
