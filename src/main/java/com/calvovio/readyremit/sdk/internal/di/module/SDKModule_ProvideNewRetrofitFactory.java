/*
 * Turns the SDKModule method that builds a Retrofit instance into a Dagger Factory. It stores the
 * module and providers for the Environment, OkHttpClient and Moshi. get() resolves the three in
 * that order and hands them to the module, and the static helper rejects a null result.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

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

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SDKModule_ProvideNewRetrofitFactory implements Factory<Retrofit> {
  private final SDKModule module;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public SDKModule_ProvideNewRetrofitFactory(SDKModule module,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    return provideNewRetrofit(module, environmentProvider.get(), okHttpClientProvider.get(), moshiProvider.get());
  }

  public static SDKModule_ProvideNewRetrofitFactory create(SDKModule module,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    return new SDKModule_ProvideNewRetrofitFactory(module, environmentProvider, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideNewRetrofit(SDKModule instance, Environment environment,
      OkHttpClient okHttpClient, Moshi moshi) {
    // A null return from the module fails here with a NullPointerException instead of being passed
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNewRetrofit(environment, okHttpClient, moshi));
  }
}
