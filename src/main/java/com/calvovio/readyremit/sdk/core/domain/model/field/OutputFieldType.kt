package com.calvovio.readyremit.sdk.core.domain.model.field

/**
 * Enum class representing the type of output field.
 */
enum class OutputFieldType {
    TEXT,
    DROPDOWN,
    PHONE_NUMBER,
    UNKNOWN
}
