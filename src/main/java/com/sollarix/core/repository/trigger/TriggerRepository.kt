/*
 * Manages a list of PendingRoutineTriggerDeletion values through save, observe and clear calls.
 * hasPendingRoutineTriggerDeletions answers synchronously with a plain Boolean rather than through
 * LiveData.
 */
package com.sollarix.core.repository.trigger

import androidx.lifecycle.LiveData
import com.sollarix.core.model.trigger.PendingRoutineTriggerDeletion

interface TriggerRepository {

    fun getPendingRoutineTriggerDeletions(): LiveData<List<PendingRoutineTriggerDeletion>>

    fun savePendingRoutineTriggerDeletions(pendingRoutineTriggerDeletions: List<PendingRoutineTriggerDeletion>)

    fun clearPendingRoutineTriggerDeletions()

    fun hasPendingRoutineTriggerDeletions(): Boolean
}
