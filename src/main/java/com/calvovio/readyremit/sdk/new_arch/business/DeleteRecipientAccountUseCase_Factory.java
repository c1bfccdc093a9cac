/*
 * Supplies DeleteRecipientAccountUseCase by resolving an IRecipientRepository and passing it into
 * the use case's constructor. The recipient repository binding is the same one used by the
 * recipient delete and fetch use cases.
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
public final class DeleteRecipientAccountUseCase_Factory implements Factory<DeleteRecipientAccountUseCase> {
  private final Provider<IRecipientRepository> repositoryProvider;

  public DeleteRecipientAccountUseCase_Factory(
      Provider<IRecipientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteRecipientAccountUseCase get() {
    // With no recorded scope, every call yields a distinct use case built around whatever the
    // provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteRecipientAccountUseCase_Factory create(
      Provider<IRecipientRepository> repositoryProvider) {
    return new DeleteRecipientAccountUseCase_Factory(repositoryProvider);
  }

  public static DeleteRecipientAccountUseCase newInstance(IRecipientRepository repository) {
    // Plain constructor call with no null check; a null repository would be passed straight
    // through.
    return new DeleteRecipientAccountUseCase(repository);
  }
}
