/*
 * Constructs DeleteRecipientUseCase from an IRecipientRepository obtained through its provider,
 * the same binding the account-deletion and fetch-recipient use cases depend on.
 */
package com.calvovio.readyremit.sdk.new_arch.business;

import com.calvovio.readyremit.sdk.new_arch.data.repository.IRecipientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteRecipientUseCase_Factory implements Factory<DeleteRecipientUseCase> {
  private final Provider<IRecipientRepository> repositoryProvider;

  public DeleteRecipientUseCase_Factory(Provider<IRecipientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteRecipientUseCase get() {
    // The provider is consulted on every get(), and a new use case instance is returned each time.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteRecipientUseCase_Factory create(
      Provider<IRecipientRepository> repositoryProvider) {
    return new DeleteRecipientUseCase_Factory(repositoryProvider);
  }

  public static DeleteRecipientUseCase newInstance(IRecipientRepository repository) {
    // Static path for building the use case with an already resolved repository, also usable
    // outside the component.
    return new DeleteRecipientUseCase(repository);
  }
}
