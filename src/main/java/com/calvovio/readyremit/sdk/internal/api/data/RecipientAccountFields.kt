/*
 * Models the recipient-account form as decoded field sets. Each set groups input fields under an
 * id and name, and the sets are flattened into the fields the form shows.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipientAccountFields(
    @Json(name = "fieldSets")
    val fieldSets: List<FieldSet>
) {

    @JsonClass(generateAdapter = true)
    data class FieldSet(
        @Json(name = "fieldSetId")
        val fieldSetId: String,
        @Json(name = "fieldSetName")
        val fieldSetName: String,
        @Json(name = "fields")
        val fields: List<InputField>,
    )

    /**
     * Recomputed on every access, keeping set order and field order. For example, sets [A
     * required, B hidden] and [C optional] give [A, C].
     */
    val visibleFields: List<InputField>
        get() = fieldSets.flatMap { fieldSet ->
            fieldSet.fields.mapNotNull {
                if (it.visibility == InputField.Visibility.SHOW_AND_REQUIRED ||
                    it.visibility == InputField.Visibility.SHOW_AND_OPTIONAL) it
                else null
            }
        }
}
