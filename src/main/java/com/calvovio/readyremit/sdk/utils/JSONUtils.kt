/*
 * Reads a raw resource as UTF-8 text and parses it with a Moshi adapter, returning null on any
 * failure. The holiday loader builds Moshi with the private LocalDate adapter, asks for an adapter
 * for List<Holiday?> and hands it to getJsonFileFromAdapter, which does the reading and parsing.
 * Dates are read in month-day-year form.
 */
package com.calvovio.readyremit.sdk.utils

import android.content.res.Resources
import android.util.Log
import com.calvovio.readyremit.sdk.new_arch.features.home.Holiday
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter
import java.io.Writer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class JSONUtils {
    companion object {
        /**
         * A new Moshi instance is built on every call. The result is null when the resource can't
         * be read or parsed.
         */
        fun getJsonFileAsHolidays(resources: Resources, resId: Int): List<Holiday?>? {
            val listMyData = Types.newParameterizedType(
                List::class.java,
                Holiday::class.java
            )
            val moshi: Moshi = Moshi.Builder()
                .add(LocalDateJsonAdapter())
                .build()
            val adapter = moshi.adapter<List<Holiday?>>(listMyData)
            return getJsonFileFromAdapter(resources, resId, adapter)
        }

        fun <T> getJsonFileFromAdapter(
            resources: Resources,
            resId: Int,
            adapter: JsonAdapter<T>
        ): T? {
            // Opened before the try so that the finally block can close it on every path,
            // including after the return inside the try.
            val resourceReader: InputStream = resources.openRawResource(resId)
            val writer: Writer = StringWriter()
            try {
                val reader = BufferedReader(InputStreamReader(resourceReader, "UTF-8"))
                // readLine drops line breaks, so the lines are joined with no separator. JSON
                // allows that between tokens.
                var line = reader.readLine()
                while (line != null) {
                    writer.write(line)
                    line = reader.readLine()
                }


                return adapter.fromJson(writer.toString())
            } catch (ex: Exception) {
                // Any read or parse error is only logged, and control falls through to the final
                // return of null.
                Log.e("Error", ex.toString())
            } finally {
                try {
                    resourceReader.close()
                } catch (ex: Exception) {
                    Log.e("Error", ex.toString())
                }
            }
            return null
        }
    }

    private class LocalDateJsonAdapter : JsonAdapter<LocalDate?>() {
        @FromJson
        override fun fromJson(reader: JsonReader): LocalDate? {
            // A date that fails to read is printed and returned as null rather than failing the
            // whole parse.
            var date: LocalDate? = null
            try {
                val dateAsString = reader.nextString()
                val temporal = FORMATTER.parse(dateAsString)
                date = LocalDate.from(temporal)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return date
        }

        @ToJson
        override fun toJson(writer: JsonWriter, value: LocalDate?) {
            // Writes the ISO year-month-day text from LocalDate.toString; FORMATTER is used only
            // when reading.
            if (value != null) {
                writer.value(value.toString())
            }
        }

        companion object {
            /**
             * MM and dd each need exactly two digits, so a one-digit month such as 1 instead of 01
             * fails to parse.
             */
            private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd-yyyy")
        }
    }
}
