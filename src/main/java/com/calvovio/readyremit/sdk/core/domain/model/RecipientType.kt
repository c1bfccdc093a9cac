package com.calvovio.readyremit.sdk.core.domain.model

/**
 * Defines the types of recipients supported by the SDK.
 */
enum class RecipientType {
    // A private person or individual.
    PERSON,
    // A business or corporate entity.
    COMPANY
}
