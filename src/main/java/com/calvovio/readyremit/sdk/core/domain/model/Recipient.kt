/*
 * Lists the input fields a recipient, which may be null, has not filled in, by matching the ids in
 * the required field sets against the recipient's own fields.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField

fun RecipientBo?.getMissingFields(requiredFields: List<FieldSet>): List<InputField> {
    // Fields shown as optional count along with required ones, and a null recipient is missing all
    // of them.
    val flattenedRequiredFields = requiredFields.flatMap { it.fields }
        .filter { it.isRequired || it.visibility == InputField.Visibility.SHOW_AND_OPTIONAL }

    return flattenedRequiredFields
        .filterNot { requiredField ->
            this?.fields?.any { userField -> userField.id == requiredField.id } == true
        }
}
