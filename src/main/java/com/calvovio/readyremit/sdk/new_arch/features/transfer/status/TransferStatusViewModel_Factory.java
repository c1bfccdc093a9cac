/*
 * Supplies TransferStatusViewModel instances to dependency injection. Four providers are held: use
 * cases for fetching transfer details, fetching transfer fields and cancelling a transfer, plus a
 * ReadyRemitErrorMapper. get() pulls one value from each, in that order, and newInstance passes
 * them to the view-model constructor in the same order.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.status;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.business.CancelTransferUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferDetailsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchTransferFieldsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferStatusViewModel_Factory implements Factory<TransferStatusViewModel> {
  private final Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider;

  private final Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider;

  private final Provider<CancelTransferUseCase> cancelTransferUseCaseProvider;

  /**
   * This is the general ReadyRemitErrorMapper type, the same one the missing-fields factory
   * injects, unlike the mapper type the start-transfer factory uses.
   */
  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  public TransferStatusViewModel_Factory(Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<CancelTransferUseCase> cancelTransferUseCaseProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    this.fetchTransferDetailsUCProvider = fetchTransferDetailsUCProvider;
    this.fetchTransferFieldsUCProvider = fetchTransferFieldsUCProvider;
    this.cancelTransferUseCaseProvider = cancelTransferUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public TransferStatusViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are not asked; every successful call yields a new view model.
    return newInstance(fetchTransferDetailsUCProvider.get(), fetchTransferFieldsUCProvider.get(), cancelTransferUseCaseProvider.get(), errorMapperProvider.get());
  }

  public static TransferStatusViewModel_Factory create(
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<CancelTransferUseCase> cancelTransferUseCaseProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    // Static counterpart of the constructor; it stores the providers without calling any of them.
    return new TransferStatusViewModel_Factory(fetchTransferDetailsUCProvider, fetchTransferFieldsUCProvider, cancelTransferUseCaseProvider, errorMapperProvider);
  }

  public static TransferStatusViewModel newInstance(
      FetchTransferDetailsUseCase fetchTransferDetailsUC,
      FetchTransferFieldsUseCase fetchTransferFieldsUC, CancelTransferUseCase cancelTransferUseCase,
      ReadyRemitErrorMapper errorMapper) {
    // Can be called directly with ready objects, which skips the providers entirely.
    return new TransferStatusViewModel(fetchTransferDetailsUC, fetchTransferFieldsUC, cancelTransferUseCase, errorMapper);
  }
}
