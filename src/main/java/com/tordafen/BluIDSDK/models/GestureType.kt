/*
 * Enumerates gesture kinds; each SerializedName equals its constant's own name, so Gson reads and
 * writes exactly these spellings, including capitalised BluREMOTE.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

enum class GestureType{
    @SerializedName("tap")
    tap,
    @SerializedName("twist")
    twist,
    @SerializedName("inRange")
    inRange,
    @SerializedName("appSpecific")
    appSpecific,
    @SerializedName("wave")
    wave,
    @SerializedName("ai")
    ai,
    @SerializedName("appleWatch")
    appleWatch,
    @SerializedName("BluREMOTE")
    BluREMOTE
}
