/*
 * Keeps one UserCredentials object under USER_CREDENTIALS_KEY through DBManager, and clear removes
 * it; getUserCredentials has no fallback value, so callers must handle a null result.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.UserDefaultsDB_Constants
import com.tordafen.BluIDSDK.models.UserCredentials
import com.google.gson.reflect.TypeToken

open class UserCredentialsDB(context: Context) : DBManager<UserCredentials>(context, UserDefaultsDB_Constants.USER_CREDENTIALS_KEY) {

    fun getUserCredentials(): UserCredentials? {
        val itemType = object : TypeToken<UserCredentials>() {}.type
        return read(itemType)
    }

    fun addUserCredentials(userCredentials: UserCredentials) = write(userCredentials)

    fun clear()= delete()

}
