/*
 * Supplies AcceptAllPoliciesUseCase objects for dependency injection by passing a SenderRepository
 * from its provider into UseCaseModule.provideAcceptAllPoliciesUseCase. The instance get() is a
 * thin wrapper over the static provide method, where the null check happens.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.SenderRepository;
import com.calvovio.readyremit.sdk.new_arch.business.AcceptAllPoliciesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory implements Factory<AcceptAllPoliciesUseCase> {
  private final UseCaseModule module;

  /**
   * This is a provider, not a repository, so the repository is only resolved when get() runs, not
   * when the factory is built.
   */
  private final Provider<SenderRepository> senderRepositoryProvider;

  public UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory(UseCaseModule module,
      Provider<SenderRepository> senderRepositoryProvider) {
    this.module = module;
    this.senderRepositoryProvider = senderRepositoryProvider;
  }

  @Override
  public AcceptAllPoliciesUseCase get() {
    // No instance is kept here, so every call runs the module method again with a freshly obtained
    // repository.
    return provideAcceptAllPoliciesUseCase(module, senderRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory create(UseCaseModule module,
      Provider<SenderRepository> senderRepositoryProvider) {
    return new UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory(module, senderRepositoryProvider);
  }

  public static AcceptAllPoliciesUseCase provideAcceptAllPoliciesUseCase(UseCaseModule instance,
      SenderRepository senderRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAcceptAllPoliciesUseCase(senderRepository));
  }
}
