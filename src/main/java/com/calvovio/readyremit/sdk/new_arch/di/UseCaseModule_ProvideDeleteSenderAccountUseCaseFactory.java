/*
 * Supplies DeleteSenderAccountUseCase from UseCaseModule using a sender account repository. The
 * factory keeps the module and a provider of that repository. get() asks the provider for the
 * repository only when a use case is requested. The module's result must be non-null or the check
 * throws NullPointerException.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.DeleteSenderAccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only; get() re-invokes the module on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory implements Factory<DeleteSenderAccountUseCase> {
  private final UseCaseModule module;

  // Provider of the same repository type the create-sender factory consumes.
  private final Provider<ISenderAccountRepository> repositoryProvider;

  public UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSenderAccountUseCase get() {
    // One provider lookup per get(), followed by one module call.
    return provideDeleteSenderAccountUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory create(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    return new UseCaseModule_ProvideDeleteSenderAccountUseCaseFactory(module, repositoryProvider);
  }

  // Static route to the module method that keeps the same null rejection as get().
  public static DeleteSenderAccountUseCase provideDeleteSenderAccountUseCase(UseCaseModule instance,
      ISenderAccountRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteSenderAccountUseCase(repository));
  }
}
