/*
 * Creates FetchTransferFieldsUseCase objects by passing the ITransferRepository from its provider
 * into UseCaseModule.provideFetchTransferFieldsUseCase. get() resolves the dependency, then the
 * static provide method calls the module and enforces a non-null result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchTransferFieldsUseCase;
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
public final class UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory implements Factory<FetchTransferFieldsUseCase> {
  private final UseCaseModule module;

  /**
   * Queried each time get() runs rather than once when the factory is built.
   */
  private final Provider<ITransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTransferFieldsUseCase get() {
    // The Singleton scope recorded in the metadata is not applied in this class, so each call runs
    // the module method again.
    return provideFetchTransferFieldsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory create(UseCaseModule module,
      Provider<ITransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchTransferFieldsUseCase provideFetchTransferFieldsUseCase(UseCaseModule instance,
      ITransferRepository repository) {
    // Throws NullPointerException if provideFetchTransferFieldsUseCase returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchTransferFieldsUseCase(repository));
  }
}
