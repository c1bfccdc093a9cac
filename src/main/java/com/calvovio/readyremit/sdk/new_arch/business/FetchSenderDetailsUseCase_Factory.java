/*
 * Produces FetchSenderDetailsUseCase by resolving a SenderRepository and passing it to the
 * constructor, the same repository type used by the policy-related use cases here.
 */
package com.calvovio.readyremit.sdk.new_arch.business;

import com.calvovio.readyremit.sdk.core.domain.SenderRepository;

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
public final class FetchSenderDetailsUseCase_Factory implements Factory<FetchSenderDetailsUseCase> {
  private final Provider<SenderRepository> repositoryProvider;

  public FetchSenderDetailsUseCase_Factory(Provider<SenderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchSenderDetailsUseCase get() {
    // A new use case is built on each call, using the repository the provider returns at that
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static FetchSenderDetailsUseCase_Factory create(
      Provider<SenderRepository> repositoryProvider) {
    return new FetchSenderDetailsUseCase_Factory(repositoryProvider);
  }

  public static FetchSenderDetailsUseCase newInstance(SenderRepository repository) {
    // Static construction path that skips the provider; the caller supplies the repository itself.
    return new FetchSenderDetailsUseCase(repository);
  }
}
