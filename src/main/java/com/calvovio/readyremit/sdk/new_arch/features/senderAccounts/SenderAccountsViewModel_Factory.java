/*
 * Builds SenderAccountsViewModel objects for dependency injection from five providers. The
 * constructor, or the static create, stores the providers. Each get() call asks every provider for
 * its current value, in the order the view model's constructor takes them, and passes the results
 * to newInstance, which calls that constructor. No dependency value is read when the factory is
 * made, only when a view model is requested.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderAccounts;

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.DeleteSenderAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.FetchSenderCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SenderAccountsViewModel_Factory implements Factory<SenderAccountsViewModel> {
  /**
   * The fields keep the providers rather than their values, so each get() reads from them again.
   * None is checked for null here, so a null provider fails with a NullPointerException only when
   * get() runs.
   */
  private final Provider<FetchSenderCardsUseCase> fetchCardsUCProvider;

  private final Provider<DeleteSenderAccountUseCase> deleteCardUCProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public SenderAccountsViewModel_Factory(Provider<FetchSenderCardsUseCase> fetchCardsUCProvider,
      Provider<DeleteSenderAccountUseCase> deleteCardUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.fetchCardsUCProvider = fetchCardsUCProvider;
    this.deleteCardUCProvider = deleteCardUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public SenderAccountsViewModel get() {
    // Arguments are evaluated left to right, so the fetch-cards provider is asked first and the
    // analytics provider last. Each call builds a new view model.
    return newInstance(fetchCardsUCProvider.get(), deleteCardUCProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static SenderAccountsViewModel_Factory create(
      Provider<FetchSenderCardsUseCase> fetchCardsUCProvider,
      Provider<DeleteSenderAccountUseCase> deleteCardUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new SenderAccountsViewModel_Factory(fetchCardsUCProvider, deleteCardUCProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Builds the view model directly from ready values with no providers involved. get() uses it,
   * and callers that already hold the dependencies can call it without a factory object.
   */
  public static SenderAccountsViewModel newInstance(FetchSenderCardsUseCase fetchCardsUC,
      DeleteSenderAccountUseCase deleteCardUC, ReadyRemitErrorMapper errorMapper,
      LogEventUseCase logEventUC, IAnalyticsProvider iAnalyticsProvider) {
    return new SenderAccountsViewModel(fetchCardsUC, deleteCardUC, errorMapper, logEventUC, iAnalyticsProvider);
  }
}
