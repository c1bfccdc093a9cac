/*
 * Creates FetchQuotesUseCase objects by giving the IStartTransferRepository from its provider to
 * UseCaseModule.provideFetchQuotesUseCase. get() resolves the dependency and delegates to the
 * static method, which calls the module and rejects a null result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuotesUseCase;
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
public final class UseCaseModule_ProvideFetchQuotesUseCaseFactory implements Factory<FetchQuotesUseCase> {
  private final UseCaseModule module;

  /**
   * Kept as a provider so that a repository is obtained on every get(), not once at construction.
   */
  private final Provider<IStartTransferRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchQuotesUseCaseFactory(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchQuotesUseCase get() {
    // The Singleton scope in the metadata is not applied inside this class, and each call returns
    // whatever the module method yields.
    return provideFetchQuotesUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchQuotesUseCaseFactory create(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchQuotesUseCaseFactory(module, repositoryProvider);
  }

  public static FetchQuotesUseCase provideFetchQuotesUseCase(UseCaseModule instance,
      IStartTransferRepository repository) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchQuotesUseCase(repository));
  }
}
