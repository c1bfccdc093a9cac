/*
 * Dagger module that builds two singleton converters from the Retrofit named OldRetrofit and
 * injects them into three error mappers. One converter turns an error ResponseBody into a single
 * ApiError, the other into a List<ApiError>. Each mapper takes the list converter first and the
 * single converter second, and all three share the same converter instances.
 */
package com.calvovio.readyremit.sdk.new_arch.di

import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.new_arch.features.transfer.pushToCard.CardCreationErrorMapper
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import com.squareup.moshi.Types
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal class ErrorMapperModule {

    @Provides
    @Singleton
    fun provideErrorBodyConverter(@Named("OldRetrofit") retrofit: Retrofit): Converter<ResponseBody, ApiError> {
        // getRawType on a plain class returns that class; the empty annotation array lets Retrofit
        // pick a converter factory by type alone.
        return retrofit.responseBodyConverter(Types.getRawType(ApiError::class.java), arrayOfNulls(0))
    }

    @Provides
    @Singleton
    fun provideErrorListBodyConverter(@Named("OldRetrofit") retrofit: Retrofit): Converter<ResponseBody, List<ApiError>> {
        // The parameterized List<ApiError> type asks Retrofit for a converter that reads a JSON
        // array rather than one object.
        return retrofit.responseBodyConverter(
            Types.newParameterizedType(
                List::class.java,
                Types.getRawType(ApiError::class.java)
            ),
            arrayOfNulls(0)
        )
    }

    @Provides
    @Singleton
    fun provideErrorMapper(
        errorConverter: Converter<ResponseBody, ApiError>,
        errorListConverter: Converter<ResponseBody, List<ApiError>>
    ): ReadyRemitErrorMapper = ReadyRemitErrorMapperImpl(
        errorListConverter,
        errorConverter
    )

    @Provides
    @Singleton
    fun provideStartTransferErrorMapper(
        errorConverter: Converter<ResponseBody, ApiError>,
        errorListConverter: Converter<ResponseBody, List<ApiError>>
    ): StartTransferErrorMapper = StartTransferErrorMapper(
        errorListConverter,
        errorConverter
    )


    @Provides
    @Singleton
    fun provideCardCreationErrorMapper(
        errorConverter: Converter<ResponseBody, ApiError>,
        errorListConverter: Converter<ResponseBody, List<ApiError>>
    ): CardCreationErrorMapper = CardCreationErrorMapper(
        errorListConverter,
        errorConverter
    )

}
