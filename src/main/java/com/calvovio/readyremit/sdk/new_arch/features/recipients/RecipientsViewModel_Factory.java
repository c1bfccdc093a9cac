/*
 * Creates RecipientsViewModel instances for Dagger from four providers covering recipient
 * fetching, sender-detail fetching, policy acceptance and error mapping. The factory holds only
 * providers. Each get() resolves all four in field order and passes them through newInstance to
 * the view model constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.business.AcceptAllPoliciesUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.FetchRecipientsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.FetchSenderDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipientsViewModel_Factory implements Factory<RecipientsViewModel> {
  /**
   * Kept as providers rather than instances, so nothing is resolved until get() runs.
   */
  private final Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider;

  private final Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider;

  private final Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider;

  private final Provider<ReadyRemitErrorMapper> rrErrorMapperProvider;

  public RecipientsViewModel_Factory(Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider,
      Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider,
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider) {
    this.fetchRecipientsUCProvider = fetchRecipientsUCProvider;
    this.fetchSenderDetailsUCProvider = fetchSenderDetailsUCProvider;
    this.acceptAllPoliciesUseCaseProvider = acceptAllPoliciesUseCaseProvider;
    this.rrErrorMapperProvider = rrErrorMapperProvider;
  }

  @Override
  public RecipientsViewModel get() {
    // There is no caching: two calls yield two distinct view models, each built from whatever the
    // providers return at that moment. An exception from an earlier provider stops the later ones
    // from being called.
    return newInstance(fetchRecipientsUCProvider.get(), fetchSenderDetailsUCProvider.get(), acceptAllPoliciesUseCaseProvider.get(), rrErrorMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static RecipientsViewModel_Factory create(
      Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider,
      Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider,
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider) {
    return new RecipientsViewModel_Factory(fetchRecipientsUCProvider, fetchSenderDetailsUCProvider, acceptAllPoliciesUseCaseProvider, rrErrorMapperProvider);
  }

  /**
   * Direct construction path for when the four dependencies already exist; the argument order
   * matches the RecipientsViewModel constructor one to one.
   */
  public static RecipientsViewModel newInstance(FetchRecipientsUseCase fetchRecipientsUC,
      FetchSenderDetailsUseCase fetchSenderDetailsUC,
      AcceptAllPoliciesUseCase acceptAllPoliciesUseCase, ReadyRemitErrorMapper rrErrorMapper) {
    return new RecipientsViewModel(fetchRecipientsUC, fetchSenderDetailsUC, acceptAllPoliciesUseCase, rrErrorMapper);
  }
}
