package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A wrapper over multiple [InputField]
 */
@JsonClass(generateAdapter = true)
data class TransferFields(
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
        val fields: List<InputField>
    ) {

        /**
         * Only return [InputField] whose visibility is not [InputField.Visibility.HIDE_AND_OPTIONAL]
         */
        val fieldsToShow: List<InputField>
            get() = fields.filter { it.visibility != InputField.Visibility.HIDE_AND_OPTIONAL }

        /**
         * Find all dependent fields of certain [InputField]: any [InputField.Dropdown] whose
         * [InputField.Dropdown.optionsSource] contains the field id as a `{fieldId}` template
         */
        fun getDependentFields(of: InputField): List<InputField> {
            // Only dropdowns can be dependents, and hidden fields are searched too because this
            // reads fields, not fieldsToShow.
            return fields.filterIsInstance<InputField.Dropdown>()
                .filter {
                    // The match is literal, so fieldId "country" selects any dropdown whose
                    // optionsSource contains "{country}".
                    val templateLabel = "{${of.fieldId}}"
                    it.optionsSource.contains(templateLabel)
                }
        }
    }

    /**
     * Null when no set carries this id. If ids repeat, the first set wins.
     */
    val requiredFieldSet: FieldSet?
        get() = fieldSets.firstOrNull { it.fieldSetId == FieldIds.TRANSFER_FIELDS }

    val cashPickupFieldSet: FieldSet?
        get() = fieldSets.firstOrNull { it.fieldSetId == FieldIds.CASH_PICKUP_FIELDS }

    /**
     * Compared exactly, case included, against fieldSetId from the payload.
     */
    object FieldIds {
        const val TRANSFER_FIELDS = "TRANSFER_FIELDS"
        const val CASH_PICKUP_FIELDS = "CASH_PICKUP_FIELDS"
    }
}
