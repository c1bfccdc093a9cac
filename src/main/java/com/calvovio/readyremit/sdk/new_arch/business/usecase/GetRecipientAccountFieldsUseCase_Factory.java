/*
 * Creates GetRecipientAccountFieldsUseCase objects from an ITransferRepository provider. get()
 * fetches a repository from the provider and hands it to newInstance, which builds the use case
 * directly. create() stores the provider and does nothing else. No result is cached, so each get()
 * call returns a newly built use case.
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
public final class GetRecipientAccountFieldsUseCase_Factory implements Factory<GetRecipientAccountFieldsUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public GetRecipientAccountFieldsUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecipientAccountFieldsUseCase get() {
    // The repository is requested anew on every call; sharing it is left to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetRecipientAccountFieldsUseCase_Factory create(Provider<ITransferRepository> repositoryProvider) {
    return new GetRecipientAccountFieldsUseCase_Factory(repositoryProvider);
  }

  public static GetRecipientAccountFieldsUseCase newInstance(ITransferRepository repository) {
    return new GetRecipientAccountFieldsUseCase(repository);
  }
}
