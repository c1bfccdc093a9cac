/*
 * Pairs each supported language with its locale and derives the hyphenated language tag sent to
 * the API.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import java.util.Locale

enum class ReadyRemitLanguage(val locale: Locale) {
  enUS(Locale("en", "US")), esMX(Locale("es", "MX"));

  /**
   * For example, the locale string en_US becomes en-US.
   */
  val languageForApi: String
    get() = locale.toString().replace("_", "-")

  companion object {
    val supportedCountries = setOf("US", "MX")
  }
}
