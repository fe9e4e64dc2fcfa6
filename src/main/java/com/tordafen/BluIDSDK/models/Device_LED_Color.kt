/*
 * An RGB colour stored as three signed bytes, Java-serializable.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

data class Device_LED_Color (val red: Byte, val green: Byte, val blue: Byte): Serializable
