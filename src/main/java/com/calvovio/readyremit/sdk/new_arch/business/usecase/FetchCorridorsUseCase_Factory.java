/*
 * Supplies FetchCorridorsUseCase instances built on an IStartTransferRepository, unlike its
 * neighbours, which take ITransferRepository. get() pulls a repository from the provider and
 * passes it to newInstance, which builds the use case. create() only wraps the provider. No
 * instance is kept.
 */
package com.calvovio.readyremit.sdk.new_arch.business.usecase;

import com.calvovio.readyremit.sdk.new_arch.data.repository.IStartTransferRepository;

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
public final class FetchCorridorsUseCase_Factory implements Factory<FetchCorridorsUseCase> {
  private final Provider<IStartTransferRepository> repositoryProvider;

  public FetchCorridorsUseCase_Factory(Provider<IStartTransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchCorridorsUseCase get() {
    // A new use case on each call; the repository comes from the provider each time.
    return newInstance(repositoryProvider.get());
  }

  public static FetchCorridorsUseCase_Factory create(Provider<IStartTransferRepository> repositoryProvider) {
    return new FetchCorridorsUseCase_Factory(repositoryProvider);
  }

  public static FetchCorridorsUseCase newInstance(IStartTransferRepository repository) {
    return new FetchCorridorsUseCase(repository);
  }
}
