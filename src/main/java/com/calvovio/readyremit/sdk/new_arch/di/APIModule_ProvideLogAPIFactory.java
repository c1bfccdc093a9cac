/*
 * Supplies a LogAPI on demand by resolving an Environment, an OkHttpClient and a Moshi from stored
 * providers and passing them to APIModule.provideLogAPI. It takes the same three inputs as the API
 * binding in this package but calls a different module method. Nothing is cached here, so each
 * get() asks the module again.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.environment.Environment;
import com.calvovio.readyremit.sdk.internal.api.LogAPI;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@QualifierMetadata({"javax.inject.Named"})
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class APIModule_ProvideLogAPIFactory implements Factory<LogAPI> {
  private final APIModule module;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public APIModule_ProvideLogAPIFactory(APIModule module,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LogAPI get() {
    // Dependencies are fetched only now, not at construction, so building this factory never
    // forces the client or Moshi to exist.
    return provideLogAPI(module, environmentProvider.get(), clientProvider.get(), moshiProvider.get());
  }

  public static APIModule_ProvideLogAPIFactory create(APIModule module,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<Moshi> moshiProvider) {
    return new APIModule_ProvideLogAPIFactory(module, environmentProvider, clientProvider, moshiProvider);
  }

  public static LogAPI provideLogAPI(APIModule instance, Environment environment,
      OkHttpClient client, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null LogAPI never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideLogAPI(environment, client, moshi));
  }
}
