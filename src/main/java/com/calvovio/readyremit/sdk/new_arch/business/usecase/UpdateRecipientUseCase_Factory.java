/*
 * Supplies UpdateRecipientUseCase instances built on an ITransferRepository. get() takes a
 * repository from the provider and passes it to newInstance, which calls the constructor. create()
 * only stores the provider. No instance is cached, so every get() builds a new one.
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
public final class UpdateRecipientUseCase_Factory implements Factory<UpdateRecipientUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public UpdateRecipientUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateRecipientUseCase get() {
    // A new repository lookup on each call; the provider decides whether the repository is reused.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateRecipientUseCase_Factory create(Provider<ITransferRepository> repositoryProvider) {
    return new UpdateRecipientUseCase_Factory(repositoryProvider);
  }

  public static UpdateRecipientUseCase newInstance(ITransferRepository repository) {
    return new UpdateRecipientUseCase(repository);
  }
}
