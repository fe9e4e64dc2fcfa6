/*
 * Keeps the pending trigger deletions only in the MutableLiveData passed in, so every holder of
 * that object sees the same list.
 */
package app.trigger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion
import com.sollarix.core.repository.trigger.TriggerRepository

/**
 * Holds the routine triggers the user has removed while editing a routine, until the routine is
 * saved; the routine repository shares the same LiveData.
 */
class TriggerRepositoryImpl(
    private val pendingRoutineTriggerDeletionsLiveData: MutableLiveData<List<PendingRoutineTriggerDeletion>>
) : TriggerRepository {
    override fun getPendingRoutineTriggerDeletions(): LiveData<List<PendingRoutineTriggerDeletion>> =
        pendingRoutineTriggerDeletionsLiveData

    override fun savePendingRoutineTriggerDeletions(pendingRoutineTriggerDeletions: List<PendingRoutineTriggerDeletion>) {
        // postValue delivers the list to the main thread later, so it may be called from any
        // thread. A value read right after it can still be the old list.
        pendingRoutineTriggerDeletionsLiveData.postValue(pendingRoutineTriggerDeletions)
    }

    override fun clearPendingRoutineTriggerDeletions() {
        pendingRoutineTriggerDeletionsLiveData.postValue(emptyList())
    }

    /**
     * Reads the current value, so a posted list not yet delivered isn't counted; null and an empty
     * list both mean none pending.
     */
    override fun hasPendingRoutineTriggerDeletions(): Boolean =
        !pendingRoutineTriggerDeletionsLiveData.value.isNullOrEmpty()
}
