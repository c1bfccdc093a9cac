/*
 * Supplies OkHttp's HttpLoggingInterceptor by calling SDKModule.provideHttpInterceptor, from get
 * or from the static method, and fails on a null result.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Singleton scope is only recorded here; this get calls the module method anew each time.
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
public final class SDKModule_ProvideHttpInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final SDKModule module;

  public SDKModule_ProvideHttpInterceptorFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpInterceptor(module);
  }

  public static SDKModule_ProvideHttpInterceptorFactory create(SDKModule module) {
    return new SDKModule_ProvideHttpInterceptorFactory(module);
  }

  // Throws NullPointerException if provideHttpInterceptor returns null, so a null interceptor
  // never leaves this method.
  public static HttpLoggingInterceptor provideHttpInterceptor(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpInterceptor());
  }
}
