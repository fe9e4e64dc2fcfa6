/*
 * Translates stored theme codes into AppCompat night modes and turns a localized theme label into
 * such a code. saveAppTheme persists the code through DataManager and can then call applyTheme.
 * The codes are the only link between the two methods.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber

object ThemeHelper {
    const val LIGHT_MODE = 1
    const val DARK_MODE = 2
    const val BATTERY_SAVER = 3
    const val DEFAULT = -1

    /**
     * Any code outside the four constants leaves the night mode unchanged but is still logged.
     * Changing the default night mode applies app-wide.
     */
    fun applyTheme(theme: Int) {
        when (theme) {
            DARK_MODE -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
            LIGHT_MODE -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            BATTERY_SAVER -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
            }
            DEFAULT -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
        Timber.d(" Apply theme mode: $theme")
    }

    /**
     * A null setting saves nothing. The label is compared case-insensitively with the localized
     * light and dark strings. Any other label maps to DEFAULT, so BATTERY_SAVER is never stored
     * here.
     */
    fun saveAppTheme(isApplyTheme: Boolean, context: Context, appThemeSetting: String?, dataManager: DataManager) {
        if (appThemeSetting != null) {
            var themeMode = DEFAULT
            if (appThemeSetting.equals(context.getString(R.string.light), ignoreCase = true)) {
                themeMode = LIGHT_MODE
            } else if (appThemeSetting.equals(context.getString(R.string.dark), ignoreCase = true)) {
                themeMode = DARK_MODE
            }

            // The code is saved even when isApplyTheme is false, so it can be applied later.
            dataManager.setSelectedThemeMode(themeMode)
            if (isApplyTheme) {
                applyTheme(themeMode)
            }
        }
    }
}
