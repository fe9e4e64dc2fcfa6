/*
 * Supplies the hosting activity's default ViewModelProvider factory for activity-scoped view
 * models; requireActivity throws when the fragment is detached.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Function to get Factory
class AmenityDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure2
    (private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
