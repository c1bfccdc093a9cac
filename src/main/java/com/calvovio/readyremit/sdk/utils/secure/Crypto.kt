/*
 * Converts a string into the lowercase hex text of its SHA-256 digest.
 */
package com.calvovio.readyremit.sdk.utils.secure

import java.security.MessageDigest

internal object Crypto {

    fun hash(input: String): String {

        val bytes = input.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        // Each byte becomes two hex digits, so the 32-byte digest yields 64 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }

}
