/*
 * Builds ReceiptViewModel objects. The factory keeps four providers: the transfer-details use
 * case, the event logger, the error mapper and the analytics provider. Each get() takes one value
 * from each and passes them through newInstance to the view model constructor. create wraps the
 * constructor, and newInstance builds a view model from dependencies already in hand.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.receipt;

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchTransferDetailsUseCase;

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
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  // Stored as providers so that each get() resolves its dependencies anew instead of reusing
  // values taken when the factory was made.
  private final Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider;

  private final Provider<LogEventUseCase> logUCProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public ReceiptViewModel_Factory(
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<LogEventUseCase> logUCProvider, Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.fetchTransferDetailsUCProvider = fetchTransferDetailsUCProvider;
    this.logUCProvider = logUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // Returns a new ReceiptViewModel per call. The providers are asked left to right, and a
    // throwing provider ends the call before the view model is built.
    return newInstance(fetchTransferDetailsUCProvider.get(), logUCProvider.get(), errorMapperProvider.get(), iAnalyticsProvider.get());
  }

  public static ReceiptViewModel_Factory create(
      Provider<FetchTransferDetailsUseCase> fetchTransferDetailsUCProvider,
      Provider<LogEventUseCase> logUCProvider, Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    // No provider is asked here; resolution waits for get().
    return new ReceiptViewModel_Factory(fetchTransferDetailsUCProvider, logUCProvider, errorMapperProvider, iAnalyticsProvider);
  }

  public static ReceiptViewModel newInstance(FetchTransferDetailsUseCase fetchTransferDetailsUC,
      LogEventUseCase logUC, ReadyRemitErrorMapper errorMapper,
      IAnalyticsProvider iAnalyticsProvider) {
    return new ReceiptViewModel(fetchTransferDetailsUC, logUC, errorMapper, iAnalyticsProvider);
  }
}
