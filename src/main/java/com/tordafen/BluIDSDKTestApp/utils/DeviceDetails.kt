package com.tordafen.BluIDSDKTestApp.utils

import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.Device_Information

import java.util.ArrayList

/**
 * Holds the devices currently visible in a scan and the device that is connected, if any.
 */
data class DeviceDetails (
        var visibleDevices: ArrayList<Device_Information>,
        var connectedDevice: Device_Details?
)
