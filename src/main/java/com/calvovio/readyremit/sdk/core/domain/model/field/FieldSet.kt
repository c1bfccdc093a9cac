package com.calvovio.readyremit.sdk.core.domain.model.field

/**
 * Represents a group of related input fields that are displayed together.
 *
 * Each field set contains an ordered list of [InputField] elements.
 *
 * @property fieldSetId Unique identifier for the field set
 * @property fieldSetName Human-readable name of the field set for display purposes
 * @property fields Collection of input fields that make up this field set
 */
data class FieldSet(
    val fieldSetId: String,
    val fieldSetName: String,
    val fields: List<InputField>
) {
    /**
     * Returns all input fields within this set that should be visible in the UI.
     */
    internal val visibleInputFields: List<InputField>
        get() = fields.filter {
            // Only these two visibility values count as visible. Any other value hides the field.
            // The list is rebuilt on every access.
            it.visibility == InputField.Visibility.SHOW_AND_OPTIONAL
                    || it.visibility == InputField.Visibility.SHOW_AND_REQUIRED
        }

    /**
     * Identifies all Dropdown fields whose options depend on the specified field's value.
     *
     * A dropdown field depends on the specified field when its options source contains the
     * specified field's id wrapped in braces, e.g. `{COUNTRY}`.
     *
     * Only Dropdown fields are checked.
     *
     * @param of The input field to find dependent fields for
     * @return A list of input fields that depend on the value of the specified field
     */
    internal fun getDependentFields(of: InputField): List<InputField> {
        // The closing brace is part of the match, so "{BANK}" does not match a source containing
        // "{BANK_NAME}". Non-dropdown fields are never reported, even if they reference the id.
        return fields.filterIsInstance<InputField.Dropdown>().filter { it.optionsSource.contains("{${of.id}}") }
    }

    /**
     * Returns all input fields within this set that are marked as required.
     */
    internal val requiredFields: List<InputField>
        get() = fields.filter { it.isRequired }
}
