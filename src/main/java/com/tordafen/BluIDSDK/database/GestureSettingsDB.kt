/*
 * Stores one UserPreferences object of gesture settings under GESTURE_SETTINGS_KEY; getSettings
 * returns a freshly constructed UserPreferences whenever read yields null, so callers never
 * receive null.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.UserDefaultsDB_Constants
import com.tordafen.BluIDSDK.models.UserPreferences
import com.google.gson.reflect.TypeToken

class GestureSettingsDB(context: Context) : DBManager<UserPreferences>(context, UserDefaultsDB_Constants.GESTURE_SETTINGS_KEY) {

    fun addSettings(gestureSettings: UserPreferences) = write(gestureSettings)

    fun getSettings(): UserPreferences {
        val itemType = object : TypeToken<UserPreferences>() {}.type
        return read(itemType) ?: UserPreferences()
    }

    fun clear() = delete()
}
