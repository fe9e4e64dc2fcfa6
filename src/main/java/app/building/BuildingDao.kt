/*
 * Room queries for Building: read one by id, once as a nullable value or as LiveData, and delete
 * every row.
 */
package app.building

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.building.Building

/**
 * Room DAO for buildings.
 */
abstract class BuildingDao : MissingIdInserter<Building>() {
    abstract fun getBuilding(id: Long): Building?

    abstract fun observeBuilding(id: Long): LiveData<Building>

    abstract fun deleteAll()
}
