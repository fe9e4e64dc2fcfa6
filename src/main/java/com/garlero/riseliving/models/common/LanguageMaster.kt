/*
 * Five mutable, nullable properties, each null until a caller sets it; nothing here keeps locale
 * and requestLocale in step.
 */
package com.garlero.riseliving.models.common

import java.util.Locale

/**
 * A language the app offers: its locale, the name shown for it, and the tag sent to the server
 * (e.g. "en-US").
 */
class LanguageMaster {
    var locale: Locale? = null
    var country: String? = null
    var languageAbbreviation: String? = null
    var language: String? = null
    var requestLocale: String? = null
}
