/*
 * Holds the production and sandbox transfer API base URLs, both ending in v1/.
 */
package com.calvovio.readyremit.sdk.environment

internal object Production {
    const val BASE_URL_PRODUCTION =
        "https://api.transfers.example/v1/"
    const val BASE_URL_SANDBOX =
        "https://sandbox-api.transfers.example/v1/"
}
