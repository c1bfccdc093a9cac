/*
 * Supplies CreateRecipientCardUseCase by handing a recipient account repository to UseCaseModule's
 * provide method. The constructor and create() store the module and a repository provider. get()
 * resolves the repository at call time, so a singleton repository binding would be shared across
 * use cases. A null result from the module raises NullPointerException.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.recipient.IRecipientAccountRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientCardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope lives in metadata; this class itself holds no built use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCreateRecipientCardUseCaseFactory implements Factory<CreateRecipientCardUseCase> {
  private final UseCaseModule module;

  // The repository is looked up at each get(), not captured when the factory is constructed.
  private final Provider<IRecipientAccountRepository> repositoryProvider;

  public UseCaseModule_ProvideCreateRecipientCardUseCaseFactory(UseCaseModule module,
      Provider<IRecipientAccountRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateRecipientCardUseCase get() {
    // Calls the provider once per get(), so whatever the repository binding returns at that moment
    // is what the use case receives.
    return provideCreateRecipientCardUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateRecipientCardUseCaseFactory create(UseCaseModule module,
      Provider<IRecipientAccountRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCreateRecipientCardUseCaseFactory(module, repositoryProvider);
  }

  // Static so callers with a repository in hand can build the use case directly, still under the
  // non-null check.
  public static CreateRecipientCardUseCase provideCreateRecipientCardUseCase(UseCaseModule instance,
      IRecipientAccountRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreateRecipientCardUseCase(repository));
  }
}
