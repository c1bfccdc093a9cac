/*
 * Wires the SDK's request interceptor into Dagger: the component holds one of these factories and
 * calls get(), which pulls the Application from its provider and hands it to the module's
 * provideRequestInterceptor. The static create and provideRequestInterceptor methods let callers
 * build the factory, or obtain an interceptor directly, without a Provider.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import android.app.Application;

import com.calvovio.readyremit.sdk.internal.api.internals.RequestInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata; nothing in this class caches, so each
 * get() call reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final SDKModule module;

  private final Provider<Application> applicationProvider;

  public SDKModule_ProvideRequestInterceptorFactory(SDKModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestInterceptor get() {
    // The Application is fetched from its provider on every call, not once at construction, so a
    // provider change is picked up by later calls.
    return provideRequestInterceptor(module, applicationProvider.get());
  }

  public static SDKModule_ProvideRequestInterceptorFactory create(SDKModule module,
      Provider<Application> applicationProvider) {
    return new SDKModule_ProvideRequestInterceptorFactory(module, applicationProvider);
  }

  public static RequestInterceptor provideRequestInterceptor(SDKModule instance,
      Application application) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideRequestInterceptor(application));
  }
}
