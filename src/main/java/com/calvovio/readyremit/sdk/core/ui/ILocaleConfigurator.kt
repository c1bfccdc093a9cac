/*
 * Lets callers apply a ReadyRemitLanguage locale and read the default language.
 */
package com.calvovio.readyremit.sdk.core.ui

import com.calvovio.readyremit.sdk.core.domain.model.ReadyRemitLanguage

interface ILocaleConfigurator {
    fun setLocaleLanguage(languageCode: ReadyRemitLanguage)
    val defaultLanguage: String
}
