package com.garlero.riseliving.ui.common.doorAccess

import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem

/**
 * Sorts door list so that doors with both beacon and door enabled come first
 * */
class DoorAccessFragmentUpdateDoorListInlinedSortByDescendingClosure: Comparator<DoorBeaconItem> {
    /**
     * Arguments are swapped, so doors with both flags true come before the rest.
     */
    override fun compare(a: DoorBeaconItem, b: DoorBeaconItem): Int =
        compareValues(b.isCorrespondingBeaconEnabled && b.isDoorEnabled, a.isCorrespondingBeaconEnabled && a.isDoorEnabled )
}
