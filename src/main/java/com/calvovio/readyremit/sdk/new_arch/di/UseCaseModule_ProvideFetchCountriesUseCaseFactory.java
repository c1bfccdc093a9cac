/*
 * Builds FetchCountriesUseCase instances by handing the IStartTransferRepository from its provider
 * to UseCaseModule.provideFetchCountriesUseCase. get() only gathers the dependency, and the static
 * provide method does the module call and the null check.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchCountriesUseCase;
import com.calvovio.readyremit.sdk.new_arch.data.repository.IStartTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideFetchCountriesUseCaseFactory implements Factory<FetchCountriesUseCase> {
  private final UseCaseModule module;

  /**
   * Read lazily on each get() call rather than stored as a resolved repository.
   */
  private final Provider<IStartTransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchCountriesUseCaseFactory(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCountriesUseCase get() {
    // The repository is fetched before the module method runs, so if the provider throws, no use
    // case is created.
    return provideFetchCountriesUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchCountriesUseCaseFactory create(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchCountriesUseCaseFactory(module, repositoryProvider);
  }

  public static FetchCountriesUseCase provideFetchCountriesUseCase(UseCaseModule instance,
      IStartTransferRepository repository) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchCountriesUseCase(repository));
  }
}
