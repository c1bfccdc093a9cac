/*
 * Provides a Retrofit Converter from ResponseBody to List<ApiError> by resolving Retrofit and
 * calling ErrorMapperModule.provideErrorListBodyConverter. It mirrors the single-error converter
 * binding except for the element type. Its result matches the list input that the error mapper
 * factories here consume.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorMapperModule_ProvideErrorListBodyConverterFactory implements Factory<Converter<ResponseBody, List<ApiError>>> {
  private final ErrorMapperModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ErrorMapperModule_ProvideErrorListBodyConverterFactory(ErrorMapperModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, List<ApiError>> get() {
    // There is no caching here: every call reaches the module again, so sharing one converter
    // relies on the Singleton scope being applied outside this class.
    return provideErrorListBodyConverter(module, retrofitProvider.get());
  }

  public static ErrorMapperModule_ProvideErrorListBodyConverterFactory create(
      ErrorMapperModule module, Provider<Retrofit> retrofitProvider) {
    return new ErrorMapperModule_ProvideErrorListBodyConverterFactory(module, retrofitProvider);
  }

  public static Converter<ResponseBody, List<ApiError>> provideErrorListBodyConverter(
      ErrorMapperModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorListBodyConverter(retrofit));
  }
}
