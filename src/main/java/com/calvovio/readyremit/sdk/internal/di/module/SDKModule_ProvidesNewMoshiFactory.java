/*
 * Adapts SDKModule.providesNewMoshi() into a Dagger Factory that needs nothing but the module
 * itself.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SDKModule_ProvidesNewMoshiFactory implements Factory<Moshi> {
  private final SDKModule module;

  public SDKModule_ProvidesNewMoshiFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return providesNewMoshi(module);
  }

  public static SDKModule_ProvidesNewMoshiFactory create(SDKModule module) {
    return new SDKModule_ProvidesNewMoshiFactory(module);
  }

  public static Moshi providesNewMoshi(SDKModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNewMoshi());
  }
}
