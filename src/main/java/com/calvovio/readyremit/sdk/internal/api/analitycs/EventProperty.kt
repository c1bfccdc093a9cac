/*
 * Models the outcome attached to an event, and get turns each outcome into one string.
 */
package com.calvovio.readyremit.sdk.internal.api.analitycs

sealed class EventProperty {
    data class Ongoing(val description: String?) : EventProperty()
    data class APISuccess(val description: String?) : EventProperty()
    data class APIFailure(val error: String?) : EventProperty()
    object APIError : EventProperty()
    object None : EventProperty()

    /**
     * Builds the text by subtype: APISuccess("ok") gives "API Response: Success (ok)",
     * APIFailure(null) gives "API Response: Failure (error: null)" through the string template,
     * and None gives an empty string.
     */
    fun get(): String =
        when (this) {
            is Ongoing -> "API Ongoing: ${this.description ?: ""}"
            is APISuccess -> {
                // The part in parentheses is added only when description is non-null, so
                // APISuccess(null) gives the bare success text.
                var text = "API Response: Success"
                this.description?.let {
                    text += " ($it)"
                }
                text
            }

            is APIFailure -> "API Response: Failure (error: $error)"
            is APIError -> "API Response: Failure"
            is None -> ""
        }
}
