/*
 * Exposes the SDKModule method that builds TransferApi from a Retrofit instance as a Dagger
 * Factory. The Retrofit comes from the stored provider at the moment get() runs.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.api.TransferApi;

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
public final class SDKModule_ProvideTransferApi$sdk_releaseFactory implements Factory<TransferApi> {
  private final SDKModule module;

  /**
   * Only the provider is kept, so a fresh Retrofit lookup happens on every get(). The factory can
   * therefore be created before any Retrofit exists.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SDKModule_ProvideTransferApi$sdk_releaseFactory(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransferApi get() {
    return provideTransferApi$sdk_release(module, retrofitProvider.get());
  }

  public static SDKModule_ProvideTransferApi$sdk_releaseFactory create(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SDKModule_ProvideTransferApi$sdk_releaseFactory(module, retrofitProvider);
  }

  public static TransferApi provideTransferApi$sdk_release(SDKModule instance, Retrofit retrofit) {
    // A null return from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferApi$sdk_release(retrofit));
  }
}
