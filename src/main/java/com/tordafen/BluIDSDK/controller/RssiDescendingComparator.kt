/*
 * Sorts BLEPeripheral items strongest signal first, since rhs is compared before lhs, so rssi -40
 * comes before -70.
 */
package com.tordafen.BluIDSDK.controller

import com.tordafen.BluIDSDK.models.BLEPeripheral

class RssiDescendingComparator<T> : java.util.Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int =
        compareValues((rhs as BLEPeripheral).deviceDataContainer.rssi as Int, (lhs as BLEPeripheral).deviceDataContainer.rssi as Int)
}
