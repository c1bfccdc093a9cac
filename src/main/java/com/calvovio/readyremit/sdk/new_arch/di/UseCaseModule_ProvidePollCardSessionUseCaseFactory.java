/*
 * Supplies PollCardSessionUseCase by passing an ICardIFrameRepository to UseCaseModule. Unlike its
 * neighbours, this factory records no scope. get() resolves the repository and calls the module
 * every time. The module's result is rejected with NullPointerException if null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.PollCardSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped, while the other use case factories here
 * carry the Singleton scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvidePollCardSessionUseCaseFactory implements Factory<PollCardSessionUseCase> {
  private final UseCaseModule module;

  // Same card iframe repository type used by the create-card-session factory.
  private final Provider<ICardIFrameRepository> repositoryProvider;

  public UseCaseModule_ProvidePollCardSessionUseCaseFactory(UseCaseModule module,
      Provider<ICardIFrameRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollCardSessionUseCase get() {
    // Resolves the repository each time and runs the module method again, with no reuse across
    // calls.
    return providePollCardSessionUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvidePollCardSessionUseCaseFactory create(UseCaseModule module,
      Provider<ICardIFrameRepository> repositoryProvider) {
    return new UseCaseModule_ProvidePollCardSessionUseCaseFactory(module, repositoryProvider);
  }

  // Static helper applying the same non-null rule as get().
  public static PollCardSessionUseCase providePollCardSessionUseCase(UseCaseModule instance,
      ICardIFrameRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providePollCardSessionUseCase(repository));
  }
}
