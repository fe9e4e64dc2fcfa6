/*
 * Serves a unit's rooms, with their devices, as LiveData Resources, backed by the local database
 * and refreshed from the network. getRoom and loadRoomsForUnit use NetworkBoundResource: they read
 * from roomDao and, when forced or when nothing is cached, call the API and persist the result
 * through saveRoomResponse. saveRoomResponse in turn writes the room, its devices and their
 * features. getRooms follows the current unit id and hands each id to getOrderedRooms, which sorts
 * rooms and devices by a stored assortment on the disk executor. updateRoomName sends the rename
 * and saves the returned room in the background.
 */
package app.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.network.api.RoomApi
import app.network.api.UnitApi as UnitService
import app.assortment.AssortmentDao
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.room.Room
import com.sollarix.core.model.room.RoomWithDevices
import com.sollarix.core.repository.feature.FeatureDao
import com.sollarix.core.repository.room.RoomRepository
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.RoomBody
import com.sollarix.core.service.response.DeviceResponse
import com.sollarix.core.service.response.FeatureResponse
import com.sollarix.core.service.response.RoomResponse
import com.sollarix.core.repository.device.DeviceDao
import app.concurrent.ExecutorProvider
import app.resource.NetworkBoundResource
import javax.inject.Inject
import javax.inject.Named
import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast

/**
 * The injected ordered-rooms LiveData is a single field, so every getOrderedRooms call on this
 * instance posts into and returns the same object, whichever unit it loads.
 */
class RoomRepositoryImpl @Inject constructor(
	private val assortmentDao: AssortmentDao,
	private val deviceDao: DeviceDao,
	private val featureDao: FeatureDao,
	private val roomDao: RoomDao,
	private val unitRepository: UnitRepository,
	private val roomService: RoomApi,
	private val unitService: UnitService,
	private val executorProvider: ExecutorProvider,
	@Named("roomRepositoryOrderedRoomsLiveData")
	private val roomRepositoryOrderedRoomsLiveData: MutableLiveData<Resource<List<RoomWithDevices>>>
) : RoomRepository{
	
	override fun getRoom(roomId: Long, forceRefresh: Boolean): LiveData<Resource<RoomWithDevices>> {
		return object: NetworkBoundResource<RoomWithDevices, RoomResponse>(executorProvider){
			override fun saveCallResult(item: RoomResponse) = saveRoomResponse(item)
			
			override fun shouldFetch(data: RoomWithDevices?): Boolean = forceRefresh || data == null
			
			override fun createCall(): LiveData<ApiResponse<RoomResponse>> = roomService.getRoomLive(roomId)
			
			override fun loadFromDb(): LiveData<RoomWithDevices> = roomDao.observeRoomWithDevices(roomId = roomId)
		}.asLiveData()
	}
	
	//get rooms for current unit
	override fun getRooms(): LiveData<Resource<List<RoomWithDevices>>> {
		// Created once per getRooms call and reused across unit id emissions; when the id is null
		// it is returned unchanged, so a new observer sees no value until an id or an error
		// arrives.
		val roomsLiveData = MutableLiveData<Resource<List<RoomWithDevices>>>()
		return Transformations.switchMap(unitRepository.getCurrentUnitId()) { resource ->
			val unitId = resource.data
			if (resource.status == Status.ERROR) {
				// An error from the unit lookup becomes an error with an empty list, falling back
				// to UNKNOWN_ERROR_CODE when no code is given.
				roomsLiveData.value = Resource.error(resource.message, emptyList(), resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
				return@switchMap roomsLiveData
			}
			if (unitId == null) {
				return@switchMap roomsLiveData
			}
			// getOrderedRooms always passes forceRefresh = true, so shouldFetch is true for every
			// unit id emitted.
			getOrderedRooms(unitId)
		}
	}
	
	override fun getUnorderedRoomsForUnit(unitId: Long, forceRefresh: Boolean): LiveData<Resource<List<RoomWithDevices>>> = loadRoomsForUnit(unitId, forceRefresh)
	
	override fun updateRoomName(roomId: Long, updatedRoomName: String): LiveData<Resource<Boolean>> {
		val roomNameUpdatedLiveData = MutableLiveData<Resource<Boolean>>()
		val networkResult = roomService.updateRoom(roomId = roomId, roomBody = RoomBody(name = updatedRoomName))
		return Transformations.switchMap(networkResult){ roomResult ->
			when(roomResult){
				is ApiSuccessResponse -> {
					// The save runs on the disk executor, but success is set at once on the
					// calling thread, so observers can see true before the database holds the new
					// name.
					executorProvider.diskIO().execute {
						saveRoomResponse(roomResult.body)
					}
					roomNameUpdatedLiveData.value = Resource.success(true)
				}
				is ApiErrorResponse -> {
					roomNameUpdatedLiveData.value = Resource.error(roomResult.errorMessage, false, roomResult.errorCode)
				}
				else -> {}
			}
			roomNameUpdatedLiveData
		}
	}
	
	//get the rooms of the unit, ordered by the unit's room assortment when one is stored
	private fun getOrderedRooms(unitId: Long): LiveData<Resource<List<RoomWithDevices>>> =
		Transformations.switchMap(loadRoomsForUnit(unitId, true)){ roomsResource ->
			val rooms = roomsResource.data
			if(roomsResource.status == Status.ERROR){
				// Unlike getRooms, an error here carries null data.
				roomRepositoryOrderedRoomsLiveData.value = Resource.error(roomsResource.message, null, roomsResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
				return@switchMap roomRepositoryOrderedRoomsLiveData
			}
			if(rooms == null) return@switchMap roomRepositoryOrderedRoomsLiveData
			// assortmentDao.fetchById is a blocking read, so the sort runs on the disk executor
			// and the result is delivered with postValue.
			executorProvider.diskIO().execute {
				val assortment = assortmentDao.fetchById(unitId)
				val roomsWithDevices = if(assortment != null){
					// Maps each id string to its position, e.g. sortedIds ["7","3"] gives
					// {"7":0,"3":1}, so room 7 sorts before room 3. A room 9 missing from the map
					// yields null, and nullsLast puts it after both. sortedWith is stable, so
					// unlisted rooms keep their loaded order.
					val roomOrdering = assortment.sortedIds.withIndex().associate { it.value to it.index }
					val childAssortments = assortment.children
					if (childAssortments != null) {
						// For each room, the child assortment whose parentId equals the room id
						// orders its devices the same way. The room's devices list is reassigned
						// on the room object itself.
						rooms.sortedWith(compareBy(nullsLast<Int>()) { roomOrdering[it.room.id.toString()] })
							.map { room ->
								childAssortments.find { childAssortment -> childAssortment.parentId?.toLong() == room.room.id }?.let { childAssortment ->
									room.devices = room.devices.sortedWith(compareBy(nullsLast<Int>()) { childAssortment.sortedIds.withIndex().associate { device -> device.value to device.index }[it.device.id.toString()] })
								}
								room
							}
					} else rooms.sortedWith(compareBy(nullsLast<Int>()) { roomOrdering[it.room.id.toString()] })
				} else rooms
				roomRepositoryOrderedRoomsLiveData.postValue(
					when(roomsResource.status){
						Status.LOADING -> Resource.loading(roomsWithDevices)
						Status.SUCCESS -> Resource.success(roomsWithDevices)
						// Error status returns earlier, so only LOADING and SUCCESS are expected
						// here.
						Status.ERROR -> throw IllegalStateException("This should never happen, errors should be caught above")
					}
				)
			}
			roomRepositoryOrderedRoomsLiveData
		}
	
	//load rooms data for the unit id
	private fun loadRoomsForUnit(unitId: Long, forceRefresh: Boolean): LiveData<Resource<List<RoomWithDevices>>> {
		return object: NetworkBoundResource<List<RoomWithDevices>, List<RoomResponse>>(executorProvider){
			override fun saveCallResult(item: List<RoomResponse>) {
				// Rooms in the response are deleted first so saveRoomResponse writes fresh rows
				// for them; rooms missing from the response are left untouched.
				roomDao.deleteByIds(item.map(RoomResponse::id))
				item.forEach { saveRoomResponse(it) }
			}
			
			override fun shouldFetch(data: List<RoomWithDevices>?): Boolean = forceRefresh || data == null
			
			override fun createCall(): LiveData<ApiResponse<List<RoomResponse>>> = unitService.getUnitRooms(unitId)
			
			override fun loadFromDb(): LiveData<List<RoomWithDevices>> = roomDao.observeRoomsWithDevices(unitId)
		}.asLiveData()
	}
	
	//save the room, its device ids and its active devices to the db
	private fun saveRoomResponse(response: RoomResponse){
		// Ids of every listed device, active or not, are passed to deleteRoomDevicesExcept. Only
		// active devices are then written, so inactive ones in the response are not saved.
		response.devices.map { it.id }.let { ids ->
			deviceDao.deleteRoomDevicesExcept(response.id, ids)
		}
		roomDao.upsert(Room(response))
		response.devices.forEach { if (it.active) saveDeviceResponse(it) }
	}
	
	private fun saveDeviceResponse(response: DeviceResponse) {
		deviceDao.saveDevice(Device(response))
		response.features.forEach { saveFeatureResponse(it) }
	}
	
	private fun saveFeatureResponse(response: FeatureResponse) {
		// The stored feature is read first, so the new Feature is built from the response together
		// with any existing row.
		val existingFeature = featureDao.getFeature(response.id)
		featureDao.saveFeature(Feature(response, existingFeature))
	}
}
