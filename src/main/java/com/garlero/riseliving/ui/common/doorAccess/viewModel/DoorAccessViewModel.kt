/*
 * Holds the door-access state that several screens share through one ViewModel. It offers LiveData
 * channels that other code posts to and the screens observe, plus two calls that hand back the
 * repository's LiveData for the door list and for opening a door. Nothing here posts to the
 * Boolean or list channels itself. getDoorAccessData must run before mutableDoorAccessData is
 * read, because that field stays null until the first request and then points at the latest
 * request's LiveData.
 */
package com.garlero.riseliving.ui.common.doorAccess.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconAccessResponse
import com.garlero.riseliving.models.resident.doorAccess.DoorBeaconItem
import com.garlero.riseliving.models.resident.iBeacon.OpenAuthenticatedDoorResponse
import com.garlero.riseliving.ui.common.doorAccess.repository.DoorAccessRepository
import com.garlero.riseliving.ui.util.data.DataManager

/**
 * Shared (activity-scoped) state of the door access screens: the door list request, a "reload the
 * doors" signal, the Bluetooth/location state, a booked-amenity door list with its booking-time
 * condition, and door opening.
 */
class DoorAccessViewModel : ViewModel() {

    /**
     * Created with the ViewModel and kept for its lifetime, so every request made through this
     * ViewModel goes through the same repository instance.
     */
    private val doorAccessRepository = DoorAccessRepository()

    /** Posting any value asks the door screen to load its list again. */
    private val mutableDoorAccessListUpdate = MutableLiveData<Boolean>()
    private val mutableBluetoothAndLocation = MutableLiveData<Boolean>()
    private val mutableBookingDate = MutableLiveData<Boolean>()
    private val mutableDoorBeaconList = MutableLiveData<ArrayList<DoorBeaconItem>>()

    /**
     * Null until getDoorAccessData first runs. Each later call replaces it, so observers attached
     * to an earlier value keep watching that earlier request's LiveData.
     */
    var mutableDoorAccessData: MutableLiveData<DoorBeaconAccessResponse>? = null
        private set

    /**
     * Returns the reload channel itself rather than a read-only view, so callers can both post to
     * it and observe it.
     */
    fun getDoorAccessList(): MutableLiveData<Boolean> = mutableDoorAccessListUpdate

    /** Loads the doors of type [doorAccessType] ("DOOR_ACCESS_MAIN" or an amenity type). */
    fun getDoorAccessData(doorAccessType: String, dataManager: DataManager): MutableLiveData<DoorBeaconAccessResponse> =
        doorAccessRepository.getDoorAccessList(doorAccessType, dataManager).also { mutableDoorAccessData = it }

    /** True while Bluetooth and location are on (doors can be detected). */
    fun observeOnBluetoothAndLocation(): MutableLiveData<Boolean> = mutableBluetoothAndLocation

    /** True while now is inside a confirmed booking's time, so its amenity doors may open. */
    fun observeOnBookingDate(): MutableLiveData<Boolean> = mutableBookingDate

    /** Doors of a booked amenity, given by the booking screen instead of the door request. */
    fun observeOnDoorBeaconList(): MutableLiveData<ArrayList<DoorBeaconItem>> = mutableDoorBeaconList

    /**
     * Opens [doorId]: through the booked-amenity endpoint when [reservationId] is given, otherwise
     * as an authenticated door ([openDoorAccess] = opened by an NFC tag scan).
     */
    fun openDoorAccess(openDoorAccess: Boolean, reservationId: String?, doorId: String): MutableLiveData<OpenAuthenticatedDoorResponse> =
        doorAccessRepository.openDoorAccess(openDoorAccess, reservationId, doorId)
}
