/*
 * Carries one message on the app's event bus. The event string names its kind and matches one of
 * the companion constants, while the other fields hold payload used by only some kinds (beacons,
 * active beacons, door position, chat id and type). Most builders are property getters or methods
 * that set event, and sometimes one payload field, on this same instance and return it, so reading
 * such a property changes the object. The three chat builders instead return a fresh Event and
 * leave the receiver untouched.
 */
package com.garlero.riseliving.ui.common.rxBus

import com.garlero.riseliving.models.resident.doorAccess.ActiveBeacon

import org.altbeacon.beacon.Beacon

class Event {
    // property / accessor forms the callers use
    @JvmName("getEvent_k") fun getEvent() = event
    // property / accessor forms the callers use
    @JvmName("getUnitListLoaded_k") fun getUnitListLoaded() = unitListLoaded

    /**
     * Null until a builder sets it. Callers compare it against the constants below.
     */
    var event: String? = null
    /**
     * Set only by the three chat builders, which write it on a new instance.
     */
    var chatId: String? = null
    var chatType: Int? = null
    /**
     * Set only by getBeaconsEvent.
     */
    var beacons: List<Beacon>? = null
    var activeBeacon: ArrayList<ActiveBeacon>? = null
    var position: Int? = null
    /**
     * No builder in this class assigns doorCount or errorMessage, so they stay null unless set
     * from outside.
     */
    var doorCount: Int? = null
    var errorMessage: String? = null

    companion object {

        /**
         * Each value must differ from the rest, because event holds only the string. Casing varies
         * between constants and is part of the value.
         */
        const val EVENT_BLUETOOTH_OFF = "event_bluetooth_off"
        const val EVENT_BLUETOOTH_ON = "event_bluetooth_on"
        const val EVENT_GPS_LOCATION_OFF = "event_gps_location_off"
        const val EVENT_GPS_LOCATION_ON = "event_gps_location_on"
        const val EVENT_LOCATION_PERMISSION = "EVENT_LOCATION_PERMISSION"
        const val EVENT_BEACONS = "event_beacons"
        const val EVENT_OPEN_DOOR_API = "event_open_door_api"
        const val EVENT_LOCATION_PERMISSION_GRANTED = "location_permission_granted"
        const val EVENT_RESIDENT_CONTACT_LOADED = "resident_contact_loaded"
        const val EVENT_STAFF_RESIDENT_CONTACT_LOADED = "staff_resident_contact_loaded"
        const val EVENT_STAFF_CONTACT_LOADED = "staff_contact_loaded"
        const val EVENT_UNIT_LIST_LOADED = "EVENT_UNIT_LIST_LOADED"
        const val EVENT_WO_STAFF_CONTACT_LOADED = "wo_staff_contact_loaded"
        const val EVENT_ASSIGNMENT_GROUPS_LOADED = "EVENT_ASSIGNMENT_GROUPS_LOADED"
        const val EVENT_PACKAGE_SUBMITTED = "event_package_submitted"
        const val EVENT_ACTIVE_BEACONS = "event_active_beacons"
        const val EVENT_VING_CARD_END_POINT_DELETE = "EVENT_VING_CARD_END_POINT_DELETE"
        const val EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED = "EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED"
        const val EVENT_APP_UPDATE_NEXT_TIME_CLICKED = "EVENT_APP_UPDATE_NEXT_TIME_CLICKED"
        const val EVENT_APP_UPDATE_UPGRADE_CLICKED = "EVENT_APP_UPDATE_UPGRADE_CLICKED"
        const val EVENT_APP_UPDATE_FORCE_UPGRADE_CLICKED = "EVENT_APP_UPDATE_FORCE_UPGRADE_CLICKED"
        const val EVENT_SCHLAGE_CREDENTIALS_DELETE = "EVENT_SCHLAGE_CREDENTIALS_DELETE"
        const val EVENT_DALLANEX_ACCESS_PROFILE_REVOKED = "EVENT_DALLANEX_ACCESS_PROFILE_REVOKED"
        const val EVENT_SINGLE_CHAT = "EVENT_SINGLE_CHAT"
        const val EVENT_SINGLE_CHAT_REFRESH = "EVENT_SINGLE_CHAT_REFRESH"
        const val EVENT_DELETE_SINGLE_CHAT = "EVENT_DELETE_SINGLE_CHAT"


    }

    /**
     * Each read reassigns event on this instance and returns it. Payload fields set earlier are
     * kept, so a reused instance still carries them.
     */
    val bluetoothOffEvent: Event
        get() {
            event = EVENT_BLUETOOTH_OFF
            return this
        }

    val bluetoothOnEvent: Event
        get() {
            event = EVENT_BLUETOOTH_ON
            return this
        }

    val gPSLocationOffEvent: Event
        get() {
            event = EVENT_GPS_LOCATION_OFF
            return this
        }

    val gPSLocationOnEvent: Event
        get() {
            event = EVENT_GPS_LOCATION_ON
            return this
        }

    val locationPermissionEvent: Event
        get() {
            event = EVENT_LOCATION_PERMISSION
            return this
        }

    /**
     * Sets the kind and the beacon list together. A null list is stored as is.
     */
    fun getBeaconsEvent(beacons: List<Beacon>?): Event {
        event = EVENT_BEACONS
        this.beacons = beacons
        return this
    }

    /**
     * The position is stored unchecked and may be null.
     */
    fun getOpenDoorEvent(position: Int?): Event {
        event = EVENT_OPEN_DOOR_API
        this.position = position
        return this
    }

    val locationPermissionGrantedEvent: Event
        get() {
            event = EVENT_LOCATION_PERMISSION_GRANTED
            return this
        }

    val residentContactLoaded: Event
        get() {
            event = EVENT_RESIDENT_CONTACT_LOADED
            return this
        }

    val staffContactLoaded: Event
        get() {
            event = EVENT_STAFF_CONTACT_LOADED
            return this
        }

    /**
     * Also reached through getUnitListLoaded() above.
     */
    val unitListLoaded: Event
        get() {
            event = EVENT_UNIT_LIST_LOADED
            return this
        }


    val woStaffContactLoaded: Event
        get() {
            event = EVENT_WO_STAFF_CONTACT_LOADED
            return this
        }

    val assignmentGroupsLoaded: Event
        get() {
            event = EVENT_ASSIGNMENT_GROUPS_LOADED
            return this
        }

    val packageSubmittedEvent: Event
        get() {
            event = EVENT_PACKAGE_SUBMITTED
            return this
        }

    /**
     * Stores the given list reference, not a copy.
     */
    fun getActiveBeacons(activeBeacon: ArrayList<ActiveBeacon>?) : Event {
        event = EVENT_ACTIVE_BEACONS
        this.activeBeacon = activeBeacon
        return this
    }
    val vingCardRevokeEvent: Event
        get() {
            event = EVENT_VING_CARD_END_POINT_DELETE
            return this
        }

    val virtualCardAccessPermissionSuccessEvent: Event
        get() {
            event = EVENT_MKA_VIRTUAL_CARD_ASK_PERMISSION_ALLOWED
            return this
        }

    val appUpgradeNextTimeClicked: Event
        get() {
            event = EVENT_APP_UPDATE_NEXT_TIME_CLICKED
            return this
        }

    val appUpgradeClick: Event
        get() {
            event = EVENT_APP_UPDATE_UPGRADE_CLICKED
            return this
        }

    val appForceUpgradeClick: Event
        get() {
            event = EVENT_APP_UPDATE_FORCE_UPGRADE_CLICKED
            return this
        }

    val schlageCredentialsRevokeEvent: Event
        get() {
            event = EVENT_SCHLAGE_CREDENTIALS_DELETE
            return this
        }

    val dallanexAccessProfileRevokeEvent: Event
        get() {
            event = EVENT_DALLANEX_ACCESS_PROFILE_REVOKED
            return this
        }

    /**
     * Builds and returns a new Event, so the receiver keeps its own fields. The local event
     * shadows the property inside this body.
     */
    fun updateSingleChatEvent(singleChatId: String?, singleChatType: Int?): Event {
        val event = Event()
        event.event = EVENT_SINGLE_CHAT
        event.chatId = singleChatId
        event.chatType = singleChatType
        return event
    }

    /**
     * Same construction as updateSingleChatEvent, with the refresh kind.
     */
    fun updateSingleChatRefreshEvent(singleChatId: String?, singleChatType: Int?): Event {
        val event = Event()
        event.event = EVENT_SINGLE_CHAT_REFRESH
        event.chatId = singleChatId
        event.chatType = singleChatType
        return event
    }

    /**
     * Same construction, with the delete kind. chatId and chatType may be null.
     */
    fun deleteSingleChatEvent(singleChatId: String?, singleChatType: Int?): Event {
        val event = Event()
        event.event = EVENT_DELETE_SINGLE_CHAT
        event.chatId = singleChatId
        event.chatType = singleChatType
        return event
    }


}
