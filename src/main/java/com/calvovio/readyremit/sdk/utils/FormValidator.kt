/*
 * Checks form fields against their input configuration and reports whether they all passed. Only
 * required Text, Dropdown and Phone configs are checked, and other fields are skipped. Each failed
 * check sets hasError on that field's config, so callers get per-field errors from the returned
 * list and the overall result from the Boolean.
 */
package com.calvovio.readyremit.sdk.utils

import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.new_arch.business.model.Field

object FormValidator {

    /**
     * Returns the same list that was passed in, now carrying the flags. An empty list gives true.
     */
    fun validateFields(fields: List<Field>): Pair<Boolean, List<Field>> {
        // fieldState can only flip from true to false, and nothing here sets hasError back to
        // false.
        var fieldState: Boolean = true

        fields.forEach{ item ->
            if(item.config is InputField.Text && item.config.isRequired) {
                // Every check runs even after one fails, and a bound of 0 turns that check off.
                // For example, with minLength 3, the value "ab" fails.
                if (item.config.maxLength > 0 && item.value.length > item.config.maxLength) {
                    item.config.hasError = true
                    fieldState = false
                }
                if (item.config.minLength > 0 && item.value.length < item.config.minLength) {
                    item.config.hasError = true
                    fieldState = false
                }
                // matches needs the whole value to fit the pattern. A blank regex skips this
                // check.
                if (item.config.regex.isNotBlank() && !item.config.regex.toRegex().matches(item.value)) {
                    item.config.hasError = true
                    fieldState = false
                }
            } else if(item.config is InputField.Dropdown && item.config.isRequired) {
                if (item.value.isEmpty()) {
                    item.config.hasError = true
                    fieldState = false
                }
            } else if(item.config is InputField.Phone && item.config.isRequired) {

                // Phone adds an emptiness check that Text lacks, so an empty value fails here even
                // when minLength is 0.
                if (item.value.isEmpty()) {
                    item.config.hasError = true
                    fieldState = false
                }

                if (item.config.maxLength > 0 && item.value.length > item.config.maxLength) {
                    item.config.hasError = true
                    fieldState = false
                }
                if (item.config.minLength > 0 && item.value.length < item.config.minLength) {
                    item.config.hasError = true
                    fieldState = false
                }
                if (item.config.regex.isNotBlank() && !item.config.regex.toRegex().matches(item.value)) {
                    item.config.hasError = true
                    fieldState = false
                }
            }
        }
        return Pair(fieldState, fields)
    }
}
