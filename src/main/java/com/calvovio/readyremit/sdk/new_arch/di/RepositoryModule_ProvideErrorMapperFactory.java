/*
 * Supplies a ReadyRemitErrorMapper by passing a Retrofit instance from its provider to
 * RepositoryModule.provideErrorMapper. get() resolves the provider and forwards to the static
 * provideErrorMapper, which calls the module and rejects a null result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is recorded only as metadata. This class caches nothing, and every get()
 * calls the module method again with a freshly resolved Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideErrorMapperFactory implements Factory<ReadyRemitErrorMapper> {
  private final RepositoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvideErrorMapperFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadyRemitErrorMapper get() {
    return provideErrorMapper(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvideErrorMapperFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvideErrorMapperFactory(module, retrofitProvider);
  }

  public static ReadyRemitErrorMapper provideErrorMapper(RepositoryModule instance,
      Retrofit retrofit) {
    // A null return from the module triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMapper(retrofit));
  }
}
