/*
 * Supplies a StartTransferErrorMapper by passing a Retrofit instance to
 * RepositoryModule.provideStartTransferErrorMapper. get() resolves the Retrofit provider and calls
 * the static provideStartTransferErrorMapper, which invokes the module method and guards against
 * null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is marked only as metadata, and the class keeps no mapper. Each get()
 * resolves Retrofit again and asks the module for a mapper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideStartTransferErrorMapperFactory implements Factory<StartTransferErrorMapper> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideStartTransferErrorMapperFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StartTransferErrorMapper get() {
    return provideStartTransferErrorMapper(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideStartTransferErrorMapperFactory create(
      RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideStartTransferErrorMapperFactory(module, retrofitProvider);
  }

  public static StartTransferErrorMapper provideStartTransferErrorMapper(RepositoryModule instance,
      Retrofit retrofit) {
    // The null check throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStartTransferErrorMapper(retrofit));
  }
}
