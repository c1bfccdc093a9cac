/*
 * Supplies StartTransferViewModel instances to dependency injection. The factory keeps six
 * providers: use cases for fetching one quote, fetching several quotes, fetching transfer fields,
 * fetching recipient fields and accepting all policies, plus a StartTransferErrorMapper. get()
 * reads each provider once, in field order, and forwards the six values to newInstance, which
 * calls the view-model constructor positionally. create() and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start;

import com.calvovio.readyremit.sdk.new_arch.business.AcceptAllPoliciesUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuoteUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuotesUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchRecipientFieldsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchTransferFieldsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartTransferViewModel_Factory implements Factory<StartTransferViewModel> {
  private final Provider<FetchQuoteUseCase> fetchQuoteUCProvider;

  private final Provider<FetchQuotesUseCase> fetchQuotesUCProvider;

  private final Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider;

  private final Provider<FetchRecipientFieldsUseCase> fetchRecipientFieldsUCProvider;

  private final Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider;

  /**
   * Named rrErrorMapperProvider but typed as StartTransferErrorMapper, not ReadyRemitErrorMapper;
   * the view-model constructor receives this type.
   */
  private final Provider<StartTransferErrorMapper> rrErrorMapperProvider;

  /**
   * Providers are stored without null checks; a null one surfaces only later, as a
   * NullPointerException when get() calls it.
   */
  public StartTransferViewModel_Factory(Provider<FetchQuoteUseCase> fetchQuoteUCProvider,
      Provider<FetchQuotesUseCase> fetchQuotesUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<FetchRecipientFieldsUseCase> fetchRecipientFieldsUCProvider,
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<StartTransferErrorMapper> rrErrorMapperProvider) {
    this.fetchQuoteUCProvider = fetchQuoteUCProvider;
    this.fetchQuotesUCProvider = fetchQuotesUCProvider;
    this.fetchTransferFieldsUCProvider = fetchTransferFieldsUCProvider;
    this.fetchRecipientFieldsUCProvider = fetchRecipientFieldsUCProvider;
    this.acceptAllPoliciesUseCaseProvider = acceptAllPoliciesUseCaseProvider;
    this.rrErrorMapperProvider = rrErrorMapperProvider;
  }

  @Override
  public StartTransferViewModel get() {
    // A fresh view model is built on every call; the argument order here must match the parameter
    // list of newInstance, which in turn mirrors the view-model constructor.
    return newInstance(fetchQuoteUCProvider.get(), fetchQuotesUCProvider.get(),
        fetchTransferFieldsUCProvider.get(), fetchRecipientFieldsUCProvider.get(),
        acceptAllPoliciesUseCaseProvider.get(), rrErrorMapperProvider.get());
  }

  public static StartTransferViewModel_Factory create(Provider<FetchQuoteUseCase> fetchQuoteUCProvider,
      Provider<FetchQuotesUseCase> fetchQuotesUCProvider,
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<FetchRecipientFieldsUseCase> fetchRecipientFieldsUCProvider,
      Provider<AcceptAllPoliciesUseCase> acceptAllPoliciesUseCaseProvider,
      Provider<StartTransferErrorMapper> rrErrorMapperProvider) {
    return new StartTransferViewModel_Factory(fetchQuoteUCProvider, fetchQuotesUCProvider, fetchTransferFieldsUCProvider, fetchRecipientFieldsUCProvider, acceptAllPoliciesUseCaseProvider, rrErrorMapperProvider);
  }

  public static StartTransferViewModel newInstance(FetchQuoteUseCase fetchQuoteUC,
      FetchQuotesUseCase fetchQuotesUC, FetchTransferFieldsUseCase fetchTransferFieldsUC,
      FetchRecipientFieldsUseCase fetchRecipientFieldsUC, AcceptAllPoliciesUseCase acceptAllPoliciesUseCase,
      StartTransferErrorMapper rrErrorMapper) {
    // All six dependencies go straight to the constructor; this method can also be called on its
    // own when the dependencies are already at hand, bypassing the providers.
    return new StartTransferViewModel(fetchQuoteUC, fetchQuotesUC, fetchTransferFieldsUC, fetchRecipientFieldsUC, acceptAllPoliciesUseCase, rrErrorMapper);
  }
}
