package com.garlero.riseliving.ui.staff.reservations.reservationList

import androidx.fragment.app.Fragment

/**
 * Provides access to the [Fragment] instance.
 *
 * This class is used to supply a [Fragment] to functions or components that require
 * access to a fragment object.
 *
 * @param fragment The [Fragment] instance that is being provided.
 */
class StaffReservationListFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the [Fragment] instance provided to this provider.
     *
     * @return The [Fragment] instance.
     */
    override fun invoke(): Fragment {
        // Returns the same fragment each call, so ViewModels resolve against the fragment's own
        // scope rather than the activity's.
        return fragment
    }
}
