/*
 * Supplies CreateRecipientUseCase instances built on an ITransferRepository. get() takes a
 * repository from the held provider and hands it to newInstance, which builds the use case.
 * create() just stores the provider. No instance is kept, so every get() call builds a new one.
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
public final class CreateRecipientUseCase_Factory implements Factory<CreateRecipientUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public CreateRecipientUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRecipientUseCase get() {
    // A fresh repository lookup on every call; reuse of the repository is the provider's choice.
    return newInstance(repositoryProvider.get());
  }

  public static CreateRecipientUseCase_Factory create(Provider<ITransferRepository> repositoryProvider) {
    return new CreateRecipientUseCase_Factory(repositoryProvider);
  }

  public static CreateRecipientUseCase newInstance(ITransferRepository repository) {
    return new CreateRecipientUseCase(repository);
  }
}
