/*
 * Holds an integer signal strength and a callback gap in milliseconds, Serializable.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

data class ScanFilter(val signalStrength: Int, val callbackGapInMillis: Long) : Serializable
