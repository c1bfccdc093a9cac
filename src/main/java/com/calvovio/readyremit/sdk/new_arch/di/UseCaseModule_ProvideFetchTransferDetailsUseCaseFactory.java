/*
 * Produces FetchTransferDetailsUseCase instances by handing an ITransferRepository from its
 * provider to UseCaseModule.provideFetchTransferDetailsUseCase. get() does the lookup, and the
 * static provide method makes the module call and guards against null, so the two can be used
 * independently.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferDetailsUseCase;
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory implements Factory<FetchTransferDetailsUseCase> {
  private final UseCaseModule module;

  /**
   * A provider rather than a repository, so a fresh lookup happens on each get().
   */
  private final Provider<ITransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTransferDetailsUseCase get() {
    // This class caches nothing, and repeated calls each reach the module method.
    return provideFetchTransferDetailsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory create(
      UseCaseModule module, Provider<ITransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchTransferDetailsUseCase provideFetchTransferDetailsUseCase(
      UseCaseModule instance, ITransferRepository repository) {
    // A null result from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchTransferDetailsUseCase(repository));
  }
}
