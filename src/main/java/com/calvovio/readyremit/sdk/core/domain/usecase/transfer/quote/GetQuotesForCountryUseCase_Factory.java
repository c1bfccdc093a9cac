/*
 * Builds GetQuotesForCountryUseCase objects for Dagger from two providers: the transfer repository
 * and the dispatcher provider. Both are resolved inside get() rather than when the factory is
 * made. create() and the constructor only store the providers, and newInstance() is the one place
 * the use case is constructed.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetQuotesForCountryUseCase_Factory implements Factory<GetQuotesForCountryUseCase> {
  private final Provider<IStartTransferRepository> repositoryProvider;

  private final Provider<IDispatcherProvider> iDispatcherProvider;

  public GetQuotesForCountryUseCase_Factory(
      Provider<IStartTransferRepository> repositoryProvider,
      Provider<IDispatcherProvider> iDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.iDispatcherProvider = iDispatcherProvider;
  }

  @Override
  public GetQuotesForCountryUseCase get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // dispatcher provider. Each call makes a new use case and keeps no reference to it.
    return newInstance(repositoryProvider.get(), iDispatcherProvider.get());
  }

  public static GetQuotesForCountryUseCase_Factory create(
      Provider<IStartTransferRepository> repositoryProvider,
      Provider<IDispatcherProvider> iDispatcherProvider) {
    return new GetQuotesForCountryUseCase_Factory(repositoryProvider, iDispatcherProvider);
  }

  public static GetQuotesForCountryUseCase newInstance(IStartTransferRepository repository,
      IDispatcherProvider iDispatcherProvider) {
    return new GetQuotesForCountryUseCase(repository, iDispatcherProvider);
  }
}
