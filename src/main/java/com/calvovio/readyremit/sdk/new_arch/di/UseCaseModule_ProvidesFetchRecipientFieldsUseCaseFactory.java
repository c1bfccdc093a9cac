/*
 * Builds FetchRecipientFieldsUseCase objects by handing an IRecipientRepository from its provider
 * to UseCaseModule.providesFetchRecipientFieldsUseCase. get() performs the lookup, and the static
 * method makes the module call and the null check, so direct callers get the same guarantee.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchRecipientFieldsUseCase;
import com.calvovio.readyremit.sdk.new_arch.data.repository.IRecipientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory implements Factory<FetchRecipientFieldsUseCase> {
  private final UseCaseModule module;

  /**
   * A provider, so each get() obtains the repository anew instead of reusing one fixed at
   * construction.
   */
  private final Provider<IRecipientRepository> repositoryProvider;

  public UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory(UseCaseModule module,
      Provider<IRecipientRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRecipientFieldsUseCase get() {
    // The repository is fetched first, so a failing provider means the module method is never
    // reached.
    return providesFetchRecipientFieldsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory create(
      UseCaseModule module, Provider<IRecipientRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchRecipientFieldsUseCase providesFetchRecipientFieldsUseCase(UseCaseModule instance,
      IRecipientRepository repository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFetchRecipientFieldsUseCase(repository));
  }
}
