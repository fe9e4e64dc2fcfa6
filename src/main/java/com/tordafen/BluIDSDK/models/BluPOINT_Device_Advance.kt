/*
 * Adds a stack version and a key set id to Device_Details; only mac has no default.
 */
package com.tordafen.BluIDSDK.models

class BluPOINT_Device_Advance(
    name: String = "",
    id: String = "",
    mac: String,
    fwVersion: String = "",
    val stackVersion: String = "",
    val keySetID: String = ""): Device_Details(name, id, fwVersion, mac)
