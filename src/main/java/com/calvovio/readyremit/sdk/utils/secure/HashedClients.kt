/*
 * Links a 64-character lowercase hex digest, the form Crypto.hash returns, to a KnownClients
 * value.
 */
package com.calvovio.readyremit.sdk.utils.secure

internal val HashedClients: Map<String, KnownClients> = mapOf(
    "6219b06724f4e10bda0d71913891157e2886fa97533ad5e8df124748d9eb41d6"
            to KnownClients.BWP_NAVIGATOR
)
