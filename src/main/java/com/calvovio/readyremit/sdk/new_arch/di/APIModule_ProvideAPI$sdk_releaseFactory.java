/*
 * Supplies an API instance on demand: get() pulls an Environment, an OkHttpClient and a Moshi from
 * their providers and hands them to APIModule.provideAPI$sdk_release, then rejects a null result.
 * The providers are stored unresolved, so each dependency is looked up only when get() runs. Every
 * get() builds a fresh API through the module, and the factory keeps no instance of its own.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.environment.Environment;
import com.calvovio.readyremit.sdk.new_arch.data.api.API;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Metadata only: it records that a javax.inject.Named qualifier is involved in this binding and
 * that no scope is declared.
 */
@QualifierMetadata({"javax.inject.Named"})
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class APIModule_ProvideAPI$sdk_releaseFactory implements Factory<API> {
  private final APIModule module;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public APIModule_ProvideAPI$sdk_releaseFactory(APIModule module,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public API get() {
    // Arguments are evaluated left to right, so the environment is resolved first, then the
    // client, then the Moshi instance.
    return provideAPI$sdk_release(module, environmentProvider.get(), clientProvider.get(), moshiProvider.get());
  }

  public static APIModule_ProvideAPI$sdk_releaseFactory create(APIModule module,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new APIModule_ProvideAPI$sdk_releaseFactory(module, environmentProvider, clientProvider, moshiProvider);
  }

  public static API provideAPI$sdk_release(APIModule instance, Environment environment,
      OkHttpClient client, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAPI$sdk_release(environment, client, moshi));
  }
}
