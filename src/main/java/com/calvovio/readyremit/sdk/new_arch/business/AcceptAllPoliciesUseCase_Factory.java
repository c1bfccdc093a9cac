/*
 * Creates AcceptAllPoliciesUseCase objects by pulling a SenderRepository from its provider and
 * passing it to the use case's constructor. The same repository binding also feeds the policy
 * check and sender-details use cases.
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
public final class AcceptAllPoliciesUseCase_Factory implements Factory<AcceptAllPoliciesUseCase> {
  private final Provider<SenderRepository> senderRepositoryProvider;

  public AcceptAllPoliciesUseCase_Factory(Provider<SenderRepository> senderRepositoryProvider) {
    this.senderRepositoryProvider = senderRepositoryProvider;
  }

  @Override
  public AcceptAllPoliciesUseCase get() {
    // The repository is resolved per call, and each call constructs a fresh use case because no
    // scope is recorded.
    return newInstance(senderRepositoryProvider.get());
  }

  public static AcceptAllPoliciesUseCase_Factory create(
      Provider<SenderRepository> senderRepositoryProvider) {
    return new AcceptAllPoliciesUseCase_Factory(senderRepositoryProvider);
  }

  public static AcceptAllPoliciesUseCase newInstance(SenderRepository senderRepository) {
    // Direct construction path for callers that already hold a SenderRepository.
    return new AcceptAllPoliciesUseCase(senderRepository);
  }
}
