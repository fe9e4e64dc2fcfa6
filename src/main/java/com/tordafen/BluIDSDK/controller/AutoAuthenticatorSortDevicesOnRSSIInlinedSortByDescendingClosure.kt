package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BLEPeripheral

/**
 * Compare two BLEPeripherals based on their RSSI values, in descending order
 */
class AutoAuthenticatorSortDevicesOnRSSIInlinedSortByDescendingClosure<T> : Comparator<T> {
  override fun compare(o: T, o1: T): Int {
    // Arguments are swapped so a higher RSSI, such as -40 against -70, sorts first; any element
    // that is not a BLEPeripheral throws ClassCastException.
    return (o1 as BLEPeripheral).deviceDataContainer.rssi.compareTo((o as BLEPeripheral).deviceDataContainer.rssi)
  }
}
