/*
 * Builds FetchQuoteUseCase objects for Dagger from a provider of the transfer repository, which is
 * resolved only when get() runs.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.IStartTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchQuoteUseCase_Factory implements Factory<FetchQuoteUseCase> {
  /**
   * Only the provider is kept. Each get() looks the repository up afresh, and building this
   * factory does not force the repository to exist.
   */
  private final Provider<IStartTransferRepository> repositoryProvider;

  public FetchQuoteUseCase_Factory(Provider<IStartTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchQuoteUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchQuoteUseCase_Factory create(
      Provider<IStartTransferRepository> repositoryProvider) {
    return new FetchQuoteUseCase_Factory(repositoryProvider);
  }

  /**
   * This is the single place the use case is constructed, shared by get() and by any caller that
   * already holds a repository.
   */
  public static FetchQuoteUseCase newInstance(IStartTransferRepository repository) {
    return new FetchQuoteUseCase(repository);
  }
}
