/*
 * Builds FetchTransferDetailsUseCase around an ITransferRepository pulled from its provider; this
 * binding is shared with the cancel and history use cases.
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
public final class FetchTransferDetailsUseCase_Factory implements Factory<FetchTransferDetailsUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchTransferDetailsUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTransferDetailsUseCase get() {
    // Each get() resolves the repository and constructs a fresh use case, as no scope is recorded
    // for this binding.
    return newInstance(repositoryProvider.get());
  }

  public static FetchTransferDetailsUseCase_Factory create(
      Provider<ITransferRepository> repositoryProvider) {
    return new FetchTransferDetailsUseCase_Factory(repositoryProvider);
  }

  public static FetchTransferDetailsUseCase newInstance(ITransferRepository repository) {
    // Direct constructor call for code that already holds a transfer repository; a null argument
    // is not rejected here.
    return new FetchTransferDetailsUseCase(repository);
  }
}
