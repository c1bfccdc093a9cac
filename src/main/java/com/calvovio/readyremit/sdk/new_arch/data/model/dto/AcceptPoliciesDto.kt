/*
 * JSON model with one Boolean field, hasAcceptedAllPolicies, read and written by a generated Moshi
 * adapter.
 */
package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptPoliciesDto(@Json(name="hasAcceptedAllPolicies") val hasAcceptedAllPolicies: Boolean)
