/*
 * Builds UpdateRecipientAccountUseCase objects from an ITransferRepository provider. get()
 * requests a repository and passes it to newInstance, which invokes the constructor. create() only
 * wraps the provider. This class holds no built instance, so each get() call produces a separate
 * use case.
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
public final class UpdateRecipientAccountUseCase_Factory implements Factory<UpdateRecipientAccountUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public UpdateRecipientAccountUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateRecipientAccountUseCase get() {
    // The provider is called on every get(), so the repository's lifetime is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateRecipientAccountUseCase_Factory create(Provider<ITransferRepository> repositoryProvider) {
    return new UpdateRecipientAccountUseCase_Factory(repositoryProvider);
  }

  public static UpdateRecipientAccountUseCase newInstance(ITransferRepository repository) {
    return new UpdateRecipientAccountUseCase(repository);
  }
}
