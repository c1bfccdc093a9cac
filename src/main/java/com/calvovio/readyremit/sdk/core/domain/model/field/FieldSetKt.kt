@file:JvmName("FieldSetKt")

package com.calvovio.readyremit.sdk.core.domain.model.field

/**
 * Extends the list of field sets with a utility method that will compile to a collection of visible input fields.
 */
fun List<FieldSet>.getVisibleInputFields(): List<InputField> = flatMap { it.visibleInputFields }

/**
 * Aggregates all required input fields from a list of field sets while preserving their organizational structure.
 *
 * This extension function processes a collection of field sets and extracts only the required input fields
 * from each set, maintaining the original grouping within the field sets.
 *
 * Field sets that contain no required input fields after filtering are excluded from the result.
 *
 * @return A list of FieldSet objects, each containing only the required fields from its corresponding input group.
 *         Returns an empty list if no field sets contain required fields.
 */
fun List<FieldSet>.getRequiredInputFieldsForFieldSets(): List<FieldSet> = mapNotNull {
    // Required fields are taken regardless of visibility, in their original order.
    val rf = it.requiredFields
    if (rf.isNotEmpty()) {
        // A new set keeps the original id and name, so callers can still find it by fieldSetId.
        FieldSet(it.fieldSetId, it.fieldSetName, rf)
    } else {
        // Returning null drops this set, so the result can be shorter than the input or empty.
        null
    }
}

/**
 * Extends the list of field sets with a method that will attempt to find the field set with the
 * [FieldSetId.TRANSFER_FIELDS] field set type.
 */
fun List<FieldSet>.getRequiredFieldSet(): FieldSet? = find { it.fieldSetId == FieldSetId.TRANSFER_FIELDS }

/**
 * Extends the list of field sets with a method that will attempt to find the field set with the
 * [FieldSetId.CASH_PICKUP_FIELDS] field set type.
 */
fun List<FieldSet>.getCashPickupFieldSet(): FieldSet? = find { it.fieldSetId == FieldSetId.CASH_PICKUP_FIELDS }
