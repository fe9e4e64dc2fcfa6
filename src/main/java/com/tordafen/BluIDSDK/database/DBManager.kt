package com.tordafen.BluIDSDK.database

import android.content.Context
import com.google.gson.Gson
import com.tordafen.BluIDSDK.UserDefaultsDB_Constants
import java.lang.reflect.Type

/**
 * One stored object per key, kept as JSON in the SDK's shared preferences.
 */
open class DBManager<T>(context: Context, private val key: String) {

    private val preferences = context.getSharedPreferences(UserDefaultsDB_Constants.PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun read(type: Type): T? {
        val json = preferences.getString(key, null) ?: return null
        return gson.fromJson<T>(json, type)
    }

    fun write(value: T) {
        preferences.edit().putString(key, gson.toJson(value)).apply()
    }

    fun delete() {
        preferences.edit().remove(key).apply()
    }
}
