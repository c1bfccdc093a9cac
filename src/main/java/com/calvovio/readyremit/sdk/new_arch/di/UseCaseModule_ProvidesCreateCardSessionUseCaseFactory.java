/*
 * Supplies CreateCardSessionUseCase by handing an ICardIFrameRepository to UseCaseModule's
 * providesCreateCardSessionUseCase. The factory holds the module and a repository provider. get()
 * resolves the repository on demand. Unlike the poll-card-session factory built on the same
 * repository type, this one carries the Singleton scope. A null result from the module raises
 * NullPointerException.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.CreateCardSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded as metadata only; get() still calls the module on each invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvidesCreateCardSessionUseCaseFactory implements Factory<CreateCardSessionUseCase> {
  private final UseCaseModule module;

  // Provider of the repository shared in type with the poll-card-session factory.
  private final Provider<ICardIFrameRepository> repositoryProvider;

  public UseCaseModule_ProvidesCreateCardSessionUseCaseFactory(UseCaseModule module,
      Provider<ICardIFrameRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCardSessionUseCase get() {
    // Note the method name uses "provides" rather than "provide", matching the module method it
    // calls.
    return providesCreateCardSessionUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesCreateCardSessionUseCaseFactory create(UseCaseModule module,
      Provider<ICardIFrameRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesCreateCardSessionUseCaseFactory(module, repositoryProvider);
  }

  // Static so the module can be invoked directly while keeping the null check that get() applies.
  public static CreateCardSessionUseCase providesCreateCardSessionUseCase(UseCaseModule instance,
      ICardIFrameRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.providesCreateCardSessionUseCase(repository));
  }
}
