/*
 * Supplies an IDispatcherProvider from RepositoryModule.provideDispatcherProvider, which takes no
 * arguments, so the factory holds only the module instance. Each repository factory in this
 * package takes an IDispatcherProvider as its second input.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideDispatcherProviderFactory implements Factory<IDispatcherProvider> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideDispatcherProviderFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IDispatcherProvider get() {
    // There is no caching here: each call asks the module again, despite the Singleton scope
    // metadata on the class.
    return provideDispatcherProvider(module);
  }

  public static RepositoryModule_ProvideDispatcherProviderFactory create(RepositoryModule module) {
    return new RepositoryModule_ProvideDispatcherProviderFactory(module);
  }

  public static IDispatcherProvider provideDispatcherProvider(RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherProvider());
  }
}
