/*
 * Classifies where an RrError came from: API, network or unknown.
 */
package com.calvovio.readyremit.sdk.core.domain

enum class ErrorType {
    API,
    NETWORK,
    UNKNOWN,
}
