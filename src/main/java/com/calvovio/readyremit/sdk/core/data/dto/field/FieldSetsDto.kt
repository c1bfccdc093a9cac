/*
 * Maps a parsed FieldSetDto to the domain FieldSet, converting each field in list order.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.FieldSet

internal fun FieldSetDto.toBo(): FieldSet = FieldSet(
    fieldSetId = this.fieldSetId,
    fieldSetName = this.fieldSetName,
    fields = this.fields.map { it.toBo() }
)
