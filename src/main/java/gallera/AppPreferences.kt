/*
 * One switch deciding whether the app sends usage statistics.
 */
package gallera

/**
 * The app's choice about usage statistics: whether they are sent.
 */
interface AppPreferences {
    fun isEnabled(): Boolean
}
