/*
 * Creates HttpErrorHandler objects from a Moshi instance obtained through a provider. Although the
 * scope metadata names Singleton, get() does no caching and constructs a new handler on each call.
 * Single-instance behaviour therefore depends on how the caller holds this factory.
 */
package com.calvovio.readyremit.sdk.internal.api;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HttpErrorHandler_Factory implements Factory<HttpErrorHandler> {
  private final Provider<Moshi> moshiProvider;

  public HttpErrorHandler_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public HttpErrorHandler get() {
    return newInstance(moshiProvider.get());
  }

  public static HttpErrorHandler_Factory create(Provider<Moshi> moshiProvider) {
    return new HttpErrorHandler_Factory(moshiProvider);
  }

  public static HttpErrorHandler newInstance(Moshi moshi) {
    return new HttpErrorHandler(moshi);
  }
}
