package com.calvovio.readyremit.sdk.kyc

/**
 * Represents the different states of a KYC (Know Your Customer) flow.
 */
enum class KycStatus {
    /** Indicates that the user needs to submit identification documents. */
    ID_REQUIRED,

    /** Indicates that the user's KYC verification was successful. */
    PASSED,

    /** Indicates that the user's KYC verification status is currently being processed. */
    PENDING,

    /** Indicates that the user's KYC verification was rejected.  */
    FAILED,

    /** Indicates that the user has chosen to skip the KYC process. */
    SKIPPED,

    /** Used when the status is missing or not recognized. */
    UNKNOWN;

    companion object {
        /**
         * Finds a [KycStatus] by its name.
         * If the provided [value] does not match any existing [KycStatus], it defaults to [UNKNOWN].
         */
        fun find(value: String?): KycStatus = try {
            // Null maps to the name UNKNOWN without taking the exception path. Matching is exact
            // and case-sensitive, so "passed" yields UNKNOWN.
            enumValueOf(value ?: "UNKNOWN")
        } catch (e: IllegalArgumentException) {
            // enumValueOf throws IllegalArgumentException for any name with no matching constant.
            UNKNOWN
        }
    }
}
