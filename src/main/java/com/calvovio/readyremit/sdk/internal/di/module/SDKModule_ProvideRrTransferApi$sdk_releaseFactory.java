/*
 * Wraps the SDKModule method that creates ReadyRemitApi from a Retrofit instance as a Dagger
 * Factory. The Retrofit is resolved through its provider on each get() call.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.core.data.api.ReadyRemitApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SDKModule_ProvideRrTransferApi$sdk_releaseFactory implements Factory<ReadyRemitApi> {
  private final SDKModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SDKModule_ProvideRrTransferApi$sdk_releaseFactory(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadyRemitApi get() {
    return provideRrTransferApi$sdk_release(module, retrofitProvider.get());
  }

  public static SDKModule_ProvideRrTransferApi$sdk_releaseFactory create(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SDKModule_ProvideRrTransferApi$sdk_releaseFactory(module, retrofitProvider);
  }

  public static ReadyRemitApi provideRrTransferApi$sdk_release(SDKModule instance,
      Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRrTransferApi$sdk_release(retrofit));
  }
}
