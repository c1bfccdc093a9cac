/*
 * Supplies GetIfUserHasAcceptedPolicies instances by passing a SenderRepository from its provider
 * to UseCaseModule.provideGetIfUserAcceptedPoliciesUseCase. get() resolves the repository and
 * delegates to the static method, which calls the module and refuses a null result, so this
 * factory holds only the wiring between the two.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.SenderRepository;
import com.calvovio.readyremit.sdk.new_arch.business.GetIfUserHasAcceptedPolicies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory implements Factory<GetIfUserHasAcceptedPolicies> {
  private final UseCaseModule module;

  /**
   * Resolved lazily, so the repository is looked up only when a GetIfUserHasAcceptedPolicies is
   * requested.
   */
  private final Provider<SenderRepository> senderRepositoryProvider;

  public UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory(UseCaseModule module,
      Provider<SenderRepository> senderRepositoryProvider) {
    this.module = module;
    this.senderRepositoryProvider = senderRepositoryProvider;
  }

  @Override
  public GetIfUserHasAcceptedPolicies get() {
    // No result is kept between calls, so every get() builds through the module again.
    return provideGetIfUserAcceptedPoliciesUseCase(module, senderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory create(
      UseCaseModule module, Provider<SenderRepository> senderRepositoryProvider) {
    return new UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory(module, senderRepositoryProvider);
  }

  public static GetIfUserHasAcceptedPolicies provideGetIfUserAcceptedPoliciesUseCase(
      UseCaseModule instance, SenderRepository senderRepository) {
    // A null from the module method ends in NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGetIfUserAcceptedPoliciesUseCase(senderRepository));
  }
}
