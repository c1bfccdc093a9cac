/*
 * Supplies a Retrofit instance from SDKModule by gathering four inputs from their providers
 * (Application, Environment, OkHttpClient, Moshi) and passing them, in that order, to the module's
 * provideRetrofit. The factory keeps the module and providers as final state set once in the
 * constructor. It has no recorded scope, so it adds no sharing of its own.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import android.app.Application;

import com.calvovio.readyremit.sdk.environment.Environment;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * No scope value is given, so this binding is unscoped: nothing here reuses an earlier Retrofit,
 * and each get() runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SDKModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public SDKModule_ProvideRetrofitFactory(SDKModule module,
      Provider<Application> applicationProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved left to right on each call, so the OkHttpClient and Moshi
    // instances come from their own bindings, which may or may not be shared depending on how
    // those are scoped.
    return provideRetrofit(module, applicationProvider.get(), environmentProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static SDKModule_ProvideRetrofitFactory create(SDKModule module,
      Provider<Application> applicationProvider, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new SDKModule_ProvideRetrofitFactory(module, applicationProvider, environmentProvider, okHttpClientProvider, moshiProvider);
  }

  // A static entry point that takes ready values instead of providers, letting a component call
  // the module directly; the argument order must match SDKModule.provideRetrofit exactly.
  public static Retrofit provideRetrofit(SDKModule instance, Application application,
      Environment environment, OkHttpClient okHttpClient, Moshi moshi) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(application, environment, okHttpClient, moshi));
  }
}
