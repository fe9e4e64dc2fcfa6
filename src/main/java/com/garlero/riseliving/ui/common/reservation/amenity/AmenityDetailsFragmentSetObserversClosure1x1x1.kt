/*
 * Called after the fetched amenity has been written to the DB; only while the fragment is still
 * added, it binds the amenity and marks content as shown, so later loading states keep it visible.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem

class AmenityDetailsFragmentSetObserversClosure1x1x1(private val fragment: AmenityDetailsFragment, private val item: AvailableReservationsItem) : OnDBDataLoadedListener {
    override fun onDBDataSaved() {
        if (fragment.isAdded) {
            fragment.availableReservationsItem = item
            fragment.setAmenityDetails()
            fragment.dataExistInDB = true
        }
    }
}
