/*
 * Creates GetIfUserHasAcceptedPolicies from a SenderRepository supplied by its provider; it reads
 * from the same sender binding that AcceptAllPoliciesUseCase writes through.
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
public final class GetIfUserHasAcceptedPolicies_Factory implements Factory<GetIfUserHasAcceptedPolicies> {
  private final Provider<SenderRepository> senderRepositoryProvider;

  public GetIfUserHasAcceptedPolicies_Factory(
      Provider<SenderRepository> senderRepositoryProvider) {
    this.senderRepositoryProvider = senderRepositoryProvider;
  }

  @Override
  public GetIfUserHasAcceptedPolicies get() {
    // Unscoped binding: every call resolves the sender repository again and returns a separate
    // instance of the policy check.
    return newInstance(senderRepositoryProvider.get());
  }

  public static GetIfUserHasAcceptedPolicies_Factory create(
      Provider<SenderRepository> senderRepositoryProvider) {
    return new GetIfUserHasAcceptedPolicies_Factory(senderRepositoryProvider);
  }

  public static GetIfUserHasAcceptedPolicies newInstance(SenderRepository senderRepository) {
    // Static construction from a ready repository; unlike provides-method factories, the result is
    // not null-checked because it comes from a constructor.
    return new GetIfUserHasAcceptedPolicies(senderRepository);
  }
}
