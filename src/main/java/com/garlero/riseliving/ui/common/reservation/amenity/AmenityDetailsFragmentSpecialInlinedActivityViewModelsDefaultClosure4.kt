/*
 * Returns the hosting activity's default view model factory, pairing with the store suppliers;
 * requireActivity throws if the fragment is detached.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AmenityDetailsFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
