/*
 * Kinds of sender; SenderDetailsBo defaults to PERSON when none is given.
 */
package com.calvovio.readyremit.sdk.core.domain.model

enum class SenderType {
    PERSON,
    BUSINESS
}
