package com.garlero.riseliving.ui.staff.reservations.selectUnitResidentReservations

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore] for an activity-scoped view model.
 */
class SelectResidentReservationsFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * requireActivity throws when the fragment is not attached, so this must run only while
     * attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
