/*
 * Sets up the Dagger graph for networking and shared services: one OkHttpClient with three
 * interceptors and a Moshi instance that decodes two polymorphic field types. Retrofit is built
 * from both and then yields TransferApi and the quotes use case. Dagger orders the calls from
 * parameters, so the client and Moshi exist before any Retrofit is built.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import android.app.Application
import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.MixpanelAnalyticsProvider
import com.calvovio.readyremit.sdk.environment.Environment
import com.calvovio.readyremit.sdk.environment.transferApiBaseUrl
import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.internals.ApiCallAdapterFactory
import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor
import com.calvovio.readyremit.sdk.internal.api.internals.RequestInterceptor
import com.calvovio.readyremit.sdk.ui.transfer.useCase.FetchMultipleQuotesUseCase
import com.calvovio.readyremit.sdk.utils.DispatcherProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class SDKModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        requestInterceptor: RequestInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Interceptors run in the order they are added: requestInterceptor sees each request
        // first, then the logger, then authInterceptor, and responses come back in reverse. Any
        // change authInterceptor makes to a request therefore never shows in the log.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(requestInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(authInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRequestInterceptor(
        application: Application
    ): RequestInterceptor {
        return RequestInterceptor(
            application = application
        )
    }

    @Provides
    @Singleton
    fun provideAuthInterceptor(
    ): AuthInterceptor {
        return AuthInterceptor(
        )
    }

    @Provides
    @Singleton
    fun provideHttpInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // With NONE, traffic passes through unlogged; raising the level would log every call
            // made on the shared client.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    fun providesMoshi(): Moshi {
        // The "type" property picks the subtype. An unlisted label yields the single Unhandled
        // instance created here instead of failing the parse, so every unknown field shares that
        // one object.
        val fieldFactory  = PolymorphicJsonAdapterFactory.of(OutputField::class.java, "type")
            .withSubtype(OutputField.Text::class.java, "TEXT")
            .withSubtype(OutputField.Dropdown::class.java, "DROPDOWN")
            .withSubtype(OutputField.Phone::class.java, "PHONE_NUMBER")
            .withDefaultValue(OutputField.Unhandled())

        // The labels are the same as above but are read from "fieldType", so the two factories
        // can't be merged.
        val inputFieldFactory  = PolymorphicJsonAdapterFactory.of(InputField::class.java, "fieldType")
            .withSubtype(InputField.Text::class.java, "TEXT")
            .withSubtype(InputField.Dropdown::class.java, "DROPDOWN")
            .withSubtype(InputField.Phone::class.java, "PHONE_NUMBER")
            .withDefaultValue(InputField.Unhandled())

        return Moshi.Builder()
            .add(fieldFactory)
            .add(inputFieldFactory)
            .build()
    }

    /**
     * This provider is unscoped, so each injection builds a new Retrofit, though all of them share
     * the singleton client and Moshi.
     */
    @Provides
    fun provideRetrofit(
        application: Application,
        environment: Environment,
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // Retrofit rejects a base URL without a trailing '/', so transferApiBaseUrl must keep it;
        // relative paths in TransferApi resolve against this URL.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(environment.transferApiBaseUrl)
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    fun provideTransferApi(retrofit: Retrofit): TransferApi {
        // Each injection gets a new proxy whose methods are built from TransferApi's annotations.
        return retrofit.create(TransferApi::class.java)
    }


    /**
     * The one provider analytics events go to; it hands them on to Mixpanel.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsProvider(
        application: Application,
        environment: Environment
    ): IAnalyticsProvider = MixpanelAnalyticsProvider(application)

    /**
     * The DispatcherProvider is constructed here, not injected, so swapping dispatchers means
     * changing this call.
     */
    @Provides
    fun provideFetchMultipleQuotesUseCase(transferApi: TransferApi): FetchMultipleQuotesUseCase =
        FetchMultipleQuotesUseCase(transferApi, DispatcherProvider())
}
