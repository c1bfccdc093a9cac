/*
 * Exposes the main CoroutineDispatcher through RepositoryModule.provideMainDispatcher. get()
 * forwards the stored module to the static provideMainDispatcher, which calls it and checks the
 * result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton appears only as scope metadata. This class stores no dispatcher, so each get() calls
 * the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideMainDispatcherFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher(module);
  }

  public static RepositoryModule_ProvideMainDispatcherFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideMainDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideMainDispatcher(RepositoryModule instance) {
    // A null dispatcher from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMainDispatcher());
  }
}
