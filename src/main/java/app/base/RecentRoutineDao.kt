/*
 * Inherits its insert methods from MissingIdInserter and adds Room queries to clear every
 * RecentRoutine, observe them all as LiveData and set one routine's active flag by routineId.
 */
package app.base

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.routine.RecentRoutine

/**
 * Room DAO for the recent runs of routines (a plain list: insertAll inserts rows).
 */
abstract class RecentRoutineDao : MissingIdInserter<RecentRoutine>() {
    abstract fun deleteAllRecentRoutines()

    abstract fun getRecentRoutines(): LiveData<List<RecentRoutine>>

    abstract fun updateActiveStateForRecentRoutine(routineId: Long, active: Boolean)
}
