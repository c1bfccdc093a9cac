/*
 * Wires the data layer: two named coroutine dispatchers, one implementation per repository
 * interface, and two error mappers that decode ApiError bodies through the injected Retrofit's
 * converters. Every repository receives the same API and the IO dispatcher, and every binding is a
 * singleton, so each consumer in a component shares one instance.
 */
package com.calvovio.readyremit.sdk.new_arch.di

import com.calvovio.readyremit.sdk.core.data.ReadyRemitErrorMapperImpl
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.new_arch.data.api.API
import com.calvovio.readyremit.sdk.new_arch.data.repository.IRecipientRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.ISenderCardRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.IStartTransferRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.RecipientRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.SenderCardRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.StartTransferRepository
import com.calvovio.readyremit.sdk.new_arch.data.repository.TransferRepository
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper
import com.squareup.moshi.Types
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Retrofit
import retrofit2.Converter
import okhttp3.ResponseBody

@Module
internal class RepositoryModule {

    companion object {
        const val DISPATCHER_MAIN = "DispatcherMain"
        const val DISPATCHER_IO = "DispatcherIo"
    }

    /**
     * Dispatchers.Main needs a platform main-thread dispatcher on the classpath, such as the
     * Android one.
     */
    @Provides
    @Singleton
    @Named(DISPATCHER_MAIN)
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @Singleton
    @Named(DISPATCHER_IO)
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Each repository is handed the dispatcher qualified as DISPATCHER_IO, which is Dispatchers.IO
     * from the provider above.
     */
    @Provides
    @Singleton
    fun provideSenderCardRepository(
        api: API,
        @Named(DISPATCHER_IO) dispatcher: CoroutineDispatcher,
    ): ISenderCardRepository =
        SenderCardRepository(api, dispatcher)

    @Provides
    @Singleton
    fun provideStartTransferRepository(
        api: API,
        @Named(DISPATCHER_IO) dispatcher: CoroutineDispatcher,
    ): IStartTransferRepository =
        StartTransferRepository(api, dispatcher)

    @Provides
    @Singleton
    fun provideTransferRepository(
        api: API,
        @Named(DISPATCHER_IO) dispatcher: CoroutineDispatcher,
    ): ITransferRepository =
        TransferRepository(api, dispatcher)

    @Provides
    @Singleton
    fun provideRecipientRepository(
        api: API,
        @Named(DISPATCHER_IO) dispatcher: CoroutineDispatcher,
    ): IRecipientRepository =
        RecipientRepository(api, dispatcher)

    /**
     * Asks Retrofit, with no annotations, for two body converters, one for List<ApiError> and one
     * for a single ApiError; Retrofit picks them from its registered converter factories, and the
     * mapper receives both.
     */
    @Provides
    @Singleton
    fun provideErrorMapper(retrofit: Retrofit): ReadyRemitErrorMapper {

        // Types.getRawType on a plain Class returns that class, so this builds the parameterized
        // type List<ApiError>.
        val errorListType = Types.newParameterizedType(
            List::class.java,
            Types.getRawType(ApiError::class.java)
        )
        val errorsConverter = retrofit.responseBodyConverter<List<ApiError>>(errorListType, emptyArray())

        val singleErrorType = Types.getRawType(ApiError::class.java)
        val singleErrorConverter: Converter<ResponseBody, ApiError>? =
            retrofit.responseBodyConverter(singleErrorType, emptyArray())

        return ReadyRemitErrorMapperImpl(errorsConverter!!, singleErrorConverter!!)
    }

    /**
     * Repeats the converter lookup of provideErrorMapper for StartTransferErrorMapper; a change to
     * how ApiError bodies are decoded must be made in both methods.
     */
    @Provides
    @Singleton
    fun provideStartTransferErrorMapper(retrofit: Retrofit): StartTransferErrorMapper {

        val errorListType = Types.newParameterizedType(
            List::class.java,
            Types.getRawType(ApiError::class.java)
        )
        val errorsConverter = retrofit.responseBodyConverter<List<ApiError>>(errorListType, emptyArray())

        val singleErrorType = Types.getRawType(ApiError::class.java)
        val singleErrorConverter: Converter<ResponseBody, ApiError>? =
            retrofit.responseBodyConverter(singleErrorType, emptyArray())

        return StartTransferErrorMapper(errorsConverter!!, singleErrorConverter!!)
    }

}
