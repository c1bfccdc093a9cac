/*
 * Builds the CardCreationErrorMapper from two response-body converters, one producing a single
 * ApiError and one producing a List<ApiError>, which it passes to
 * ErrorMapperModule.provideCardCreationErrorMapper. The binding carries Singleton scope metadata,
 * yet get() keeps no instance and calls the module on every invocation. A single shared mapper
 * therefore depends on whatever wraps this factory.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.internal.api.ApiError;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper;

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
public final class ErrorMapperModule_ProvideCardCreationErrorMapperFactory implements Factory<CardCreationErrorMapper> {
  private final ErrorMapperModule module;

  // Converter that turns an error response body into one ApiError. The mapper receives it together
  // with the list converter below.
  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  public ErrorMapperModule_ProvideCardCreationErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public CardCreationErrorMapper get() {
    return provideCardCreationErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  public static ErrorMapperModule_ProvideCardCreationErrorMapperFactory create(
      ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideCardCreationErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  public static CardCreationErrorMapper provideCardCreationErrorMapper(ErrorMapperModule instance,
      Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    // A null from the module method fails here with a NullPointerException rather than yielding a
    // null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideCardCreationErrorMapper(errorConverter, errorListConverter));
  }
}
