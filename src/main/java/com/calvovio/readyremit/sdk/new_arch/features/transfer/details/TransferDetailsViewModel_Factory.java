/*
 * Creates TransferDetailsViewModel from a use case that fetches transfer details and a
 * ReadyRemitErrorMapper. The providers given to create or the constructor are kept unchanged, and
 * each get call resolves both and forwards them to newInstance.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.details;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferDetailsViewModel_Factory implements Factory<TransferDetailsViewModel> {
  private final Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  public TransferDetailsViewModel_Factory(
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    this.fetchTransferDetailsUCProvider = fetchTransferDetailsUCProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TransferDetailsViewModel get() {
    // A fresh lookup happens on each call, the details use case first and then the mapper. A null
    // provider passed in earlier fails here, not at construction.
    return newInstance(fetchTransferDetailsUCProvider.get(), errorMapperProvider.get());
  }

  public static TransferDetailsViewModel_Factory create(
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    return new TransferDetailsViewModel_Factory(fetchTransferDetailsUCProvider, errorMapperProvider);
  }

  /**
   * Takes ready instances instead of providers and adds no logic beyond the constructor call.
   */
  public static TransferDetailsViewModel newInstance(
      FetchTransferDetailsUseCase fetchTransferDetailsUC, ReadyRemitErrorMapper errorMapper) {
    return new TransferDetailsViewModel(fetchTransferDetailsUC, errorMapper);
  }
}
