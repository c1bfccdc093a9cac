/*
 * Provides the ILocaleConfigurator by delegating to the SDKModule instance passed at construction.
 * The scope metadata records javax.inject.Singleton, but this factory keeps no cached result, so
 * each get() asks the module again. create() builds a new factory around the given module each
 * time.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.core.ui.ILocaleConfigurator;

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
public final class SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory implements Factory<ILocaleConfigurator> {
  private final SDKModule module;

  public SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public ILocaleConfigurator get() {
    return provideLocaleConfigurator$sdk_release(module);
  }

  public static SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory create(SDKModule module) {
    return new SDKModule_ProvideLocaleConfigurator$sdk_releaseFactory(module);
  }

  // Throws NullPointerException if the module's provider method returns null, so callers never
  // receive a null ILocaleConfigurator.
  public static ILocaleConfigurator provideLocaleConfigurator$sdk_release(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleConfigurator$sdk_release());
  }
}
