/*
 * Returns the ViewModelStore of the fragment's host activity, so view models stored there are
 * shared across that activity; requireActivity throws if the fragment is not attached.
 */
package com.garlero.riseliving.ui.common.events.list.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EventListFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return thisActivityViewModels
            .requireActivity()
            .viewModelStore
    }

}
