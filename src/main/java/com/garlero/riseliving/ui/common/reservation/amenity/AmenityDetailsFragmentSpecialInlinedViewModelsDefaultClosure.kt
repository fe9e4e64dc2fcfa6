package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.fragment.app.Fragment

// Function to get the owner producer fragment
class AmenityDetailsFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment itself, so view models are scoped to this fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
