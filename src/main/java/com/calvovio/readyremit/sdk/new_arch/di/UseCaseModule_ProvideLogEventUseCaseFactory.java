/*
 * Supplies LogEventUseCase by giving UseCaseModule an ILogEventRepository. The factory stores the
 * module and a repository provider. get() resolves the repository lazily and passes the module's
 * result through a null check that throws NullPointerException on null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.repository.ILogEventRepository;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata; this class caches nothing between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideLogEventUseCaseFactory implements Factory<LogEventUseCase> {
  private final UseCaseModule module;

  // Looked up at get() time, not when the factory is created.
  private final Provider<ILogEventRepository> repositoryProvider;

  public UseCaseModule_ProvideLogEventUseCaseFactory(UseCaseModule module,
      Provider<ILogEventRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogEventUseCase get() {
    // Resolves the repository, then delegates to the static helper so both paths share the null
    // check.
    return provideLogEventUseCase(module, repositoryProvider.get());
  }

  public static UseCaseModule_ProvideLogEventUseCaseFactory create(UseCaseModule module,
      Provider<ILogEventRepository> repositoryProvider) {
    return new UseCaseModule_ProvideLogEventUseCaseFactory(module, repositoryProvider);
  }

  // Static so a caller with a repository can obtain the use case without a factory instance.
  public static LogEventUseCase provideLogEventUseCase(UseCaseModule instance,
      ILogEventRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogEventUseCase(repository));
  }
}
