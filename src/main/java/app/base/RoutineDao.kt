/*
 * Adds Room queries for Routine to the insert methods inherited from MissingIdInserter: delete
 * every row, by id or by entity, observe all routines as LiveData, and read one routine with its
 * triggers and actions, either once as a nullable value or as LiveData that follows later writes.
 */
package app.base

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

/**
 * Room DAO for routines (implemented by RoutineDao_Impl); a routine is read with its triggers and
 * actions.
 */
abstract class RoutineDao : MissingIdInserter<Routine>() {
    abstract fun deleteAll()

    abstract fun deleteById(id: Long)

    abstract fun observeRoutines(): LiveData<List<Routine>>

    abstract fun removeById(id: Long)

    abstract fun observeRoutineWithTriggersAndActions(id: Long): LiveData<RoutineWithTriggersAndActions>

    abstract fun delete(item: Routine)

    abstract fun getRoutineWithTriggersAndActions(id: Long): RoutineWithTriggersAndActions?
}
