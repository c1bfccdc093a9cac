/*
 * Builds CancelTransferUseCase by taking an ITransferRepository from its provider and passing it
 * to the use case's constructor. It shares the transfer repository binding with the transfer
 * details and history use cases.
 */
package com.calvovio.readyremit.sdk.new_arch.business;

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
public final class CancelTransferUseCase_Factory implements Factory<CancelTransferUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public CancelTransferUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelTransferUseCase get() {
    // Each get() resolves the repository again and returns a new use case, since this binding has
    // no scope.
    return newInstance(repositoryProvider.get());
  }

  public static CancelTransferUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new CancelTransferUseCase_Factory(repositoryProvider);
  }

  public static CancelTransferUseCase newInstance(ITransferRepository repository) {
    // Lets code construct the use case from an existing repository, bypassing the provider.
    return new CancelTransferUseCase(repository);
  }
}
