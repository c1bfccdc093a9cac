/*
 * Supplies LaunchViewModel instances to Dagger from six providers: recipients, sender details, a
 * policy-acceptance check, corridors, countries and an error mapper. The providers are stored at
 * construction and only queried inside get(), so building the factory triggers none of those
 * dependencies. get() forwards the resolved values to newInstance, whose parameter order must stay
 * in step with the LaunchViewModel constructor it calls.
 */
package com.calvovio.readyremit.sdk.new_arch.features.launch;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.business.FetchRecipientsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.FetchSenderDetailsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.GetIfUserHasAcceptedPolicies;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchCorridorsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchCountriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  /**
   * There is one field per constructor parameter, in the same order the view model's constructor
   * takes them, and none is checked for null here.
   */
  private final Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider;

  private final Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider;

  private final Provider<GetIfUserHasAcceptedPolicies> getIfUserHasAcceptedPoliciesProvider;

  private final Provider<FetchCorridorsUseCase> fetchCorridorsUseCaseProvider;

  private final Provider<FetchCountriesUseCase> fetchCountriesUCProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  public LaunchViewModel_Factory(Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider,
      Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider,
      Provider<GetIfUserHasAcceptedPolicies> getIfUserHasAcceptedPoliciesProvider,
      Provider<FetchCorridorsUseCase> fetchCorridorsUseCaseProvider,
      Provider<FetchCountriesUseCase> fetchCountriesUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    this.fetchRecipientsUCProvider = fetchRecipientsUCProvider;
    this.fetchSenderDetailsUCProvider = fetchSenderDetailsUCProvider;
    this.getIfUserHasAcceptedPoliciesProvider = getIfUserHasAcceptedPoliciesProvider;
    this.fetchCorridorsUseCaseProvider = fetchCorridorsUseCaseProvider;
    this.fetchCountriesUCProvider = fetchCountriesUCProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public LaunchViewModel get() {
    // Java evaluates arguments left to right, so the recipients provider is queried first and the
    // error mapper last. If any provider throws, the ones after it are never called and no view
    // model is built. Every successful call returns a new LaunchViewModel.
    return newInstance(fetchRecipientsUCProvider.get(), fetchSenderDetailsUCProvider.get(), getIfUserHasAcceptedPoliciesProvider.get(), fetchCorridorsUseCaseProvider.get(), fetchCountriesUCProvider.get(), errorMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives callers a static entry point with the
   * identical six-provider signature.
   */
  public static LaunchViewModel_Factory create(
      Provider<FetchRecipientsUseCase> fetchRecipientsUCProvider,
      Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUCProvider,
      Provider<GetIfUserHasAcceptedPolicies> getIfUserHasAcceptedPoliciesProvider,
      Provider<FetchCorridorsUseCase> fetchCorridorsUseCaseProvider,
      Provider<FetchCountriesUseCase> fetchCountriesUCProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    return new LaunchViewModel_Factory(fetchRecipientsUCProvider, fetchSenderDetailsUCProvider, getIfUserHasAcceptedPoliciesProvider, fetchCorridorsUseCaseProvider, fetchCountriesUCProvider, errorMapperProvider);
  }

  /**
   * Builds the view model from ready dependencies, bypassing the providers. All six parameter
   * types differ, so a swapped argument is a compile error rather than a silent mix-up.
   */
  public static LaunchViewModel newInstance(FetchRecipientsUseCase fetchRecipientsUC,
      FetchSenderDetailsUseCase fetchSenderDetailsUC,
      GetIfUserHasAcceptedPolicies getIfUserHasAcceptedPolicies,
      FetchCorridorsUseCase fetchCorridorsUseCase, FetchCountriesUseCase fetchCountriesUC,
      ReadyRemitErrorMapper errorMapper) {
    return new LaunchViewModel(fetchRecipientsUC, fetchSenderDetailsUC, getIfUserHasAcceptedPolicies, fetchCorridorsUseCase, fetchCountriesUC, errorMapper);
  }
}
