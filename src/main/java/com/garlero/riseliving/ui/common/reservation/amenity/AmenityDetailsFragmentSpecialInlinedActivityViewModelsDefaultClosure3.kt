/*
 * Same as the first activity store supplier: returns the hosting activity's ViewModelStore and
 * throws through requireActivity when detached.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Function to get the activity's ViewModelStore
class AmenityDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore  {
        return fragment.requireActivity().viewModelStore
    }
}
