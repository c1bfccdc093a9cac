/*
 * Fills the sdkAndroidInjector field of an SDKInjector with a DispatchingAndroidInjector taken
 * from a Provider. The constructor and create only store that provider. Each injectMembers call
 * fetches one value and passes it to the static setter, which can also be called directly with an
 * injector already in hand.
 */
package com.calvovio.readyremit.sdk.internal.di;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SDKInjector_MembersInjector implements MembersInjector<SDKInjector> {
  private final Provider<DispatchingAndroidInjector<Object>> sdkAndroidInjectorProvider;

  public SDKInjector_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> sdkAndroidInjectorProvider) {
    this.sdkAndroidInjectorProvider = sdkAndroidInjectorProvider;
  }

  public static MembersInjector<SDKInjector> create(
      Provider<DispatchingAndroidInjector<Object>> sdkAndroidInjectorProvider) {
    return new SDKInjector_MembersInjector(sdkAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SDKInjector instance) {
    // The provider is queried on every call, so whether repeated injections share one injector
    // depends on how that binding is scoped.
    injectSdkAndroidInjector(instance, sdkAndroidInjectorProvider.get());
  }

  @InjectedFieldSignature("com.calvovio.readyremit.sdk.internal.di.SDKInjector.sdkAndroidInjector")
  public static void injectSdkAndroidInjector(SDKInjector instance,
      DispatchingAndroidInjector<Object> sdkAndroidInjector) {
    // Assigns the field directly, so the field in SDKInjector must stay non-private and visible
    // from this package.
    instance.sdkAndroidInjector = sdkAndroidInjector;
  }
}
