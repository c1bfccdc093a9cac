/*
 * Reads the middle section of a dot-separated token into an object of the given class, returning
 * null on a bad shape, Base64 or JSON.
 */
package com.calvovio.readyremit.sdk.utils.secure

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.nio.charset.StandardCharsets

object JWTDecoder {
    fun <T> decode(jwt: String, clazz: Class<T>): T? {

        // Only the middle part is used; the other two are ignored.
        val parts = jwt.dismember() ?: return null

        val payload = convertBase64(parts.second) ?: return null

        return try {
            Gson().fromJson(payload, clazz)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    private fun convertBase64(base64: String): String? {
        val bytes = try {
            // URL_SAFE expects '-' and '_' in place of '+' and '/'.
            Base64.decode(base64, Base64.URL_SAFE)
        } catch (e: IllegalArgumentException) {
            null
        } ?: return null
        return String(bytes, StandardCharsets.UTF_8)
    }

    private fun String.dismember(): Triple<String, String, String>? =
        split(".").let { if (it.count() == 3) Triple(it[0], it[1], it[2]) else null }
}
