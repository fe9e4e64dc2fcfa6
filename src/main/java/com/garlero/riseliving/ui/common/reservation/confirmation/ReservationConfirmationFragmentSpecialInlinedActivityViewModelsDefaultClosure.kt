/*
 * Looks up the store on each call, so it must run only after the fragment is attached;
 * requireActivity throws otherwise.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the hosting activity's ViewModelStore.
class ReservationConfirmationFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
