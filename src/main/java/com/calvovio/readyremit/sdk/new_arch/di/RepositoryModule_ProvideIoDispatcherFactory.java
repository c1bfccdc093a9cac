/*
 * Exposes the IO CoroutineDispatcher from RepositoryModule.provideIoDispatcher. That method takes
 * no arguments, so the only state held here is the module reference set in the constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Named qualifier keeps this dispatcher apart from the main one, since both bindings share the
 * CoroutineDispatcher type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideIoDispatcherFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static RepositoryModule_ProvideIoDispatcherFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(RepositoryModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
