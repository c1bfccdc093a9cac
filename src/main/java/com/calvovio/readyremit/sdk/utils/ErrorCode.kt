/*
 * Returns an eight-character code of random uppercase letters and digits from java.util.Random.
 */
package com.calvovio.readyremit.sdk.utils

import java.util.Random
import kotlin.streams.asSequence

fun ErrorCode(): String {
    val source = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    val stream = Random().ints(8, 0, source.length)

    return stream.asSequence().map(source::get).joinToString("")
}
