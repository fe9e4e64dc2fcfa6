/*
 * Describes a reader device as a Gson-mapped data class whose JSON keys come from the
 * SerializedName annotations. The short secondary constructor keeps only id, name and signal
 * strength. The byte constructor fills the nullable fields from a 24-byte advertisement laid out
 * as: firmware (0–1), MAC (2–7), reader id (8 onward), one settings byte per feature (12–19),
 * enhanced tap (20–22) and a flag byte (23). Both constructors stamp lastReported with the current
 * time.
 */
package com.tordafen.BluIDSDK.models

import com.tordafen.BluIDSDK.utils.Utility
import com.google.gson.annotations.SerializedName
import java.util.Locale
import kotlin.experimental.and

/**
 * Only id, name, signalStrength and lastReported are non-null; every other field may stay null
 * until parsed.
 */
data class Device_Information(
    val id: String
    , var name: String
    , var macAddress: String?
    , @SerializedName("firmware_version")
    var firmwareVersion: String?
    , var tapSettings: GenericBLESettings?
    , var twistSettings: GenericBLESettings?
    , @SerializedName("app_specific")
    var appSpecificSettings: GenericBLESettings?
    , var waveSettings: GenericBLESettings?
    , var rangeSettings: GenericBLESettings?
    , var aiSettings: GenericBLESettings?
    , @SerializedName("apple_watch")
    var appleWatchSettings: GenericBLESettings?
    , @SerializedName("BluREMOTE")
    var BluREMOTESettings: GenericBLESettings?
    , @SerializedName("enhance_tap")
    var enhancedTapSettings: EnhancedTapSettings?
    , @SerializedName("wiegand_enabled")
    var isWiegandEnabled: Boolean?
    , @SerializedName("signal_strength")
    var signalStrength: Int
    , @SerializedName("reader_id")
    var readerID: Long?
    , @SerializedName("last_reported")
    var lastReported: Long
    ){
    // create a Device_Information object known only by id, name and signal strength
    constructor(id: String, name: String, signalStrength: Int): this(id, name, null, null, null, null, null, null, null, null, null, null, null, null, signalStrength, null, System.currentTimeMillis())
    // create a Device_Information object from advertising bytes
    constructor(id: String, name: String, advertisedData: ArrayList<Byte>, signalStrength: Int): this(id, name, null, null, null, null, null, null, null, null, null, null, null, null, signalStrength, null, System.currentTimeMillis()) {
        // Any payload that is not exactly 24 bytes leaves all parsed fields null rather than
        // failing.
        if (advertisedData.size != 24){
            return
        }
        // "%02d" prints the byte as signed decimal, so bytes 5 and 3 give firmware "00.05.03".
        val major = String.format("%02d", advertisedData[0])

        val minor = String.format("%02d", advertisedData[1])
        firmwareVersion = "00.$major.$minor"
        // subList's end is exclusive, so six bytes become e.g. "0A:1B:2C:3D:4E:5F".
        macAddress = advertisedData.subList(2, 8).joinToString(":") { String.format("%02x", it) }.toUpperCase(Locale.getDefault())
        // Reads the id from the byte copy starting at offset 8.
        readerID = (Utility.getUInt32At(advertisedData.toByteArray(), 8)).toLong()
        // Bytes 12 through 19 each map, in this order, to one feature's settings.
        tapSettings = GenericBLESettings(advertisedData[12])
        twistSettings = GenericBLESettings(advertisedData[13])
        appSpecificSettings = GenericBLESettings(advertisedData[14])
        waveSettings = GenericBLESettings(advertisedData[15])
        rangeSettings = GenericBLESettings(advertisedData[16])
        aiSettings = GenericBLESettings(advertisedData[17])
        appleWatchSettings = GenericBLESettings(advertisedData[18])
        BluREMOTESettings = GenericBLESettings(advertisedData[19])

        // Takes bytes 20, 21 and 22 into a new list.
        val enhancedTapData = ArrayList(advertisedData.subList(20,23))
        enhancedTapSettings = EnhancedTapSettings(enhancedTapData)
        // the highest bit of the last byte tells whether Wiegand is enabled
        isWiegandEnabled = (advertisedData[23].and(0x7F.inv().toByte())) == 0x80.toByte()
    }
}
