/*
 * Builds the TransferDetailsErrorMapper from an ErrorMapperModule and two Retrofit converters that
 * turn an OkHttp ResponseBody into either a single ApiError or a list of ApiError. The converters
 * arrive as Provider objects and are resolved only when get() runs, not when the factory is
 * created. The scope metadata records javax.inject.Singleton, yet the factory itself stores no
 * mapper.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.TransferDetailsErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorMapperModule_ProvideTransferDetailsErrorMapperFactory implements Factory<TransferDetailsErrorMapper> {
  private final ErrorMapperModule module;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  public ErrorMapperModule_ProvideTransferDetailsErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public TransferDetailsErrorMapper get() {
    // Both providers are queried on every get(), the single-error converter first and then the
    // list converter, and both results go straight to the module method.
    return provideTransferDetailsErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  public static ErrorMapperModule_ProvideTransferDetailsErrorMapperFactory create(
      ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideTransferDetailsErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  public static TransferDetailsErrorMapper provideTransferDetailsErrorMapper(ErrorMapperModule instance,
      Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    // A null return from the module's method raises NullPointerException here instead of passing a
    // null mapper on to the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferDetailsErrorMapper(errorConverter, errorListConverter));
  }
}
