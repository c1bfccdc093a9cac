/*
 * Holds the access and refresh token pair handed to onAuthSucceeded.
 */
package com.calvovio.readyremit.sdk

data class ReadyRemitAuth(
    val accessToken: String,
    val refreshToken: String
)
