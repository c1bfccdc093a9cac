/*
 * Holiday entry read from JSON whose keys contain spaces, mapped through Moshi @Json names.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Each field is non-null, so the generated adapter throws when any key is missing or null.
 */
@JsonClass(generateAdapter = true)
data class Holiday(
    @Json(name = "Holiday Date")
    val date : LocalDate,
    @Json(name = "Country Name")
    val country : String,
    @Json(name = "Holiday Name")
    val name : String
)
{

}
