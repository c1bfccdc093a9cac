/*
 * Holds the subject and sender id claims read from a token payload.
 */
package com.calvovio.readyremit.sdk.utils.secure

import com.google.gson.annotations.SerializedName

internal data class ReadyRemitJWT(
    @SerializedName("sub") var clientId: String,
    @SerializedName("https://api.readyremit.com/sender_id") val senderId: String
) {
    companion object {
        fun from(jwt: String): ReadyRemitJWT {
            // Any decoding failure yields an instance with both fields empty instead of null.
            return JWTDecoder.decode(jwt, ReadyRemitJWT::class.java) ?: ReadyRemitJWT("", "")
        }
    }
}
