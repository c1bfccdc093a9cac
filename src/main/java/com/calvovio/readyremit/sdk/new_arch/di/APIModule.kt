/*
 * Gives Dagger the implementation of the API interface that Retrofit generates, using the injected
 * OkHttp client, the injected Moshi instance and the transfer base URL of the current Environment.
 */
package com.calvovio.readyremit.sdk.new_arch.di

import com.calvovio.readyremit.sdk.environment.Environment
import com.calvovio.readyremit.sdk.environment.transferApiBaseUrl
import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor
import com.calvovio.readyremit.sdk.new_arch.data.api.API
import com.calvovio.readyremit.sdk.new_arch.data.api.ResponseInterceptorAdapterFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
internal class APIModule {

    /**
     * Unscoped, so each injection builds a fresh Retrofit; the ResponseInterceptorAdapterFactory
     * call adapter is registered before Moshi is set up for body conversion.
     */
    @Provides
    fun provideAPI(
        environment: Environment,
        client: OkHttpClient,
        auth: AuthInterceptor,
        moshi: Moshi,
    ): API = Retrofit.Builder()
        .client(client)
        .baseUrl(environment.transferApiBaseUrl)
        .addCallAdapterFactory(ResponseInterceptorAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(API::class.java)

}
