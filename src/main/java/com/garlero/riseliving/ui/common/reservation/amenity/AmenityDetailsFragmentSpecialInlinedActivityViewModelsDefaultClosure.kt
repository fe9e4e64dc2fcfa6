/*
 * Supplies the hosting activity's ViewModelStore for activity-scoped view models; requireActivity
 * throws if the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Function to get ViewModelStore
class AmenityDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
