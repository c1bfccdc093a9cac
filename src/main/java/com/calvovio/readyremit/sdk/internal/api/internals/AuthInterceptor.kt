/*
 * Adds a bearer Authorization header, built from the token in AuthStore, to every outgoing request
 * whenever credentials are set.
 */
package com.calvovio.readyremit.sdk.internal.api.internals

import okhttp3.Interceptor
import okhttp3.Response

internal class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var original = chain.request()
        val requestBuilder = original.newBuilder()
        // With no auth stored, the request goes out without an Authorization header.
        AuthStore.auth?.let {
            requestBuilder.addHeader("Authorization", "Bearer ${it.accessToken}")
        }
        requestBuilder.method(original.method, original.body)
        return chain.proceed(requestBuilder.build())
    }
}
