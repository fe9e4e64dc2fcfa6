/*
 * Room queries for BuildingAccessOption scoped by buildingId: delete or observe as LiveData the
 * options of one building, and delete every row.
 */
package app.dao.accessoption

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.accessoption.BuildingAccessOption

/**
 * Room DAO for the access options (doors, gates) of buildings.
 */
abstract class BuildingAccessOptionDao : MissingIdInserter<BuildingAccessOption>() {
    abstract fun deleteByBuildingId(buildingId: Long)

    abstract fun getByBuildingId(buildingId: Long): LiveData<List<BuildingAccessOption>>

    abstract fun deleteAll()
}
