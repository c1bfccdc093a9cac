/*
 * Provides a Retrofit Converter from ResponseBody to ApiError by fetching the Retrofit instance
 * and passing it to ErrorMapperModule.provideErrorBodyConverter. The error mapper factories in
 * this package take a converter of exactly this type as their single-error input.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Records Singleton scope and a javax.inject.Named qualifier on this binding as metadata; the
 * factory itself enforces neither.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorMapperModule_ProvideErrorBodyConverterFactory implements Factory<Converter<ResponseBody, ApiError>> {
  private final ErrorMapperModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ErrorMapperModule_ProvideErrorBodyConverterFactory(ErrorMapperModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, ApiError> get() {
    // Retrofit is resolved only at this call, so each get() passes whatever instance the Retrofit
    // provider returns at that moment.
    return provideErrorBodyConverter(module, retrofitProvider.get());
  }

  public static ErrorMapperModule_ProvideErrorBodyConverterFactory create(ErrorMapperModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ErrorMapperModule_ProvideErrorBodyConverterFactory(module, retrofitProvider);
  }

  public static Converter<ResponseBody, ApiError> provideErrorBodyConverter(ErrorMapperModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorBodyConverter(retrofit));
  }
}
