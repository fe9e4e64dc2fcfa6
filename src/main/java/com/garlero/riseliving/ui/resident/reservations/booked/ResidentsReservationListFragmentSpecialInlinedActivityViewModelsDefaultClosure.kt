/*
 * Returns the ViewModelStore of the given fragment's hosting activity; requireActivity throws when
 * the fragment is not attached.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ResidentsReservationListFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
