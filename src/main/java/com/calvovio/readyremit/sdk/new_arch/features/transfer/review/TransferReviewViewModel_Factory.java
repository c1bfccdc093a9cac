/*
 * Supplies TransferReviewViewModel instances to dependency injection. Three providers are stored:
 * the quote-fetching use case, the transfer-details use case and a Moshi JSON instance. get()
 * reads each provider once, in that order, and passes the results to newInstance, which calls the
 * view-model constructor with the same argument order.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review;

import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferDetailsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuoteUseCase;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferReviewViewModel_Factory implements Factory<TransferReviewViewModel> {
  private final Provider<FetchQuoteUseCase> fetchQuoteUCProvider;

  private final Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider;

  /**
   * Moshi comes from the injection graph rather than being built here, so the view model gets
   * whatever Moshi configuration the graph binds.
   */
  private final Provider<Moshi> moshiProvider;

  public TransferReviewViewModel_Factory(Provider<FetchQuoteUseCase> fetchQuoteUCProvider,
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider, Provider<Moshi> moshiProvider) {
    this.fetchQuoteUCProvider = fetchQuoteUCProvider;
    this.fetchTransferDetailsUCProvider = fetchTransferDetailsUCProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TransferReviewViewModel get() {
    return newInstance(fetchQuoteUCProvider.get(), fetchTransferDetailsUCProvider.get(), moshiProvider.get());
  }

  public static TransferReviewViewModel_Factory create(Provider<FetchQuoteUseCase> fetchQuoteUCProvider,
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider, Provider<Moshi> moshiProvider) {
    // Only stores the providers; no dependency is created until get() is called.
    return new TransferReviewViewModel_Factory(fetchQuoteUCProvider, fetchTransferDetailsUCProvider, moshiProvider);
  }

  public static TransferReviewViewModel newInstance(FetchQuoteUseCase fetchQuoteUC,
      FetchTransferDetailsUseCase fetchTransferDetailsUC, Moshi moshi) {
    return new TransferReviewViewModel(fetchQuoteUC, fetchTransferDetailsUC, moshi);
  }
}
