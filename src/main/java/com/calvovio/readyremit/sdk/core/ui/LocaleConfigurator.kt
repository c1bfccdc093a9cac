package com.calvovio.readyremit.sdk.core.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.preference.PreferenceManager
import java.util.Locale
import javax.inject.Inject

/**
 * The locale configurator allows to set, and get, the current locale for the SDK.
 */
class LocaleConfigurator @Inject constructor() {

    /**
     * Returns the language stored in the preferences, `en` by default.
     */
    fun getDefaultLanguage(context: Context): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString("language", "en")
            .toString()
    }

    /**
     * Sets the language code that is passed as parameter as current locale for the SDK so that the
     * text of the different SDK screens will be shown according to it. If the locale code does not
     * exists, `en` will be set as default.
     */
    fun setLocaleLanguage(context: Context, languageCode: String): Context {
        // Normalizes to the form of Locale.toString() so the match below works, e.g. "en-US"
        // becomes "en_us", which matches "en_US" lowercased.
        val localeCode = languageCode.replace("-", "_").lowercase()
        val isLocaleCodeAlreadyAvailable =
            Locale.getAvailableLocales().any { it.toString().lowercase() == localeCode }
        val language = if (isLocaleCodeAlreadyAvailable) localeCode else "en"
        // A code with a country is split into language and country, e.g. "es_mx" gives
        // Locale("es", "mx"); any third part is dropped.
        val locale = if (language.contains('_')) {
            val splitLocaleValue: List<String> = language.split("_")
            Locale(splitLocaleValue[0], splitLocaleValue[1])
        } else {
            Locale(language)
        }
        Locale.setDefault(locale)

        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration

        configuration.setLocale(locale)
        // Only the language part is stored, so getDefaultLanguage returns "es" rather than
        // "es_mx".
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("language", locale.language)
            .apply()

        return context.createConfigurationContext(resources.configuration)
    }
}
