/*
 * Wraps the SDKModule method that builds the network observer as a Dagger Factory. It keeps the
 * module and providers for the Application and the dispatcher provider. get() resolves the
 * Application first and then the dispatcher provider, and the static helper checks that the module
 * returned a non-null observer.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import android.app.Application;

import com.calvovio.readyremit.sdk.core.domain.INetworkObserver;
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears only in the metadata. get() itself holds no observer, so repeated direct
 * calls reach the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SDKModule_ProviderNetworkObserver$sdk_releaseFactory implements Factory<INetworkObserver> {
  private final SDKModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IDispatcherProvider> iDispatcherProvider;

  public SDKModule_ProviderNetworkObserver$sdk_releaseFactory(SDKModule module,
      Provider<Application> applicationProvider,
      Provider<IDispatcherProvider> iDispatcherProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.iDispatcherProvider = iDispatcherProvider;
  }

  @Override
  public INetworkObserver get() {
    return providerNetworkObserver$sdk_release(module, applicationProvider.get(), iDispatcherProvider.get());
  }

  public static SDKModule_ProviderNetworkObserver$sdk_releaseFactory create(SDKModule module,
      Provider<Application> applicationProvider,
      Provider<IDispatcherProvider> iDispatcherProvider) {
    return new SDKModule_ProviderNetworkObserver$sdk_releaseFactory(module, applicationProvider, iDispatcherProvider);
  }

  public static INetworkObserver providerNetworkObserver$sdk_release(SDKModule instance,
      Application application, IDispatcherProvider iDispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providerNetworkObserver$sdk_release(application, iDispatcherProvider));
  }
}
