/*
 * The single-method contract a field implements to report whether its input is valid.
 */
package com.calvovio.readyremit.sdk.internal.input

internal fun interface Validatable {
    fun isInputValid(): Boolean
}
