/*
 * Supplies a new MutableLiveData for pending routine trigger deletions on each call, seeded with
 * an empty list.
 */
package com.sollarix.core.external

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion

internal object TriggerRepositoryPendingRoutineTriggerDeletionsLiveData : () -> MutableLiveData<List<PendingRoutineTriggerDeletion>> {
    override operator fun invoke(): MutableLiveData<List<PendingRoutineTriggerDeletion>> =
            MutableLiveData<List<PendingRoutineTriggerDeletion>>().apply {
                // postValue delivers the list later on the main thread, so value is still null
                // right after invoke returns.
                postValue(emptyList())
            }
}
