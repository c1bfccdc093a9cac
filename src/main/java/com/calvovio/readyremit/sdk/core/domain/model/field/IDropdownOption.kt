package com.calvovio.readyremit.sdk.core.domain.model.field

/**
 * Base interface for all dropdown option implementations.
 * Provides the minimal contract that all dropdown options must fulfill.
 */
interface IDropdownOption {
    val id: String
    val name: String
}
