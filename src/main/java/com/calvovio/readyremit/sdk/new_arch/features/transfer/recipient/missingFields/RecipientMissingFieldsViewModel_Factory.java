/*
 * Supplies RecipientMissingFieldsViewModel instances to dependency injection. The factory holds
 * two providers, one for the update-recipient use case and one for the error mapper. get() pulls
 * one value from each and passes them to newInstance, which runs the view-model constructor with
 * the use case first and the mapper second.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipientMissingFieldsViewModel_Factory implements Factory<RecipientMissingFieldsViewModel> {
  private final Provider<UpdateRecipientUseCase> updateRecipientUCProvider;

  private final Provider<ReadyRemitErrorMapper> rrErrorMapperProvider;

  public RecipientMissingFieldsViewModel_Factory(Provider<UpdateRecipientUseCase> updateRecipientUCProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider) {
    this.updateRecipientUCProvider = updateRecipientUCProvider;
    this.rrErrorMapperProvider = rrErrorMapperProvider;
  }

  @Override
  public RecipientMissingFieldsViewModel get() {
    // Both providers are queried on every call, so each call yields a separate view model even
    // when the providers hand back the same objects.
    return newInstance(updateRecipientUCProvider.get(), rrErrorMapperProvider.get());
  }

  public static RecipientMissingFieldsViewModel_Factory create(
      Provider<UpdateRecipientUseCase> updateRecipientUCProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider) {
    // Only wraps the constructor; neither provider is invoked until get() runs.
    return new RecipientMissingFieldsViewModel_Factory(updateRecipientUCProvider, rrErrorMapperProvider);
  }

  public static RecipientMissingFieldsViewModel newInstance(UpdateRecipientUseCase updateRecipientUC,
      ReadyRemitErrorMapper rrErrorMapper) {
    return new RecipientMissingFieldsViewModel(updateRecipientUC, rrErrorMapper);
  }
}
