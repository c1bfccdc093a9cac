/*
 * Holds the field sets decoded from the fieldSets key; Moshi code generation is requested for it.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.data.dto.field.FieldSetDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferFieldsDto(@Json(name = "fieldSets") val fieldSets: List<FieldSetDto>)
