/*
 * Produces FetchQuoteUseCase objects for injection. The framework calls get(), which asks the
 * provider for an IStartTransferRepository and forwards it, with the stored module, to the static
 * provide method. The module method does the real construction, and this class adds only the
 * wiring and a null check.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuoteUseCase;
import com.calvovio.readyremit.sdk.new_arch.data.repository.IStartTransferRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideFetchQuoteUseCaseFactory implements Factory<FetchQuoteUseCase> {
  private final UseCaseModule module;

  private final Provider<IStartTransferRepository> repositoryProvider;

  /**
   * Neither argument is validated, so a null module or provider only fails once get() is called.
   */
  public UseCaseModule_ProvideFetchQuoteUseCaseFactory(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchQuoteUseCase get() {
    // Nothing is cached between calls, so each get() invokes the module method again.
    return provideFetchQuoteUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideFetchQuoteUseCaseFactory create(UseCaseModule module,
      Provider<IStartTransferRepository> repositoryProvider) {
    return new UseCaseModule_ProvideFetchQuoteUseCaseFactory(module, repositoryProvider);
  }

  public static FetchQuoteUseCase provideFetchQuoteUseCase(UseCaseModule instance,
      IStartTransferRepository repository) {
    // Fails with NullPointerException when provideFetchQuoteUseCase returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchQuoteUseCase(repository));
  }
}
