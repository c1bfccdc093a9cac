/*
 * Supplies MixpanelManager from a Context provider and an Environment provider. get() takes one
 * value from each and hands them to newInstance, which initializes the shared instance with the
 * context and returns it.
 */
package com.calvovio.readyremit.sdk.utils;

import android.content.Context;

import com.calvovio.readyremit.sdk.environment.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded; every get() still returns the one MixpanelManager object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixpanelManager_Factory implements Factory<MixpanelManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  public MixpanelManager_Factory(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public MixpanelManager get() {
    // Both providers are asked on each call, so initialize runs again with the current context
    // every time get() is used.
    return newInstance(contextProvider.get(), environmentProvider.get());
  }

  public static MixpanelManager_Factory create(Provider<Context> contextProvider,
      Provider<Environment> environmentProvider) {
    // Keeps the providers only; no context is read and nothing is initialized until get().
    return new MixpanelManager_Factory(contextProvider, environmentProvider);
  }

  public static MixpanelManager newInstance(Context context, Environment environment) {
    // MixpanelManager is a Kotlin object: its one instance is started with the context and returned.
    MixpanelManager.INSTANCE.initialize(context);
    return MixpanelManager.INSTANCE;
  }
}
