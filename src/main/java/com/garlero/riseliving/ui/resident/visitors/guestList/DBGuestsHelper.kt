/*
 * Holds guest lists for the guest-list screens in companion-object state, so they last for the
 * process and are shared by every caller until cleared. The bulk list is copied in when set. The
 * valid, invalid and temp lists store the caller's own list instead, so a clear call on one of
 * those also empties the list the caller passed in.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import com.garlero.riseliving.models.resident.visitors.AddBulkGuestData
import com.garlero.riseliving.models.resident.visitors.Guest

class DBGuestsHelper {

    companion object {

        const val LOG_TAG = "DBGuestsHelper"

        private val addBulkGuestList = ArrayList<AddBulkGuestData>()

        fun setBulkGuestList(addBulkGuestList: ArrayList<AddBulkGuestData>) {
            // Copying first matters when the stored list itself is passed back: without the copy,
            // clear would empty the argument before addAll and leave the list empty.
            val items = ArrayList(addBulkGuestList)
            this.addBulkGuestList.clear()
            this.addBulkGuestList.addAll(items)
        }

        fun getBulkGuestList(): ArrayList<AddBulkGuestData> {
            return addBulkGuestList
        }

        fun clearBulkGuestListData() {
            addBulkGuestList.clear()
        }

        var validList = ArrayList<Guest>()
        fun setValidGuestList(validList: ArrayList<Guest>) {
            this.validList = validList
        }

        fun getValidGuestList(): ArrayList<Guest> {
            return validList
        }

        fun clearValidGuestListData() {
            this.validList.clear()
        }

        var invalidList = ArrayList<Guest>()
        fun setInValidGuestList(invalidList: ArrayList<Guest>) {
            this.invalidList = invalidList
        }

        fun getInValidGuestList(): ArrayList<Guest> {
            return invalidList
        }

        fun clearInValidGuestListData() {
            invalidList.clear()
        }

        var tempList = ArrayList<Guest>()
        fun setTempGuestList(tempList: ArrayList<Guest>) {
            this.tempList = tempList
        }

        fun getTempGuestList(): ArrayList<Guest> {
            return tempList
        }

        fun clearTempGuestListData() {
            tempList.clear()
        }
    }
}
