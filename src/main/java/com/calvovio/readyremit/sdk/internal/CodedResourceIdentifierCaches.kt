/*
 * Groups the country and currency flag resource caches so that one call can clear both of them.
 */
package com.calvovio.readyremit.sdk.internal

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.internal.content.CodedResourceIdentifierCache
import com.calvovio.readyremit.sdk.internal.resources.FlagCountryCodeResCache
import com.calvovio.readyremit.sdk.internal.resources.FlagCurrencyCodeResCache

@StabilityInferred(parameters = 0)
internal object CodedResourceIdentifierCaches {

    private val caches: List<CodedResourceIdentifierCache> = listOf(
        FlagCountryCodeResCache,
        FlagCurrencyCodeResCache,
    )

    fun resetAll() {
        // Calls reset on each cache in list order; a cache is cleared here only if it is listed in
        // caches.
        caches.forEach(CodedResourceIdentifierCache::reset)
    }

}
