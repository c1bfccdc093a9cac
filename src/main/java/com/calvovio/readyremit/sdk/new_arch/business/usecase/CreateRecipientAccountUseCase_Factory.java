/*
 * Builds CreateRecipientAccountUseCase objects from an ITransferRepository provider. get() asks
 * the provider for a repository and passes it to newInstance, which calls the constructor.
 * create() only wraps a provider. Nothing is cached here, so each get() returns a new use case.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase;

import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository;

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
public final class CreateRecipientAccountUseCase_Factory implements Factory<CreateRecipientAccountUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public CreateRecipientAccountUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRecipientAccountUseCase get() {
    // The provider is asked again on every call; whether the repository is shared depends on the
    // provider.
    return newInstance(repositoryProvider.get());
  }

  public static CreateRecipientAccountUseCase_Factory create(Provider<ITransferRepository> repositoryProvider) {
    return new CreateRecipientAccountUseCase_Factory(repositoryProvider);
  }

  public static CreateRecipientAccountUseCase newInstance(ITransferRepository repository) {
    return new CreateRecipientAccountUseCase(repository);
  }
}
