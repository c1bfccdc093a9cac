/*
 * Builds HomeViewModel instances for Dagger by holding one Provider per constructor dependency and
 * resolving them only when an instance is requested. The constructor, or the static create, stores
 * the three providers. get() then pulls a policy-acceptance use case, an error mapper and a
 * transfer-history use case, and hands them to newInstance, which calls the HomeViewModel
 * constructor directly.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.business.AcceptAllPoliciesUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferHistoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Stored without a null check, so a null provider surfaces as a NullPointerException on the
   * first get(), not when the factory is built.
   */
  private final Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider;

  private final Provider<ReadyRemitErrorMapper> rrErrorMapperProvider;

  private final Provider<FetchTransferHistoryUseCase> fetchTransferHistoryUCProvider;

  public HomeViewModel_Factory(
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider,
      Provider<FetchTransferHistoryUseCase> fetchTransferHistoryUCProvider) {
    this.acceptAllPoliciesUseCaseProvider = acceptAllPoliciesUseCaseProvider;
    this.rrErrorMapperProvider = rrErrorMapperProvider;
    this.fetchTransferHistoryUCProvider = fetchTransferHistoryUCProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(acceptAllPoliciesUseCaseProvider.get(), rrErrorMapperProvider.get(), fetchTransferHistoryUCProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider,
      Provider<FetchTransferHistoryUseCase> fetchTransferHistoryUCProvider) {
    return new HomeViewModel_Factory(acceptAllPoliciesUseCaseProvider, rrErrorMapperProvider, fetchTransferHistoryUCProvider);
  }

  /**
   * Usable without any providers when the dependencies are already in hand.
   */
  public static HomeViewModel newInstance(AcceptAllPoliciesUseCase acceptAllPoliciesUseCase,
      ReadyRemitErrorMapper rrErrorMapper, FetchTransferHistoryUseCase fetchTransferHistoryUC) {
    return new HomeViewModel(acceptAllPoliciesUseCase, rrErrorMapper, fetchTransferHistoryUC);
  }
}
