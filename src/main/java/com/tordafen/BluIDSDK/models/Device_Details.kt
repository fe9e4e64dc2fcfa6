/*
 * Holds a device's name, id, firmware version and MAC address as a Serializable object; the scan
 * constructor also uses the MAC as the id.
 */
package com.tordafen.BluIDSDK.models

import java.io.Serializable

open class Device_Details(name: String, id: String, firmwareVersion: String, macAddress: String) :
    Serializable{

    val name: String
    val id: String
    var firmwareVersion: String
    val macAddress: String

   init {
       this.name = name
       this.id = id
       this.firmwareVersion = firmwareVersion
       this.macAddress = macAddress
   }

    /**
     * With 24 or more advertised bytes, bytes 3 and 7 give firmware "00.03.07"; with fewer, it
     * stays empty.
     */
    constructor(name: String, mac: String, advertisedData: ArrayList<Byte>) : this(name, mac, "", mac) {

        if (advertisedData.size < 24)
            return

        // The first two advertised bytes hold the firmware version
        this.firmwareVersion = "00." + String.format("%02d.%02d", advertisedData[0], advertisedData[1])
    }

}
