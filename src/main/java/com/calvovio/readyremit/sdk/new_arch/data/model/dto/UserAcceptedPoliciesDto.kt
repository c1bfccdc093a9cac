package com.calvovio.readyremit.sdk.new_arch.data.model.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The policies the sender has accepted, as the accept call answers them.
 */
@JsonClass(generateAdapter = true)
data class UserAcceptedPoliciesDto(@Json(name = "acceptedPolicies") val acceptedPolicies: List<String>)
