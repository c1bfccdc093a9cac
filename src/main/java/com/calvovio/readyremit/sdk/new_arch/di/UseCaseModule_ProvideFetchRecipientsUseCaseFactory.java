/*
 * Supplies FetchRecipientsUseCase instances by passing an IRecipientRepository from its provider
 * to UseCaseModule.provideFetchRecipientsUseCase. get() resolves the repository, and the static
 * provide method calls the module and checks the result for null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.business.FetchRecipientsUseCase;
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
public final class UseCaseModule_ProvideFetchRecipientsUseCaseFactory implements Factory<FetchRecipientsUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved only inside get(), so the repository can differ between calls if the provider returns
   * different objects.
   */
  private final Provider<IRecipientRepository> repositoryProvider;

  public UseCaseModule_ProvideFetchRecipientsUseCaseFactory(UseCaseModule module,
      Provider<IRecipientRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchRecipientsUseCase get() {
    // No instance is stored here, so each call re-runs the module method.
    return provideFetchRecipientsUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchRecipientsUseCaseFactory create(UseCaseModule module,
      Provider<IRecipientRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchRecipientsUseCaseFactory(module, repositoryProvider);
  }

  public static FetchRecipientsUseCase provideFetchRecipientsUseCase(UseCaseModule instance,
      IRecipientRepository repository) {
    // A null return from the module triggers a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchRecipientsUseCase(repository));
  }
}
