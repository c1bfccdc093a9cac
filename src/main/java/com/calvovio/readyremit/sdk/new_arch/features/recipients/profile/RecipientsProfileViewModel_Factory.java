/*
 * Builds RecipientsProfileViewModel objects from two dependency providers, one for a use case that
 * deletes a recipient and one for a use case that deletes a recipient account. The static create
 * method stores both providers in a new factory. Each get call asks both providers for a value and
 * passes the results to newInstance, which calls the view model constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile;

import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipientsProfileViewModel_Factory implements Factory<RecipientsProfileViewModel> {
  private final Provider<DeleteRecipientUseCase> deleteRecipientUCProvider;

  private final Provider<DeleteRecipientAccountUseCase> deleteRecipientAccountUCProvider;

  public RecipientsProfileViewModel_Factory(
      Provider<DeleteRecipientUseCase> deleteRecipientUCProvider,
      Provider<DeleteRecipientAccountUseCase> deleteRecipientAccountUCProvider) {
    this.deleteRecipientUCProvider = deleteRecipientUCProvider;
    this.deleteRecipientAccountUCProvider = deleteRecipientAccountUCProvider;
  }

  @Override
  public RecipientsProfileViewModel get() {
    // Both providers are asked again on every call, the recipient use case first, so each view
    // model receives whatever instances the providers supply at that moment.
    return newInstance(deleteRecipientUCProvider.get(), deleteRecipientAccountUCProvider.get());
  }

  public static RecipientsProfileViewModel_Factory create(
      Provider<DeleteRecipientUseCase> deleteRecipientUCProvider,
      Provider<DeleteRecipientAccountUseCase> deleteRecipientAccountUCProvider) {
    return new RecipientsProfileViewModel_Factory(deleteRecipientUCProvider, deleteRecipientAccountUCProvider);
  }

  /**
   * Callers that already hold both use cases can use this method to skip the providers.
   */
  public static RecipientsProfileViewModel newInstance(DeleteRecipientUseCase deleteRecipientUC,
      DeleteRecipientAccountUseCase deleteRecipientAccountUC) {
    return new RecipientsProfileViewModel(deleteRecipientUC, deleteRecipientAccountUC);
  }
}
