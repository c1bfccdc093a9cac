/*
 * Creates FetchRecipientsUseCase by asking the provider for an IRecipientRepository and handing it
 * to the use case's constructor, so the fetch logic reads through whatever recipient repository
 * the component binds.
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
public final class FetchRecipientsUseCase_Factory implements Factory<FetchRecipientsUseCase> {
  private final Provider<IRecipientRepository> repositoryProvider;

  public FetchRecipientsUseCase_Factory(Provider<IRecipientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRecipientsUseCase get() {
    // Unscoped, so repeated calls produce separate use cases; any sharing comes from the
    // repository binding, not from here.
    return newInstance(repositoryProvider.get());
  }

  public static FetchRecipientsUseCase_Factory create(
      Provider<IRecipientRepository> repositoryProvider) {
    return new FetchRecipientsUseCase_Factory(repositoryProvider);
  }

  public static FetchRecipientsUseCase newInstance(IRecipientRepository repository) {
    // Builds the use case directly from a given repository with no null check.
    return new FetchRecipientsUseCase(repository);
  }
}
