/*
 * Adds a JSON content type, a language header and caller-supplied headers to every request. The
 * language is read from LocaleConfigurator on each call, so a locale change applies from the next
 * request.
 */
package com.calvovio.readyremit.sdk.internal.api.internals

import android.app.Application
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.ui.LocaleConfigurator
import okhttp3.Interceptor
import okhttp3.Response

internal class RequestInterceptor(private val application: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val localeConfigurator = LocaleConfigurator()
        // The language is read per request; for example, "es" maps below to "es-MX" and "fr" to
        // "en-US".
        val language = localeConfigurator.getDefaultLanguage(application.baseContext)
        // Any Spanish variant is sent as Mexican Spanish, everything else as US English
        val supportedLanguage = when (language) {
            "es",
            "es-mx",
            "es_MX" -> "es-MX"
            else -> "en-US"
        }
        // Each entry from ReadyRemit.Config.arguments becomes one extra header, and a null map
        // adds none.
        val arguments = ReadyRemit.Config.arguments ?: emptyMap()
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        requestBuilder.addHeader("Content-Type", "application/json")
            .addHeader("ACCEPT-LANGUAGE", supportedLanguage)

        for ((key, value) in arguments) {
            requestBuilder.addHeader(key, value)
        }

        requestBuilder.method(original.method, original.body)

        return chain.proceed(requestBuilder.build())
    }
}
