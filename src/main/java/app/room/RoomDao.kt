/*
 * Declares observable reads of one room or of a unit's rooms, each with its devices, plus deletes
 * by id list or of everything; inserting comes from MissingIdInserter.
 */
package app.room

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.room.Room
import com.sollarix.core.model.room.RoomWithDevices

/**
 * Room DAO for the rooms of units; a room is read with its devices and their features.
 */
abstract class RoomDao : MissingIdInserter<Room>() {
    abstract fun observeRoomWithDevices(roomId: Long): LiveData<RoomWithDevices>

    /** The rooms of the unit, each with its devices. */
    abstract fun observeRoomsWithDevices(unitId: Long): LiveData<List<RoomWithDevices>>

    abstract fun deleteByIds(ids: List<Long>)

    abstract fun deleteAll()
}
