/*
 * Reads and writes Holiday as a JSON object with the keys "Holiday Date", "Country Name" and
 * "Holiday Name". fromJson matches each key against a prebuilt options table and hands values to a
 * LocalDate adapter or a shared String adapter, both taken from the Moshi instance. The Holiday is
 * built only after the object closes. toJson writes the same three keys in a fixed order.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class `HolidayJsonAdapter`(moshi: `Moshi`) : `JsonAdapter`<`Holiday`>() {
    /**
     * The order here fixes the indices that selectName returns: 0 is date, 1 is country, 2 is
     * name, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Holiday Date",
            "Country Name", "Holiday Name")

    /**
     * Moshi has no built-in LocalDate adapter, so the Moshi passed in must have one registered for
     * this lookup to succeed.
     */
    private val localDateAdapter: `JsonAdapter`<`LocalDate`> =
        moshi.adapter(`LocalDate`::class.java, emptySet<Annotation>(), "date")

    /**
     * A single String adapter serves both country and name.
     */
    private val stringAdapter: `JsonAdapter`<`String`> =
        moshi.adapter(`String`::class.java, emptySet<Annotation>(), "country")

    public override fun toString(): `String` = buildString(29) {
            append("GeneratedJsonAdapter(").append("Holiday").append(')')
        }

    /**
     * Values are held in nullable locals because keys may arrive in any order; a repeated key
     * overwrites the earlier value, so the last one wins.
     */
    public override fun fromJson(reader: `JsonReader`): `Holiday` {
        var date: `LocalDate`? = null
        var country: `String`? = null
        var name: `String`? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // An explicit JSON null throws right away, and the message names both the
                    // Kotlin property and the JSON key.
                    date = localDateAdapter.fromJson(reader) ?: throw `Util`.unexpectedNull("date",
                            "Holiday Date", reader)
                }
                1 -> {
                    country = stringAdapter.fromJson(reader) ?: throw `Util`.unexpectedNull("country",
                            "Country Name", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw `Util`.unexpectedNull("name",
                            "Holiday Name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here. For example, an object holding
        // only "Holiday Date" fails on country.
        return Holiday(
            date = date ?: throw `Util`.missingProperty("date", "Holiday Date", reader),
            country = country ?: throw `Util`.missingProperty("country", "Country Name", reader),
            name = name ?: throw `Util`.missingProperty("name", "Holiday Name", reader)
        )
    }

    public override fun toJson(writer: `JsonWriter`, value_: `Holiday`?) {
        if (value_ == null) {
            // A null Holiday is rejected rather than written as JSON null; callers that need nulls
            // wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Holiday Date")
        localDateAdapter.toJson(writer, value_.date)
        writer.name("Country Name")
        stringAdapter.toJson(writer, value_.country)
        writer.name("Holiday Name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
