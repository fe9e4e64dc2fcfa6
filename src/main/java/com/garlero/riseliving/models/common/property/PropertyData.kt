/*
 * Holds one property's settings as the server sends them and as they are kept in the local Realm
 * database. Gson fills each field from the snake_case JSON key named in its @SerializedName, and
 * Realm stores the same instance under the key taken from "_id". Every field carries @Expose, so
 * all of them are read even when Gson is set to ignore fields without it. Most flags are nullable,
 * so a missing key is not the same as false, while a few are non-null and start at false. The
 * three getters with `_k` JVM names give callers a method form of three fields.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.BuildingEngines
import com.garlero.riseliving.models.common.user.Entrata
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open, with every field given a starting value, so Realm can subclass it for its proxy
 * and create it without arguments. Gson can use the same no-argument constructor, so a starting
 * value below survives when its key is missing from the JSON.
 */
open class PropertyData: RealmObject(){
    // property / accessor forms the callers use
    @JvmName("getCallDoorman_k") fun getCallDoorman() = callDoorman
    @JvmName("getCallManagement_k") fun getCallManagement() = callManagement
    @JvmName("getLifestartClubcode_k") fun getLifestartClubcode() = lifestartClubcode
    /**
     * Primary key. Realm keeps one row per id, so an insert-or-update with an id that is already
     * stored replaces that row instead of adding a second one.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("street")
    @Expose
    var street: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("call_emergency")
    @Expose
    var callEmergency: String? = null

    @SerializedName("call_doorman")
    @Expose
    var callDoorman: String? = null

    @SerializedName("call_management")
    @Expose
    var callManagement: String? = null

    @SerializedName("pin")
    @Expose
    var pin: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    @SerializedName("is_yardi_property")
    @Expose
    var isYardiProperty: Boolean? = null

    /**
     * Starts as "Default" when the key is missing. A JSON null for app_theme replaces it with
     * null, so readers can still get null.
     */
    @SerializedName("app_theme")
    @Expose
    var appTheme: String? = "Default"

    @SerializedName("property_img")
    @Expose
    var propertyImg: String? = null

    @SerializedName("property_square_img")
    @Expose
    var propertySquareImg: String? = null

    @SerializedName("is_permission_to_enter")
    @Expose
    var isPermissionToEnter: Boolean? = null

    @SerializedName("approve_newsfeed")
    @Expose
    var approveNewsfeed: Boolean? = null

    @SerializedName("is_risereceive_property")
    @Expose
    var isRiseReceiveProperty: Boolean? = null

    @SerializedName("is_wo_location_required")
    @Expose
    var isWoLocationRequired: Boolean? = null

    @SerializedName("payment_url")
    @Expose
    var paymentUrl: String? = null

    @SerializedName("is_custom_payment_url")
    @Expose
    var isCustomPaymentUrl: Boolean? = null

    @SerializedName("show_ledger_to_resident")
    @Expose
    var showLedgerToResident: Boolean? = null

    @SerializedName("show_amount_due_and_paid_details")
    @Expose
    var showAmountDueAndPaidDetails: Boolean? = null

    @SerializedName("reservation_text")
    @Expose
    var reservationText: String? = null

    @SerializedName("reservation_charge_code_id")
    @Expose
    var reservationChargeCodeId: String? = null


    @SerializedName("show_permission_to_enter")
    @Expose
    var showPermissionToEnter: Boolean? = null

    @SerializedName("show_permission_to_enter_visitors_check")
    @Expose
    var showPermissionToEnterVisitor: Boolean? = null

    @SerializedName("permission_to_enter_required")
    @Expose
    var permissionToEnterRequired: Boolean? = null

    /**
     * An integer setting rather than a Boolean. It keeps the starting value 2 when the server
     * omits the key, and a JSON null clears it to null.
     */
    @SerializedName("permission_to_enter_notes_wo_form")
    @Expose
    var permissionToEntryNotesWorkOrder: Int? = 2

    @SerializedName("show_disclaimer")
    @Expose
    var showDisclaimer: Boolean? = null

    @SerializedName("visitor_default_start_time")
    @Expose
    var visitorDefaultStartTime: String? = null

    @SerializedName("visitor_default_end_time")
    @Expose
    var visitorDefaultEndTime: String? = null

    /**
     * Integer settings that stay null when the key is missing. No range is checked here, so any
     * integer the server sends is stored as is.
     */
    @SerializedName("show_wo_amount_fields_to")
    @Expose
    var showWoAmountFieldsTo: Int? = null

    @SerializedName("show_wo_closing_notes_to")
    @Expose
    var showWoClosingNotesTo: Int? = null

    /**
     * Realm can only persist a list of primitives as a RealmList, not as a Kotlin List. This field
     * is null when the key is missing, and an empty list when the server sends [].
     */
    @SerializedName("auto_pay_dates")
    @Expose
    var autoPayDateList: RealmList<Int>? = null

    @SerializedName("wo_quote_allowed")
    @Expose
    var woQuoteAllowed: Boolean? = null

    @SerializedName("enable_emergency_workorders")
    @Expose
    var enableEmergencyWorkOrders: Boolean? = null

    /**
     * A nested JSON object read into its own type and kept with this record. It is null when the
     * key is missing, so readers must check it before use. The other nested objects below behave
     * the same way.
     */
    @SerializedName("cvps")
    @Expose
    var cvpsProperty: CVPSProperty? = null

    @SerializedName("dallanex")
    @Expose
    var dallanexProperty: DallanexProperty? = null

    @SerializedName("schlage")
    @Expose
    var schlageProperty: SchlageProperty? = null

    @SerializedName("proxy")
    @Expose
    var proxyProperty: ProxyProperty? = null

    /**
     * Starts at 4 when the key is missing. The unit of this number is not defined here.
     */
    @SerializedName("visitor_pass_validity")
    @Expose
    var visitorPassValidity: Int? = 4

    @SerializedName("marketplace_keepalive")
    @Expose
    var marketplaceKeepalive: Int? = null

    @SerializedName("salto")
    @Expose
    var saltoProperty: SaltoProperty? = null

    @SerializedName("is_lifestart_integration")
    @Expose
    var isLifestartIntegration: Boolean? = null

    /**
     * Nullable but starting at false. A missing key reads as false, while an explicit JSON null
     * still leaves null.
     */
    @SerializedName("is_resident_event_post_allowed")
    @Expose
    var isResidentEventPostAllowed: Boolean? = false

    /**
     * A non-null Kotlin Boolean becomes a primitive field, and Gson skips a JSON null for a
     * primitive. This flag therefore stays false unless the server sends true or false explicitly.
     */
    @SerializedName("enable_assignment_valet_association")
    @Expose
    var enableAssignmentValetAssociation: Boolean = false

    @SerializedName("valet_assignment_category_id")
    @Expose
    var valetAssignmentValetCategoryId: String? = null

    @SerializedName("lifestart_custom_title")
    @Expose
    var lifestartCustomTitle: String? = null

    @SerializedName("complete_workorder_enabled")
    @Expose
    var isCompleteWorkOrderEnabled: Boolean? = null

    @SerializedName("approve_workorder_enable")
    @Expose
    var approveWorkorderEnable: Boolean? = null

    @SerializedName("entrata")
    @Expose
    var entrata: Entrata? = null

    @SerializedName("homescreen_link_section_title")
    @Expose
    var homeScreenLinkSectionTitle: String? = null

    @SerializedName("enable_call_for_visitor")
    @Expose
    var enableCallForVisitor: Boolean? = null

    @SerializedName("hide_lifestart_tile")
    @Expose
    var isHideLifeStartTile: Boolean? = null

    @SerializedName("schindler")
    @Expose
    var schindlerProperty: SchindlerProperty? = null

    @SerializedName("building_engines")
    @Expose
    var buildingEngines: BuildingEngines? = null

    /**
     * Like the other non-null flags in this class, this can be read without a null check. It is
     * false when the key is missing.
     */
    @SerializedName("is_user_integrated_property")
    @Expose
    var isUserIntegratedProperty: Boolean = false

    @SerializedName("is_yardi_lease_property")
    @Expose
    var isYardiLeaseProperty: Boolean = false

    @SerializedName("is_open_path_property")
    @Expose
    var isOpenPathProperty: Boolean = false

    @SerializedName("show_reply_section_mgmt_newsfeed")
    @Expose
    var showReplySectionMgmtNewsfeed: Boolean? = null

    @SerializedName("enable_call_for_visitor_video")
    @Expose
    var enableCallForVisitorVideo: Boolean? = null

    @SerializedName("wo_disclaimer")
    @Expose
    var woDisclaimer: String? = null

    @SerializedName("enable_tasks")
    @Expose
    var enableTasks: Boolean? = null

    @SerializedName("hrs_min_required_closing_tasks")
    @Expose
    var hrsMinRequiredClosingTasks: Boolean? = null

    @SerializedName("lifestart_clubcode")
    @Expose
    var lifestartClubcode: String? = null

    /**
     * Read from the JSON key "locale", so a search for the Kotlin name will not match the server's
     * payload.
     */
    @SerializedName("locale")
    @Expose
    var propertyManagerLocale: String? = null

    @SerializedName("enable_workorders_comments")
    @Expose
    var enableWorkOrderComments: Boolean? = null

    @SerializedName("lifestart_heat_map_text")
    @Expose
    var lifeStartHeatMap: String? = null

    @SerializedName("concierge_header_text")
    @Expose
    var conciergeHeaderText: String? = null

    @SerializedName("lifestart_information_text")
    @Expose
    var lifeStartInformation: String? = null

    /**
     * Another nested integration object. It is null unless the server includes the key.
     */
    @SerializedName("blubox")
    @Expose
    var bluBoxProperty: BluboxProperty? = null

    @SerializedName("salto_svn")
    @Expose
    var saltoSvnProperty: SaltoSvnProperty? = null

    @SerializedName("is_hid_property")
    @Expose
    var isHidProperty: Boolean = false

    @SerializedName("is_vingcard_property")
    @Expose
    var isVingcardProperty: Boolean = false

    /**
     * Nullable with a starting value of false, so only an explicit JSON null makes it null.
     */
    @SerializedName("is_allow_newsfeed_post")
    @Expose
    var isAllowNewsFeedPost: Boolean? = false

    @SerializedName("hid_subscription")
    @Expose
    var hidSubscription: HIDSubscription? = null

    @SerializedName("beacon_enabled")
    @Expose
    var isBeaconEnabled: Boolean? = null

    @SerializedName("in_unit_package")
    @Expose
    var isInUnitPackage: Boolean? = null

    /**
     * Filled from enable_verification_badge, not from a key that matches the field name. It starts
     * at false.
     */
    @SerializedName("enable_verification_badge")
    @Expose
    var vaccinationStatus: Boolean? = false

    @SerializedName("hide_rise_workorder_id")
    @Expose
    var hideRiseWorkOrderIDForResident: Boolean? = null

    /**
     * A primitive field like enableAssignmentValetAssociation, so a JSON null leaves it false.
     */
    @SerializedName("track_reservations_on_ledger")
    @Expose
    var trackReservationsOnLedger: Boolean = false

    @SerializedName("is_lift_enabled")
    @Expose
    var isLiftEnabled: Boolean? = null

    @SerializedName("is_neighbors_chat_allowed")
    @Expose
    var isNeighborsChatAllowed: Boolean? = null

    @SerializedName("is_realpage_property")
    @Expose
    var isRealpageProperty: Boolean? = null

    /**
     * Nullable like most flags here. Callers usually need to treat null as one of the two choices,
     * because a missing key produces null rather than false.
     */
    @SerializedName("show_closing_notes_to_resident")
    @Expose
    var showClosingNotesToResident: Boolean? = null

}
