/*
 * Supplies the Moshi binding with no dependencies of its own: get() simply delegates to the
 * module's providesMoshi.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata only; this factory returns whatever the module yields on
 * each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesMoshiFactory implements Factory<Moshi> {
  private final SDKModule module;

  public SDKModule_ProvidesMoshiFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesMoshi(module);
  }

  public static SDKModule_ProvidesMoshiFactory create(SDKModule module) {
    return new SDKModule_ProvidesMoshiFactory(module);
  }

  public static Moshi providesMoshi(SDKModule instance) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMoshi());
  }
}
