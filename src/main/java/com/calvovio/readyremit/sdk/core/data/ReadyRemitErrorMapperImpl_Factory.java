/*
 * Builds ReadyRemitErrorMapperImpl objects from two response-body converters, one that parses a
 * list of ApiError values and one that parses a single ApiError. The factory holds a provider for
 * each converter and resolves them only when get is called. create wraps given providers, while
 * newInstance takes ready converters directly and skips the providers.
 */
package com.calvovio.readyremit.sdk.core.data;

import com.calvovio.readyremit.sdk.internal.api.ApiError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadyRemitErrorMapperImpl_Factory implements Factory<ReadyRemitErrorMapperImpl> {
  private final Provider<Converter<ResponseBody, List<ApiError>>> httpErrorMapperProvider;

  private final Provider<Converter<ResponseBody, ApiError>> singleHttpErrorMapperProvider;

  public ReadyRemitErrorMapperImpl_Factory(
      Provider<Converter<ResponseBody, List<ApiError>>> httpErrorMapperProvider,
      Provider<Converter<ResponseBody, ApiError>> singleHttpErrorMapperProvider) {
    this.httpErrorMapperProvider = httpErrorMapperProvider;
    this.singleHttpErrorMapperProvider = singleHttpErrorMapperProvider;
  }

  @Override
  public ReadyRemitErrorMapperImpl get() {
    // Both providers are queried on every call, list converter first and then single converter,
    // and a new mapper is built each time, so nothing is cached here.
    return newInstance(httpErrorMapperProvider.get(), singleHttpErrorMapperProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public static ReadyRemitErrorMapperImpl_Factory create(
      Provider<Converter<ResponseBody, List<ApiError>>> httpErrorMapperProvider,
      Provider<Converter<ResponseBody, ApiError>> singleHttpErrorMapperProvider) {
    return new ReadyRemitErrorMapperImpl_Factory(httpErrorMapperProvider, singleHttpErrorMapperProvider);
  }

  public static ReadyRemitErrorMapperImpl newInstance(
      Converter<ResponseBody, List<ApiError>> httpErrorMapper,
      Converter<ResponseBody, ApiError> singleHttpErrorMapper) {
    return new ReadyRemitErrorMapperImpl(httpErrorMapper, singleHttpErrorMapper);
  }
}
