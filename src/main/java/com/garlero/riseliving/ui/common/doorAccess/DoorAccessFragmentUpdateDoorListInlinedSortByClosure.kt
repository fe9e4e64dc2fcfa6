/*
 * Orders doors by name, ignoring case, using the app locale for lowercasing; compareValues places
 * null names before any non-null name.
 */
package com.garlero.riseliving.ui.common.doorAccess

import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.utils.LocaleHelper

/**
 * Sorts door list by name in ascending order
 * */
class DoorAccessFragmentUpdateDoorListInlinedSortByClosure: Comparator<DoorBeaconItem> {
    override fun compare(a: DoorBeaconItem, b: DoorBeaconItem): Int =
        compareValues(a.name?.lowercase(LocaleHelper.getAppLocale()), b.name?.lowercase(LocaleHelper.getAppLocale()))
}
