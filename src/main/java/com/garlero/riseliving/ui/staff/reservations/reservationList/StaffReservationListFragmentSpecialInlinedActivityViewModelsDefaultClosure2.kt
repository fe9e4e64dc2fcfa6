package com.garlero.riseliving.ui.staff.reservations.reservationList

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides a [ViewModelProvider.Factory] associated with the parent activity of the provided [Fragment].
 *
 * This class implements the [Function0] interface and provides a lambda-like functionality
 * to obtain the default ViewModel factory from the parent activity.
 *
 * @param fragment The [Fragment] whose parent activity's ViewModel factory is to be retrieved.
 *
 * @property fragment The fragment instance whose parent activity's ViewModel factory is being accessed.
 */
class StaffReservationListFragmentSpecialInlinedActivityViewModelsDefaultClosure2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * Retrieves the default [ViewModelProvider.Factory] from the parent activity of the provided [Fragment].
     *
     * This function ensures that the returned factory is associated with the activity that hosts the fragment.
     *
     * @return A [ViewModelProvider.Factory] associated with the parent activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Pairs with the activity's ViewModelStore. Using the fragment's own factory here could
        // build a ViewModel with different defaults from the one other fragments of the activity
        // receive.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
