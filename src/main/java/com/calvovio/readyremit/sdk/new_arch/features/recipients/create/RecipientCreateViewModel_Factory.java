/*
 * Produces RecipientCreateViewModel instances for Dagger, pairing a create-recipient use case and
 * an update-recipient use case with an error mapper. Providers passed to the constructor or to
 * create are stored untouched. get() resolves them in that order and hands the results to
 * newInstance.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.create;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.CreateRecipientUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipientCreateViewModel_Factory implements Factory<RecipientCreateViewModel> {
  /**
   * Stored without null checks, so a missing provider only fails when get() dereferences it.
   */
  private final Provider<CreateRecipientUseCase> createRecipientUCProvider;

  private final Provider<UpdateRecipientUseCase> updateRecipientUCProvider;

  private final Provider<ReadyRemitErrorMapper> rrErrorMapperProvider;

  public RecipientCreateViewModel_Factory(
      Provider<CreateRecipientUseCase> createRecipientUCProvider,
      Provider<UpdateRecipientUseCase> updateRecipientUCProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider) {
    this.createRecipientUCProvider = createRecipientUCProvider;
    this.updateRecipientUCProvider = updateRecipientUCProvider;
    this.rrErrorMapperProvider = rrErrorMapperProvider;
  }

  @Override
  public RecipientCreateViewModel get() {
    // Every call resolves all three providers again and yields a new view model; nothing from a
    // prior call is reused by this factory.
    return newInstance(createRecipientUCProvider.get(), updateRecipientUCProvider.get(), rrErrorMapperProvider.get());
  }

  public static RecipientCreateViewModel_Factory create(
      Provider<CreateRecipientUseCase> createRecipientUCProvider,
      Provider<UpdateRecipientUseCase> updateRecipientUCProvider,
      Provider<ReadyRemitErrorMapper> rrErrorMapperProvider) {
    return new RecipientCreateViewModel_Factory(createRecipientUCProvider, updateRecipientUCProvider, rrErrorMapperProvider);
  }

  /**
   * Takes already-built dependencies and calls the constructor directly, skipping all three
   * providers.
   */
  public static RecipientCreateViewModel newInstance(CreateRecipientUseCase createRecipientUC,
      UpdateRecipientUseCase updateRecipientUC, ReadyRemitErrorMapper rrErrorMapper) {
    return new RecipientCreateViewModel(createRecipientUC, updateRecipientUC, rrErrorMapper);
  }
}
