package com.garlero.riseliving.ui.staff.reservations.reservationList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides access to the [ViewModelStore] associated with the [Fragment]'s parent activity.
 *
 * This class is used to obtain a [ViewModelStore] from the fragment's activity, allowing
 * the fragment to interact with ViewModels that are scoped to the activity's lifecycle.
 *
 * @param fragment The [Fragment] whose parent activity's [ViewModelStore] is being accessed.
 */
class StaffReservationListFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * Retrieves the [ViewModelStore] of the fragment's parent activity.
     *
     * This method is called to obtain the [ViewModelStore] which can be used to create
     * or retrieve ViewModels that are associated with the activity's lifecycle.
     *
     * @return The [ViewModelStore] of the fragment's parent activity.
     */
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // must only run while attached. The store is shared by every fragment of that activity.
        return fragment.requireActivity().viewModelStore
    }
}
