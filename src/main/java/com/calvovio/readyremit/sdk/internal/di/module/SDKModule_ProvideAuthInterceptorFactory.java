/*
 * Produces the AuthInterceptor by delegating to SDKModule.provideAuthInterceptor, either through
 * an instance holding the module or through the static method, and rejects a null result.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the singleton scope for the component; get itself does no caching and calls the module
 * method on every call.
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
public final class SDKModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final SDKModule module;

  public SDKModule_ProvideAuthInterceptorFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module);
  }

  public static SDKModule_ProvideAuthInterceptorFactory create(SDKModule module) {
    return new SDKModule_ProvideAuthInterceptorFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null.
  public static AuthInterceptor provideAuthInterceptor(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor());
  }
}
