/*
 * Yields the API binding by delegating to APIModule.provideAPI with an Environment, an
 * OkHttpClient, an AuthInterceptor and a Moshi instance. The module and the four providers are
 * fixed at construction. get() resolves the providers and passes the values to the static
 * provideAPI, which invokes the module method and rejects a null result.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.environment.Environment;
import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor;
import com.calvovio.readyremit.sdk.new_arch.data.api.API;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class APIModule_ProvideAPIFactory implements Factory<API> {
  private final APIModule module;

  private final Provider<Environment> environmentProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<AuthInterceptor> authProvider;

  private final Provider<Moshi> moshiProvider;

  public APIModule_ProvideAPIFactory(APIModule module, Provider<Environment> environmentProvider,
      Provider<OkHttpClient> clientProvider, Provider<AuthInterceptor> authProvider,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.clientProvider = clientProvider;
    this.authProvider = authProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public API get() {
    // On each call the providers are resolved in argument order (environment, client, auth,
    // moshi). No API is cached, so each get() builds a new one through the module.
    return provideAPI(module, environmentProvider.get(), clientProvider.get(), authProvider.get(), moshiProvider.get());
  }

  public static APIModule_ProvideAPIFactory create(APIModule module,
      Provider<Environment> environmentProvider, Provider<OkHttpClient> clientProvider,
      Provider<AuthInterceptor> authProvider, Provider<Moshi> moshiProvider) {
    return new APIModule_ProvideAPIFactory(module, environmentProvider, clientProvider, authProvider, moshiProvider);
  }

  public static API provideAPI(APIModule instance, Environment environment, OkHttpClient client,
      AuthInterceptor auth, Moshi moshi) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API fails here instead of later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideAPI(environment, client, auth, moshi));
  }
}
