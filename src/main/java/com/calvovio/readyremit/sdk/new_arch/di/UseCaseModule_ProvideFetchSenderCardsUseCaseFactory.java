/*
 * Builds FetchSenderCardsUseCase objects by giving the ISenderCardRepository from its provider to
 * UseCaseModule.provideFetchSenderCardsUseCase. get() gathers that dependency and calls the static
 * provide method, which performs the module call and the null check.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchSenderCardsUseCase;
import com.calvovio.readyremit.sdk.new_arch.data.repository.ISenderCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideFetchSenderCardsUseCaseFactory implements Factory<FetchSenderCardsUseCase> {
  private final UseCaseModule module;

  /**
   * Holding the provider defers repository lookup until a use case is actually requested.
   */
  private final Provider<ISenderCardRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchSenderCardsUseCaseFactory(UseCaseModule module,
      Provider<ISenderCardRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchSenderCardsUseCase get() {
    // The repository is obtained first, and any exception from the provider stops the module
    // method from running.
    return provideFetchSenderCardsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchSenderCardsUseCaseFactory create(UseCaseModule module,
      Provider<ISenderCardRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchSenderCardsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchSenderCardsUseCase provideFetchSenderCardsUseCase(UseCaseModule instance,
      ISenderCardRepository repository) {
    // checkNotNullFromProvides rejects a null use case with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchSenderCardsUseCase(repository));
  }
}
