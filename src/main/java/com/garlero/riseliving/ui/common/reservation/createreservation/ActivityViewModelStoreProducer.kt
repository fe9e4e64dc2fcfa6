package com.garlero.riseliving.ui.common.reservation.createreservation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the view model store of the fragment's hosting activity.
 */
class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException while the fragment is detached, so invoke only
     * after attach.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
