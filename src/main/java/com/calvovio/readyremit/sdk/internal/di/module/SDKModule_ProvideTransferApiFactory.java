/*
 * Produces the TransferApi binding by asking the Retrofit provider for an instance and passing it
 * to SDKModule.provideTransferApi. The API object therefore depends on whatever Retrofit binding
 * the component supplies, including its base setup.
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
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvideTransferApiFactory implements Factory<TransferApi> {
  private final SDKModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SDKModule_ProvideTransferApiFactory(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransferApi get() {
    // Retrofit is resolved on every get(), and this binding is unscoped, so each call goes through
    // the module method again.
    return provideTransferApi(module, retrofitProvider.get());
  }

  public static SDKModule_ProvideTransferApiFactory create(SDKModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SDKModule_ProvideTransferApiFactory(module, retrofitProvider);
  }

  public static TransferApi provideTransferApi(SDKModule instance, Retrofit retrofit) {
    // A null TransferApi from the module raises a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferApi(retrofit));
  }
}
