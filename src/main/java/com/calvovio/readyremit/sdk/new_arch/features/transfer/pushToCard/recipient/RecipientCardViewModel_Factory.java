/*
 * Produces RecipientCardViewModel objects for dependency injection from six providers: card
 * session creation, card session polling, recipient card creation, the card-creation error mapper,
 * event logging, and analytics. The constructor, or create, records the six providers. get()
 * resolves each one in the constructor's parameter order and passes the results to newInstance,
 * which calls the view model constructor. Every get() yields a new view model, while whether a
 * dependency instance is shared depends on its provider.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.recipient;

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientCardUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipientCardViewModel_Factory implements Factory<RecipientCardViewModel> {
  /**
   * Held as a provider, so no session use case is obtained until get() runs. The same holds for
   * the other five fields.
   */
  private final Provider<CreateCardSessionUseCase> createCardSessionUCProvider;

  private final Provider<PollCardSessionUseCase> pollCardSessionUCProvider;

  private final Provider<CreateRecipientCardUseCase> createRecipientCardUCProvider;

  private final Provider<CardCreationErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public RecipientCardViewModel_Factory(
      Provider<CreateCardSessionUseCase> createCardSessionUCProvider,
      Provider<PollCardSessionUseCase> pollCardSessionUCProvider,
      Provider<CreateRecipientCardUseCase> createRecipientCardUCProvider,
      Provider<CardCreationErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.createCardSessionUCProvider = createCardSessionUCProvider;
    this.pollCardSessionUCProvider = pollCardSessionUCProvider;
    this.createRecipientCardUCProvider = createRecipientCardUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public RecipientCardViewModel get() {
    // Resolution follows the constructor order: session creation, polling, recipient card
    // creation, error mapper, logging, then analytics. If a provider throws, the build stops
    // before the view model constructor is reached.
    return newInstance(createCardSessionUCProvider.get(), pollCardSessionUCProvider.get(), createRecipientCardUCProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static RecipientCardViewModel_Factory create(
      Provider<CreateCardSessionUseCase> createCardSessionUCProvider,
      Provider<PollCardSessionUseCase> pollCardSessionUCProvider,
      Provider<CreateRecipientCardUseCase> createRecipientCardUCProvider,
      Provider<CardCreationErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new RecipientCardViewModel_Factory(createCardSessionUCProvider, pollCardSessionUCProvider, createRecipientCardUCProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Constructs the view model directly from ready values. get() uses it, and callers can also call
   * it to build the view model without providers.
   */
  public static RecipientCardViewModel newInstance(
      CreateCardSessionUseCase createCardSessionUC, PollCardSessionUseCase pollCardSessionUC,
      CreateRecipientCardUseCase createRecipientCardUC, CardCreationErrorMapper errorMapper,
      LogEventUseCase logEventUC, IAnalyticsProvider iAnalyticsProvider) {
    return new RecipientCardViewModel(createCardSessionUC, pollCardSessionUC, createRecipientCardUC, errorMapper, logEventUC, iAnalyticsProvider);
  }
}
