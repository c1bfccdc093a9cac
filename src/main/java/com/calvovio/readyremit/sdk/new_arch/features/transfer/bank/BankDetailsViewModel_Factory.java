/*
 * Assembles BankDetailsViewModel from five dependencies: use cases that load recipient account
 * fields, fetch dropdown options, create a recipient account and update one, plus an error mapper.
 * Each dependency arrives as a provider, stored by the constructor or by the static create method.
 * get resolves all five and forwards them to newInstance, which calls the view model constructor
 * with the same argument order. The factory keeps no other state.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.CreateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchDropdownOptionsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.GetRecipientAccountFieldsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientAccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BankDetailsViewModel_Factory implements Factory<BankDetailsViewModel> {
  /**
   * The five provider fields are final and set once; none is checked for null here, so a null
   * provider surfaces as a NullPointerException only when get runs.
   */
  private final Provider<GetRecipientAccountFieldsUseCase> getRecipientAccountFieldsUCProvider;

  private final Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider;

  private final Provider<CreateRecipientAccountUseCase> createRecipientAccountUCProvider;

  private final Provider<UpdateRecipientAccountUseCase> updateRecipientAccountUCProvider;

  private final Provider<ReadyRemitErrorMapper> rrErrorMapperProvider;

  public BankDetailsViewModel_Factory(
      Provider<GetRecipientAccountFieldsUseCase> getRecipientAccountFieldsUCProvider,
      Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider,
      Provider<CreateRecipientAccountUseCase> createRecipientAccountUCProvider,
      Provider<UpdateRecipientAccountUseCase> updateRecipientAccountUCProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider) {
    this.getRecipientAccountFieldsUCProvider = getRecipientAccountFieldsUCProvider;
    this.fetchDropdownOptionsUCProvider = fetchDropdownOptionsUCProvider;
    this.createRecipientAccountUCProvider = createRecipientAccountUCProvider;
    this.updateRecipientAccountUCProvider = updateRecipientAccountUCProvider;
    this.rrErrorMapperProvider = rrErrorMapperProvider;
  }

  @Override
  public BankDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, account
    // fields first and error mapper last; if one throws, the later ones are never asked.
    return newInstance(getRecipientAccountFieldsUCProvider.get(), fetchDropdownOptionsUCProvider.get(), createRecipientAccountUCProvider.get(), updateRecipientAccountUCProvider.get(), rrErrorMapperProvider.get());
  }

  public static BankDetailsViewModel_Factory create(
      Provider<GetRecipientAccountFieldsUseCase> getRecipientAccountFieldsUCProvider,
      Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider,
      Provider<CreateRecipientAccountUseCase> createRecipientAccountUCProvider,
      Provider<UpdateRecipientAccountUseCase> updateRecipientAccountUCProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider) {
    // Does the same as the constructor, taking the providers in the same order.
    return new BankDetailsViewModel_Factory(getRecipientAccountFieldsUCProvider, fetchDropdownOptionsUCProvider, createRecipientAccountUCProvider, updateRecipientAccountUCProvider, rrErrorMapperProvider);
  }

  public static BankDetailsViewModel newInstance(
      GetRecipientAccountFieldsUseCase getRecipientAccountFieldsUC,
      FetchDropdownOptionsUseCase fetchDropdownOptionsUC, CreateRecipientAccountUseCase createRecipientAccountUC,
      UpdateRecipientAccountUseCase updateRecipientAccountUC, ReadyRemitErrorMapper rrErrorMapper) {
    // All five parameter types differ, so a swapped argument here would fail to compile, which
    // keeps this call in step with the constructor.
    return new BankDetailsViewModel(getRecipientAccountFieldsUC, fetchDropdownOptionsUC, createRecipientAccountUC, updateRecipientAccountUC, rrErrorMapper);
  }
}
