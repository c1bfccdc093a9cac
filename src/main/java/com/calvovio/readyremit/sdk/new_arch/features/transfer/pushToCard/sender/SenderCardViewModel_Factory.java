/*
 * Builds SenderCardViewModel objects on request. The six dependency providers are stored when the
 * factory is made. Each get() asks every provider for one value and hands the six values to
 * newInstance, which runs the view model constructor. create is a static shortcut for the
 * constructor, and code that already holds the dependencies can call newInstance directly.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.sender;

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.CreateSenderAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record that this binding carries no scope and no
 * qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SenderCardViewModel_Factory implements Factory<SenderCardViewModel> {
  // Providers are kept rather than resolved values, so each get() asks them again; whether two
  // view models share a use case depends on how that provider was bound.
  private final Provider<CreateCardSessionUseCase> createCardSessionUCProvider;

  private final Provider<PollCardSessionUseCase> pollCardSessionUCProvider;

  private final Provider<CreateSenderAccountUseCase> createSenderCardUCProvider;

  private final Provider<CardCreationErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public SenderCardViewModel_Factory(
      Provider<CreateCardSessionUseCase> createCardSessionUCProvider,
      Provider<PollCardSessionUseCase> pollCardSessionUCProvider,
      Provider<CreateSenderAccountUseCase> createSenderCardUCProvider,
      Provider<CardCreationErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.createCardSessionUCProvider = createCardSessionUCProvider;
    this.pollCardSessionUCProvider = pollCardSessionUCProvider;
    this.createSenderCardUCProvider = createSenderCardUCProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public SenderCardViewModel get() {
    // Each call returns a new SenderCardViewModel. The providers are asked left to right in
    // constructor order, so if one throws, the later ones are never asked and nothing is built.
    return newInstance(createCardSessionUCProvider.get(), pollCardSessionUCProvider.get(), createSenderCardUCProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static SenderCardViewModel_Factory create(
      Provider<CreateCardSessionUseCase> createCardSessionUCProvider,
      Provider<PollCardSessionUseCase> pollCardSessionUCProvider,
      Provider<CreateSenderAccountUseCase> createSenderCardUCProvider,
      Provider<CardCreationErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    // Only stores the providers; none of them is asked until get() runs.
    return new SenderCardViewModel_Factory(createCardSessionUCProvider, pollCardSessionUCProvider, createSenderCardUCProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  public static SenderCardViewModel newInstance(CreateCardSessionUseCase createCardSessionUC,
      PollCardSessionUseCase pollCardSessionUC, CreateSenderAccountUseCase createSenderCardUC,
      CardCreationErrorMapper errorMapper, LogEventUseCase logEventUC,
      IAnalyticsProvider iAnalyticsProvider) {
    // The arguments are passed through unchanged, in the same order the view model constructor
    // takes them.
    return new SenderCardViewModel(createCardSessionUC, pollCardSessionUC, createSenderCardUC, errorMapper, logEventUC, iAnalyticsProvider);
  }
}
