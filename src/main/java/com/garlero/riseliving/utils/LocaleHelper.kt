/*
 * Picks the app's locale and turns it into a request-header string and a localized Context,
 * keeping the chosen Locale in the shared riseAppLocale field. Both setAppLocale variants rank the
 * user's saved locale first, then the device language if supported, then the property manager's
 * locale if its language is supported, else Locale.US, but only when the base URL equals one
 * hard-coded value. persist and the Context variant map the choice onto the two supported locales
 * as a hyphenated tag such as "es-ES". onAttach, wrapContext and setLocale then apply the language
 * to a Context.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.ui.util.data.DataManager
import java.util.Locale

object LocaleHelper {
    // property / accessor forms the callers use
    @get:JvmName("appLocale_k") val appLocale get() = getAppLocale()

    const val DEFAULT = "en-US"

    /**
     * Stays null until setAppLocale or changeAppLanguage runs; getAppLocale and onAttach fall back
     * to Locale.US, while wrapContext returns the context unchanged.
     */
    var riseAppLocale: Locale? = null

    /**
     * Expects a language and a country joined by a hyphen, e.g. "es-ES" gives Locale("es", "ES").
     */
    private fun getLocaleFromString(inputLocale: String): Locale {
        val locale = inputLocale.split("-")
        return Locale(locale[0], locale[1])
    }

    fun setAppLocale(dataManager: DataManager) {
        val userLocale = dataManager.userLocale
        val pmLocale = dataManager.propertyManagerLocale
        // Uses the JVM default language when DataManager has no stored device language;
        // updateResources and updateResourcesLegacy overwrite that default.
        val deviceLanguage = dataManager.deviceLanguage ?: Locale.getDefault().language

        dataManager.apply {
            // Locale selection only applies on this base URL; everything else falls back to US
            if ("https://staging5.example/" == this.baseUrl) {
                // Example: no user locale, device "fr", property manager "es-ES": "fr" is
                // unsupported, "es" is supported, so the result is es_ES.
                riseAppLocale = when {
                    !userLocale.isNullOrEmpty() -> {
                        getLocaleFromString(userLocale)
                    }

                    supportedLanguages().contains(deviceLanguage) -> {
                        Locale(deviceLanguage)
                    }

                    !pmLocale.isNullOrEmpty() && supportedLanguages()
                        .contains(getLocaleFromString(pmLocale).language) -> {
                        getLocaleFromString(pmLocale)
                    }

                    else -> {
                        Locale.US
                    }
                }
            } else {
                riseAppLocale = Locale.US
            }
        }

        // riseAppLocale was just assigned on both branches, so this always writes the request
        // header.
        riseAppLocale?.let { itLocale ->
            persist(itLocale, dataManager)
        }
    }

    fun setAppLocale(base: Context) {
        val sharedPreferences = base.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        // The device language is saved on first run, so later calls keep that first value even
        // after this helper has rewritten the Configuration locale.
        var deviceLanguage =
            sharedPreferences.getString("Locale.Helper.Device.Locale", null)
        if (deviceLanguage == null) {
            sharedPreferences.edit()
                .putString("Locale.Helper.Device.Locale", base.resources.configuration.locale.language).apply()

            deviceLanguage = base.resources.configuration.locale.language
        }

        val userLocale =
            sharedPreferences.getString("Locale.Helper.User.Locale", null)
        val pmLocale =
            sharedPreferences.getString("Locale.Helper.Property.Manager.Locale", null)
        val baseURL = sharedPreferences.getString("base_url", "")

        if ("https://staging5.example/" == baseURL) {
            riseAppLocale = when {
                userLocale != null && userLocale.isNotEmpty() -> {
                    getLocaleFromString(userLocale)
                }
                !deviceLanguage.isNullOrEmpty() && supportedLanguages().contains(deviceLanguage) -> {
                    Locale(deviceLanguage)
                }

                pmLocale != null && pmLocale.isNotEmpty() && supportedLanguages()
                    .contains(getLocaleFromString(pmLocale).language) -> {
                    getLocaleFromString(pmLocale)
                }
                else -> {
                    Locale.US
                }
            }
        } else {
            riseAppLocale = Locale.US
        }

        // Matches the language as a substring of "en_US" or "es_ES" and stores the hyphenated
        // form; a language in neither, e.g. "fr", stores DEFAULT.
        val supportedLocales = arrayListOf<String>()
        supportedLocales.add(Locale.US.toString())
        supportedLocales.add(Locale("es", "ES").toString())

        val selectedLocale = supportedLocales.find {
            it.contains(riseAppLocale?.language.toString())
        }?.replace("_", "-", false) ?: DEFAULT

        sharedPreferences
            .edit()
            .putString("selected_locale", selectedLocale)
            .apply()
    }

    /**
     * Sets the locale and header but does not touch any Context; a caller must still apply it to
     * Resources.
     */
    fun changeAppLanguage(userSelectedLocale: Locale, dataManager: DataManager) {
        riseAppLocale = userSelectedLocale
        persist(userSelectedLocale, dataManager)
    }


    /**
     * Only the language is applied to resources, so a country such as ES is dropped; the header,
     * by contrast, is derived from the full locale.
     */
    fun setLocale(context: Context, defLocale: Locale, dataManager: DataManager): Context {
        var newContext = context
        val language = defLocale.language
        persist(defLocale, dataManager)

        // From API 24 a new configured Context is returned; older versions update the existing
        // Resources in place and return the same context.
        newContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language)
        } else updateResourcesLegacy(context, language)

        return newContext
    }

    private fun persist(locale: Locale, dataManager: DataManager) {
        val supportedLocales = arrayListOf<String>()
        supportedLocales.add(Locale.US.toString())
        supportedLocales.add(Locale("es", "ES").toString())

        // Example: locale es_ES has language "es", which matches "es_ES" and becomes "es-ES";
        // de_DE matches neither and becomes "en-US".
        val saveLocale = supportedLocales.find {
            it.contains(locale.language)
        }?.replace("_", "-", false) ?: DEFAULT

        dataManager.requestHeaderLocale = saveLocale
    }

    /**
     * A null DataManager or any other base URL gives DEFAULT; otherwise the stored header value is
     * returned as is, null included.
     */
    fun getRequestHeaderLocale(dataManager: DataManager?): String? {
        return if ("https://staging5.example/" == dataManager?.baseUrl) {
            dataManager?.requestHeaderLocale
        } else DEFAULT
    }

    fun getAppLocale(): Locale {
        return riseAppLocale ?: Locale.US
    }

    /**
     * Also changes the JVM-wide default Locale, which later Locale.getDefault() calls, including
     * setAppLocale(DataManager), will see.
     */
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    @Suppress("deprecation")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources

        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }

    /**
     * A new list on each call, so callers may change it without affecting others.
     */
    fun supportedLanguages(): ArrayList<String> {
        val supportedLangList = arrayListOf<String>()
        supportedLangList.add("en")
        supportedLangList.add("es")

        return supportedLangList
    }

    fun supportedLocales(): ArrayList<Locale> {
        val supportedLocales = arrayListOf<Locale>()
        supportedLocales.add(Locale.US)
        supportedLocales.add(Locale("es", "ES"))
        return supportedLocales
    }

    /**
     * Display names are in the current app locale, e.g. with es_ES active the Spanish entry reads
     * "español".
     */
    fun getSupportedLanguages(): ArrayList<LanguageMaster> {
        return arrayListOf(
            LanguageMaster().apply {
                locale = Locale.US
                country = Locale.US.country
                languageAbbreviation = Locale.US.language
                language = Locale.US.getDisplayLanguage(getAppLocale())
                requestLocale = Locale.US.toString().replace("_", "-", false)
            },

            LanguageMaster().apply {
                val spanishLocale = Locale("es", "ES")
                locale = spanishLocale
                country = spanishLocale.country
                languageAbbreviation = spanishLocale.language
                language = spanishLocale.getDisplayLanguage(getAppLocale())
                requestLocale = spanishLocale.toString().replace("_", "-", false)
            }
        )
    }

    /**
     * Reads the saved base URL because it may run before any DataManager is available.
     */
    fun onAttach(context: Context): Context {
        val sharedPreferences = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
        val baseUrl = sharedPreferences.getString("base_url", "")

        return if ("https://staging5.example/" == baseUrl) {
            val language = getAppLocale().language
            updateResources(context, language)
        } else {
            context
        }
    }

    /**
     * A fresh Configuration carries only the locale, so only that override is applied on top of
     * the context's own configuration.
     */
    fun wrapContext(context: Context): Context {
        val locale = riseAppLocale ?: return context
        Locale.setDefault(locale)
        val config = Configuration().apply {
            setLocale(locale)
        }
        return context.createConfigurationContext(config)
    }
}
