/*
 * Produces SenderCardViewModel instances around one use case that fetches sender cards: create
 * wraps a provider of that use case, and get resolves it and passes it through newInstance to the
 * constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.senderCards;

import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchSenderCardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SenderCardViewModel_Factory implements Factory<SenderCardViewModel> {
  private final Provider<FetchSenderCardsUseCase> fetchCardsUCProvider;

  public SenderCardViewModel_Factory(Provider<FetchSenderCardsUseCase> fetchCardsUCProvider) {
    this.fetchCardsUCProvider = fetchCardsUCProvider;
  }

  @Override
  public SenderCardViewModel get() {
    // The factory holds only the provider, never a use case, so whether repeated calls share one
    // instance depends on what the provider returns.
    return newInstance(fetchCardsUCProvider.get());
  }

  public static SenderCardViewModel_Factory create(
      Provider<FetchSenderCardsUseCase> fetchCardsUCProvider) {
    return new SenderCardViewModel_Factory(fetchCardsUCProvider);
  }

  public static SenderCardViewModel newInstance(FetchSenderCardsUseCase fetchCardsUC) {
    return new SenderCardViewModel(fetchCardsUC);
  }
}
