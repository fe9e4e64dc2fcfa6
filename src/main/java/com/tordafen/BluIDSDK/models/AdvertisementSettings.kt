/*
 * Maps each advertisement setting to an integer code; the codes run consecutively from 2 to 14.
 */
package com.tordafen.BluIDSDK.models

enum class AdvertisementSettings(val value : Int) {
    readerID(2),
    tap(3),
    twist(4),
    appSpecific(5),
    wave(6),
    range(7),
    ai(8),
    appleWatch(9),
    BluREMOTE(10),
    enhancedTap1(11),
    enhancedTap2(12),
    enhancedTap3(13),
    isWiegandEnabled(14)
}
