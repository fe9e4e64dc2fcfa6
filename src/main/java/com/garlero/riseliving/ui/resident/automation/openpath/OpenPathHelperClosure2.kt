package com.garlero.riseliving.ui.resident.automation.openpath

import com.norvevik.mobileaccesscore.OpenpathItem

// Orders doors that are in range before those that are not.
class OpenPathHelperClosure2 constructor() : Comparator<OpenpathItem> {

    /**
     * Arguments are swapped so true sorts before false: an in-range door compares as -1 against an
     * out-of-range one.
     */
    override fun compare(doorItem: OpenpathItem, nextItem: OpenpathItem): Int =
        nextItem.isInRange.compareTo(doorItem.isInRange)
}
