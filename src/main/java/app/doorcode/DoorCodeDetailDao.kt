/*
 * Room queries for DoorCodeDetail by deviceId: read one detail once or observe it, observe every
 * detail of a device as a list, and delete every row.
 */
package app.doorcode

import androidx.lifecycle.LiveData
import app.storage.MissingIdInserter
import com.sollarix.core.model.doorcode.DoorCodeDetail

/**
 * Room DAO for the pin codes of door locks, keyed by device.
 */
abstract class DoorCodeDetailDao : MissingIdInserter<DoorCodeDetail>() {
    abstract fun getDoorCodeDetail(deviceId: Long): DoorCodeDetail?

    abstract fun observeDoorCodeDetail(deviceId: Long): LiveData<DoorCodeDetail>

    abstract fun observeDoorCodesByDevice(deviceId: Long): LiveData<List<DoorCodeDetail>>

    abstract fun deleteAll()
}
