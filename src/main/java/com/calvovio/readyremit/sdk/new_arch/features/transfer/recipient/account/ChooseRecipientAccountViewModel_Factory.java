/*
 * Supplies ChooseRecipientAccountViewModel instances to dependency injection: the factory stores a
 * provider for the delete-recipient use case, and get() pulls one value from it and passes it to
 * newInstance, which runs the view-model constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account;

import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseRecipientAccountViewModel_Factory implements Factory<ChooseRecipientAccountViewModel> {
  private final Provider<DeleteRecipientUseCase> deleteRecipientUCProvider;

  public ChooseRecipientAccountViewModel_Factory(Provider<DeleteRecipientUseCase> deleteRecipientUCProvider) {
    this.deleteRecipientUCProvider = deleteRecipientUCProvider;
  }

  @Override
  public ChooseRecipientAccountViewModel get() {
    // Each call constructs a new view model; whether the use case itself is new or shared is
    // decided by the provider, not here.
    return newInstance(deleteRecipientUCProvider.get());
  }

  public static ChooseRecipientAccountViewModel_Factory create(
      Provider<DeleteRecipientUseCase> deleteRecipientUCProvider) {
    return new ChooseRecipientAccountViewModel_Factory(deleteRecipientUCProvider);
  }

  public static ChooseRecipientAccountViewModel newInstance(DeleteRecipientUseCase deleteRecipientUC) {
    return new ChooseRecipientAccountViewModel(deleteRecipientUC);
  }
}
