/*
 * Builds ChooseLocationViewModel from a use case that fetches transfer fields and one that fetches
 * dropdown options. create stores the two providers in a new factory, and get resolves both and
 * passes them through newInstance to the constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup;

import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchDropdownOptionsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchTransferFieldsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseLocationViewModel_Factory implements Factory<ChooseLocationViewModel> {
  private final Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider;

  private final Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider;

  public ChooseLocationViewModel_Factory(
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider) {
    this.fetchTransferFieldsUCProvider = fetchTransferFieldsUCProvider;
    this.fetchDropdownOptionsUCProvider = fetchDropdownOptionsUCProvider;
  }

  @Override
  public ChooseLocationViewModel get() {
    // The transfer fields provider is resolved before the dropdown one because arguments are
    // evaluated left to right. Each call asks both providers again, so the factory never caches a
    // use case.
    return newInstance(fetchTransferFieldsUCProvider.get(), fetchDropdownOptionsUCProvider.get());
  }

  public static ChooseLocationViewModel_Factory create(
      Provider<FetchTransferFieldsUseCase> fetchTransferFieldsUCProvider,
      Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUCProvider) {
    return new ChooseLocationViewModel_Factory(fetchTransferFieldsUCProvider, fetchDropdownOptionsUCProvider);
  }

  /**
   * Callers that already hold both use cases can use this method to skip the providers.
   */
  public static ChooseLocationViewModel newInstance(FetchTransferFieldsUseCase fetchTransferFieldsUC,
      FetchDropdownOptionsUseCase fetchDropdownOptionsUC) {
    return new ChooseLocationViewModel(fetchTransferFieldsUC, fetchDropdownOptionsUC);
  }
}
