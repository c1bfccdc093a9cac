/*
 * Builds the StartTransferErrorMapper by resolving the single-ApiError and List<ApiError> body
 * converters and handing both to ErrorMapperModule.provideStartTransferErrorMapper. It takes the
 * same converter inputs as the general and card-creation mappers in this package; only the module
 * method differs. The factory holds providers, not values, so nothing is resolved until get()
 * runs. Each get() then produces a new mapper from the module.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Singleton scope is recorded here as metadata only; this class has no field that keeps a built
 * mapper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorMapperModule_ProvideStartTransferErrorMapperFactory implements Factory<StartTransferErrorMapper> {
  private final ErrorMapperModule module;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  public ErrorMapperModule_ProvideStartTransferErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public StartTransferErrorMapper get() {
    // Both converters are fetched before the module call. If either provider throws, the module
    // method is never reached.
    return provideStartTransferErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  public static ErrorMapperModule_ProvideStartTransferErrorMapperFactory create(
      ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideStartTransferErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  public static StartTransferErrorMapper provideStartTransferErrorMapper(ErrorMapperModule instance,
      Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    // Throws a NullPointerException here if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideStartTransferErrorMapper(errorConverter, errorListConverter));
  }
}
