/*
 * Pairs a mutable list of Device_Information with a Long sampled value.
 */
package com.tordafen.BluIDSDK.models

import java.util.ArrayList

class BluPOINT_Devices_Record(
    val devices: ArrayList<Device_Information>,
    val sampled: Long
)
