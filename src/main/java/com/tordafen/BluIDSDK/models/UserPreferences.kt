/*
 * Holds one user's preference flags for Gson to read and write under the JSON keys named in each
 * SerializedName. Every flag except tap starts off, and access defaults to foreground.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor, so keys missing
 * from parsed JSON keep these defaults. enhancedTap is the only val and can change only through
 * copy().
 */
data class UserPreferences(

    @SerializedName("allowAccess")
    var allowAccess: AllowAccessType = AllowAccessType.foreground,

    @SerializedName("enableVibrate")
    var enableVibrate: Boolean = false,
    @SerializedName("enableTap")
    var enableTap: Boolean = true,
    @SerializedName("enableTwist")
    var enableTwist: Boolean = false,
    @SerializedName("enableAppSpecific")
    var enableAppSpecific: Boolean = false,
    @SerializedName("enableWave")
    var enableWave: Boolean = false,
    @SerializedName("enableRange")
    var enableRange: Boolean = false,
    @SerializedName("enableAI")
    var enableAI: Boolean = false,

    @SerializedName("enableAppleWatch")
    var enableAppleWatch: Boolean = false,

    @SerializedName("enableBluREMOTE")
    var enableBluREMOTE: Boolean = false,

    @SerializedName("enhancedTap")
    val enhancedTap: Boolean = false
)
