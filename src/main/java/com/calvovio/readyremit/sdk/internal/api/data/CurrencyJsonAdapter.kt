/*
 * Converts Currency to and from JSON objects with five named members. fromJson decodes each known
 * member with a shared string or int adapter and skips unknown ones. It clears one bit in mask0
 * for each member it reads. When all five bits are cleared, the plain constructor runs. Otherwise
 * a cached reflective constructor, given the mask and a marker, fills in defaults for the unread
 * members. toJson writes all five members in a fixed order.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<Currency>() {
  /**
   * 30 is the exact result length: 21 prefix characters, 8 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')')
    }

  /**
   * The index selectName returns from this list is also the bit cleared in mask0, so reordering
   * the names breaks both the branches and the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "iso3Code", "symbol",
      "decimalPlaces", "roundDirection")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "decimalPlaces")

  @Volatile
  private var constructorRef: Constructor<Currency>? = null

  override fun fromJson(reader: JsonReader): Currency {
    var name: String? = null
    var iso3Code: String? = null
    var symbol: String? = null
    // Starts at 0 only because an Int local needs a value; if the member is absent, bit 3 stays
    // set and the constructor's default applies.
    var decimalPlaces: Int = 0
    var roundDirection: String? = null
    // A set bit n means the member at options index n was not read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          iso3Code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso3Code",
              "iso3Code", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "symbol",
              reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          decimalPlaces = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("decimalPlaces", "decimalPlaces", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          roundDirection = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("roundDirection", "roundDirection", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // All five defaulted properties were present: call the primary constructor directly.
    @Suppress("UNCHECKED_CAST")
    if (mask0 == 0x1f.inv()) {
      // Reached only when bits 0 to 4 are all cleared, and each bit is cleared right after a
      // non-null assignment, so the casts hold.
      return Currency(
        name = name as String,
        iso3Code = iso3Code as String,
        symbol = symbol as String,
        decimalPlaces = decimalPlaces,
        roundDirection = roundDirection as String
      )
    } else {
      // Example: JSON with only name and iso3Code gives mask0 = -1 with bits 0 and 1 cleared,
      // which is -4, not -32 (~0x1f). So this path runs, and symbol, decimalPlaces and
      // roundDirection take their defaults.
      val localConstructor: Constructor<Currency> = this.constructorRef ?:
          Currency::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType!!, String::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Unread strings go in as null and are replaced by defaults according to their set bits; the
      // final null fills the marker parameter.
      return localConstructor.newInstance(
          name,
          iso3Code,
          symbol,
          decimalPlaces,
          roundDirection,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Currency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("iso3Code")
    stringAdapter.toJson(writer, value_.iso3Code)
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("decimalPlaces")
    intAdapter.toJson(writer, value_.decimalPlaces)
    writer.name("roundDirection")
    stringAdapter.toJson(writer, value_.roundDirection)
    writer.endObject()
  }
}
