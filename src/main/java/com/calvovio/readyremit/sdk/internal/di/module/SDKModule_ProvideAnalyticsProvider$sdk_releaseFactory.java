/*
 * Adapts the SDKModule method that builds the analytics provider into a Dagger Factory. The
 * factory holds the module plus providers for the Application and the Environment. get() resolves
 * the Application first and then the Environment, passes both to the module, and the static helper
 * rejects a null result.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import android.app.Application;

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.environment.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is declared only as metadata. get() keeps no result, so each direct call goes
 * back to the module.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory implements Factory<IAnalyticsProvider> {
  private final SDKModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Environment> environmentProvider;

  public SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory(SDKModule module,
      Provider<Application> applicationProvider, Provider<Environment> environmentProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public IAnalyticsProvider get() {
    return provideAnalyticsProvider$sdk_release(module, applicationProvider.get(), environmentProvider.get());
  }

  public static SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory create(SDKModule module,
      Provider<Application> applicationProvider, Provider<Environment> environmentProvider) {
    return new SDKModule_ProvideAnalyticsProvider$sdk_releaseFactory(module, applicationProvider, environmentProvider);
  }

  public static IAnalyticsProvider provideAnalyticsProvider$sdk_release(SDKModule instance,
      Application application, Environment environment) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsProvider$sdk_release(application, environment));
  }
}
