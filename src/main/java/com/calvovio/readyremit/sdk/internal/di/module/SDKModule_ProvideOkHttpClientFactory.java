/*
 * Assembles the OkHttpClient. get draws the auth, request and logging interceptors from three
 * providers and passes them, with the module, to the static method, which calls
 * SDKModule.provideOkHttpClient and throws NullPointerException if it returns null.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor;
import com.calvovio.readyremit.sdk.internal.api.internals.RequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Singleton scope is recorded for the component, but this get itself calls the module method again
 * each time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SDKModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SDKModule module;

  // Providers are held rather than instances, so each interceptor is fetched only when a client is
  // requested.
  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public SDKModule_ProvideOkHttpClientFactory(SDKModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  // The three providers are queried in parameter order, auth then request then logging, before the
  // module method runs.
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, authInterceptorProvider.get(), requestInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static SDKModule_ProvideOkHttpClientFactory create(SDKModule module,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new SDKModule_ProvideOkHttpClientFactory(module, authInterceptorProvider, requestInterceptorProvider, httpLoggingInterceptorProvider);
  }

  // The last parameter is named logging and carries the HttpLoggingInterceptor binding; how the
  // three interceptors are attached to the client is decided inside SDKModule.provideOkHttpClient.
  public static OkHttpClient provideOkHttpClient(SDKModule instance,
      AuthInterceptor authInterceptor, RequestInterceptor requestInterceptor,
      HttpLoggingInterceptor logging) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(authInterceptor, requestInterceptor, logging));
  }
}
