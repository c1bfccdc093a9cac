/*
 * Supplies CreateSenderAccountUseCase by passing a sender account repository to UseCaseModule.
 * Only the module and a repository provider are stored. get() resolves the repository on demand
 * and runs the module's result through a check that throws NullPointerException if it is null. The
 * shape matches the delete-sender factory, which takes the same repository type.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.sender.ISenderAccountRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.sender.CreateSenderAccountUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is recorded as metadata; no instance is cached inside this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCreateSenderAccountUseCaseFactory implements Factory<CreateSenderAccountUseCase> {
  private final UseCaseModule module;

  // Same sender repository type the delete use case depends on.
  private final Provider<ISenderAccountRepository> repositoryProvider;

  public UseCaseModule_ProvideCreateSenderAccountUseCaseFactory(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSenderAccountUseCase get() {
    // The repository is fetched here rather than at construction, so building the factory has no
    // side effects on it.
    return provideCreateSenderAccountUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateSenderAccountUseCaseFactory create(UseCaseModule module,
      Provider<ISenderAccountRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCreateSenderAccountUseCaseFactory(module, repositoryProvider);
  }

  // Static helper that lets the module be invoked without a factory; a null return becomes
  // NullPointerException.
  public static CreateSenderAccountUseCase provideCreateSenderAccountUseCase(UseCaseModule instance,
      ISenderAccountRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateSenderAccountUseCase(repository));
  }
}
