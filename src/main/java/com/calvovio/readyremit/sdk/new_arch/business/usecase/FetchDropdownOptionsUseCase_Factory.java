/*
 * Produces FetchDropdownOptionsUseCase objects backed by an ITransferRepository. get() obtains a
 * repository from the stored provider and passes it to newInstance, which calls the constructor.
 * create() merely wraps a provider. Because nothing is cached, two get() calls yield two distinct
 * use cases.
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
public final class FetchDropdownOptionsUseCase_Factory implements Factory<FetchDropdownOptionsUseCase> {
  private final Provider<ITransferRepository> repositoryProvider;

  public FetchDropdownOptionsUseCase_Factory(Provider<ITransferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchDropdownOptionsUseCase get() {
    // The provider is consulted on every call, so its own scoping decides whether the repository
    // is shared.
    return newInstance(repositoryProvider.get());
  }

  public static FetchDropdownOptionsUseCase_Factory create(Provider<ITransferRepository> repositoryProvider) {
    return new FetchDropdownOptionsUseCase_Factory(repositoryProvider);
  }

  public static FetchDropdownOptionsUseCase newInstance(ITransferRepository repository) {
    return new FetchDropdownOptionsUseCase(repository);
  }
}
