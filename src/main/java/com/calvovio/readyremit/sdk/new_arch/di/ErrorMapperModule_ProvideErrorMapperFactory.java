/*
 * Builds the general ReadyRemitErrorMapper from the same two inputs the card-creation and
 * start-transfer mappers take. Those inputs are a converter yielding one ApiError and a converter
 * yielding a List<ApiError>, both passed to ErrorMapperModule.provideErrorMapper. The converters
 * are fetched when get() runs, the single one first and the list one second. The module result is
 * checked for null before it is returned.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorMapperModule_ProvideErrorMapperFactory implements Factory<ReadyRemitErrorMapper> {
  private final ErrorMapperModule module;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  // Converter for error bodies that hold a list of ApiError entries; it is the counterpart to the
  // single-error converter above.
  private final Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider;

  public ErrorMapperModule_ProvideErrorMapperFactory(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    this.module = module;
    this.errorConverterProvider = errorConverterProvider;
    this.errorListConverterProvider = errorListConverterProvider;
  }

  @Override
  public ReadyRemitErrorMapper get() {
    return provideErrorMapper(module, errorConverterProvider.get(), errorListConverterProvider.get());
  }

  // Static creator equivalent to the constructor; it stores the providers without resolving any of
  // them.
  public static ErrorMapperModule_ProvideErrorMapperFactory create(ErrorMapperModule module,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<Converter<ResponseBody, List<ApiError>>> errorListConverterProvider) {
    return new ErrorMapperModule_ProvideErrorMapperFactory(module, errorConverterProvider, errorListConverterProvider);
  }

  public static ReadyRemitErrorMapper provideErrorMapper(ErrorMapperModule instance,
      Converter<ResponseBody, ApiError> errorConverter,
      Converter<ResponseBody, List<ApiError>> errorListConverter) {
    // Public static entry point for callers that already hold both converters and need no
    // providers. It still applies the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMapper(errorConverter, errorListConverter));
  }
}
