/*
 * Gson maps the JSON keys "UserId" and "Cards" onto these Kotlin properties.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class UserCards (
    @SerializedName("UserId")
    val userID: String,
    @SerializedName("Cards")
    var cards: ArrayList<Card>
)
