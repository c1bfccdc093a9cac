/*
 * Supplies FetchTransferHistoryUseCase by resolving an ITransferRepository and passing it to the
 * use case's constructor, so history reads go through the same repository binding as transfer
 * details and cancellation.
 */
package com.calvovio.readyremit.sdk.new_arch.business;

import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchTransferHistoryUseCase_Factory implements Factory<FetchTransferHistoryUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchTransferHistoryUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTransferHistoryUseCase get() {
    // Repository lookup happens per call, and no instance is kept between calls, so each call
    // returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static FetchTransferHistoryUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchTransferHistoryUseCase_Factory(repositoryProvider);
  }

  public static FetchTransferHistoryUseCase newInstance(ITransferRepository repository) {
    // Lets a caller build the use case from a repository it already has, without going through the
    // component.
    return new FetchTransferHistoryUseCase(repository);
  }
}
