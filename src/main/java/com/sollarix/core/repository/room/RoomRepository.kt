/*
 * Declares room lookups as observable Resource streams. getRoom and getUnorderedRoomsForUnit take
 * a shouldFetchFromNetwork flag and getRooms takes none, while a rename reports a Boolean outcome.
 */
package com.sollarix.core.repository.room

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.room.RoomWithDevices

interface RoomRepository {

    fun getRoom(roomId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<RoomWithDevices>>

    fun getRooms(): LiveData<Resource<List<RoomWithDevices>>>

    fun getUnorderedRoomsForUnit(unitId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<List<RoomWithDevices>>>

    fun updateRoomName(roomId: Long, updatedRoomName: String): LiveData<Resource<Boolean>>
}
