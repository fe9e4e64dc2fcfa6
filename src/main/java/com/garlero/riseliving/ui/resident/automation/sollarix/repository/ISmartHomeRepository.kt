/*
 * Declares the two smart-home calls: fetching the Sollarix configuration, and turning a
 * room-with-devices resource into a flat display list, each wrapped in a Result.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.repository

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.room.RoomWithDevices
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom

interface ISmartHomeRepository {
    suspend fun getSollarixConfig() : Result<SollarixConfigResponse>
    suspend fun getSmartRoom(sollarixRoomsResource: Resource<List<RoomWithDevices>>) : Result<ArrayList<SollarixRoom>>
}
