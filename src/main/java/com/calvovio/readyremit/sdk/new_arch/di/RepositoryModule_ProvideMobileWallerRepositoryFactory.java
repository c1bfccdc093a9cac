/*
 * Supplies an IMobileWalletRepository by resolving a ReadyRemitApi and an IDispatcherProvider and
 * passing them to RepositoryModule.provideMobileWallerRepository. It has the same inputs as the
 * card iframe repository binding; only the module method and the result type differ. Each get()
 * fetches both dependencies and calls the module again, with no instance kept here.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IMobileWalletRepository;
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
public final class RepositoryModule_ProvideMobileWallerRepositoryFactory implements Factory<IMobileWalletRepository> {
  private final RepositoryModule module;

  private final Provider<ReadyRemitApi> apiProvider;

  private final Provider<IDispatcherProvider> dispatcherProvider;

  public RepositoryModule_ProvideMobileWallerRepositoryFactory(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IMobileWalletRepository get() {
    // Following argument order, the API is resolved before the dispatcher.
    return provideMobileWallerRepository(module, apiProvider.get(), dispatcherProvider.get());
  }

  public static RepositoryModule_ProvideMobileWallerRepositoryFactory create(RepositoryModule module,
      Provider<ReadyRemitApi> apiProvider, Provider<IDispatcherProvider> dispatcherProvider) {
    return new RepositoryModule_ProvideMobileWallerRepositoryFactory(module, apiProvider, dispatcherProvider);
  }

  // Static path for callers that hold both values directly. A null result from the module throws a
  // NullPointerException.
  public static IMobileWalletRepository provideMobileWallerRepository(RepositoryModule instance,
      ReadyRemitApi api, IDispatcherProvider dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideMobileWallerRepository(api, dispatcher));
  }
}
