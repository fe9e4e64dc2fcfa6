/*
 * Holds the analytics vocabulary for the app and sends Firebase Analytics events built from it.
 * Screen-name strings use an "R-" prefix for resident screens and "S-" for staff screens.
 * Snake_case strings serve as event names and bundle parameter keys. Each logging method fills a
 * Bundle from its arguments, taking the property name and role from the passed DataManager or else
 * from App.dataManager. It then hands the bundle to sendFirebaseAnalyticsCustomEvent, which sets
 * the user property and user id and logs the event.
 */
package com.garlero.riseliving.network.constants

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.feature.FeatureServiceCategory
import com.garlero.riseliving.models.resident.discover.DiscoverLinkResult
import com.garlero.riseliving.ui.staff.features.model.MenuItem
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil

/**
 * Instances keep no mutable state: every field is a constant string and every method builds its
 * Bundle locally, so separate instances behave identically.
 */
class AnalyticsNames {
    // property / accessor forms the callers use
    @JvmName("getResidentBankAccountList_k") fun getResidentBankAccountList() = residentBankAccountList
    @JvmName("getStaffValetDetails_k") fun getStaffValetDetails() = staffValetDetails
    // property / accessor forms the callers use
    @JvmName("getResidentCategoryTypeScreen_k") fun getResidentCategoryTypeScreen() = residentCategoryTypeScreen
    @JvmName("getResidentDiscoverDetailFragment_k") fun getResidentDiscoverDetailFragment() = residentDiscoverDetailFragment
    @JvmName("getResidentEventDateFilter_k") fun getResidentEventDateFilter() = residentEventDateFilter
    @JvmName("getResidentValidVisitor_k") fun getResidentValidVisitor() = residentValidVisitor
    @JvmName("getStaffCategoryTypeScreen_k") fun getStaffCategoryTypeScreen() = staffCategoryTypeScreen
    @JvmName("getStaffDiscoverDetailFragment_k") fun getStaffDiscoverDetailFragment() = staffDiscoverDetailFragment
    @JvmName("getStaffEventDateFilter_k") fun getStaffEventDateFilter() = staffEventDateFilter
    @JvmName("getStaffNewsfeed_k") fun getStaffNewsfeed() = staffNewsfeed
    @JvmName("getStaffValidVisitor_k") fun getStaffValidVisitor() = staffValidVisitor

    /**
     *  Event Name
     *  */

    private val propertyName = "property_name"
    /**
     * Private event name sent only by logDiscoverEvent. The private propertyName just above is the
     * user-property key that sendFirebaseAnalyticsCustomEvent sets on every call.
     */
    private val discoverEventTapped = "discover_button_tapped"
    /**
     * Private event name shared by both logFeatureSelectEvent overloads.
     */
    private val featureEventSelected = "feature_selected"

    /**
     * Screen names with no R- or S- role prefix, unlike the resident and staff groups below.
     */
    val introSliderActivity = "Intro Slider"
    val welcomeActivity = "Welcome Screen"
    val loginActivity = "Login Screen"
    val forgotPasswordActivity = "Forgot Password"
    val signUpStepOne = "SignUp Property Info"
    val signUpStepTwo = "SignUp User Info"
    val helloActivity = "Hello Screen"
    val launchActivity = "Launch Screen"
    val groupChatParticipants = "Group Chat Participants"
    val changePasswordActivity = "Change Password"
    val selectBaseUrlActivity = "Select Base Url"

    /**
     * These are fragments rather than whole names. The prefixes end in a space and the suffixes
     * begin with one, so joining them around a name keeps single spacing: conciergePrefix + "Spa"
     * + detailssuffix gives "R-Concierge Spa details".
     */
    val conciergePrefix = "R-Concierge "
    val conciergeServicePrefix = "R-Concierge-s "
    val detailssuffix = " details"
    val newBooking = " New Booking"
    val serviceOrderSuffix = " Service Order"
    val orderScreenSuffix = " Order Screen"

    /**
     * Resident screen names, each starting with "R-". A few entries further down hold only a
     * prefix or suffix fragment instead of a complete name.
     */
    val residentVisitorsNotification = "R-Visitors Notification"
    val residentPackages = "R-Packages"
    val residentValet = "R-Valet"
    val residentReservations = "R-Reservations"
    val residentConcierge = "R-Concierge Home"
    val residentNewsFeed = "R-Newsfeed"
    val residentPollsDetails = "R-Poll Details"
    val residentMyPosts = "R-My Posts"
    val residentMyLikes = "R-My Likes"
    val residentMyProfile = "R-My Profile"
    val residentMyProfileEdit = "R-My Profile Edit"
    val residentMyProfileSupport = "R-My Profile Support"
    val residentMyProfileChangePassword = "R-My Profile ChangePassword"
    val residentMyProfileAboutApp = "R-My Profile AboutApp"
    val residentMyProfileSettings = "R-My Profile Settings"
    val residentAmenityItemDetails = "R-Amenity Item Details"
    val residentCreateChat = "R-Create Chat"
    val residentChatGroupInfo = "R-Chat Group Info"
    val residentChatsList = "R-Chats List"
    val residentGuestsList = "R-Guests List"
    val residentCallActivity = "R-Calling"
    val residentVideoCallActivity = "R-Video Calling"
    val residentAddBankAccountPlaid = "R-Add Bank Account Plaid"
    /**
     * Equals conciergePrefix itself, so its value ends in a space and is not a complete screen
     * name on its own.
     */
    val residentOrderHistoryDetails = conciergePrefix
    val residentOrderHistoryList = "R-Order History List"

    val residentTotalAmountBooking = "R-Total Amount Booking"
    val residentMakeReservation = "R-Make Reservation"
    val residentReservationDetails = "R-Reservation Details"
    val residentSBFCBarSubVendor = "R-SterlingBay Sub Vendor"
    val residentConciergeCategory = "R-Concierge Category"
    val residentHomeScreenSterlingBay = "R-HomeScreen SterlingBay"
    val residentDoNotDisturb = "R-Do Not Disturb"
    val residentVisitors = "R-Visitors"
    val residentTaskDetails = "R-Task Details"
    val residentNewsDetails = "R-News Details"
    val residentMarketplaceDetails = "R-Marketplace Details"
    val residentNewsFeedPost = "R-News Feed Post"
    val residentNewPostMarketplace = "R-New Marketplace Post"
    val residentChatDetails = "R-Chat Details"
    val residentNotification = "R-Notification"
    val residentNotificationList = "R-Notification List"
    val residentValetDetails = "R-Valet Details"
    val residentFeaturesActivity = "R-Features Screen"
    val residentEditProfile = "R-Edit Profile"
    val residentAddGuestManually = "R-Add New Visitor"
    val residentGuestDetailsSchedule = "R-Visitor Details Schedule"
    val residentTimeSelectActivity = "R-Visitor Time Select"
    val residentCategorySelectActivity = "R-Visitor Category Select"
    val residentPackageDetails = "R-Package Details"
    val residentWorkOrderDetailsScreen = "R-WorkOrder Details"
    val residentWorkOrdersScreen =  "R-WorkOrders"
    val residentAddWorkOrderScreen = "R-Add WorkOrder"
    val residentVendorList = "R-Vendor List"
    val residentReviewList = "R-Review List"
    val residentWriteReview = "R-Write Review"
    /**
     * Ends in a space like the other concierge prefixes, with "-p" where conciergeServicePrefix
     * has "-s".
     */
    val residentProductDetails = "R-Concierge-p "
    val residentNotificationSettings = "R-Notification Settings"
    val residentAmenityReservations = "R-Amenity Reservations"
    val residentEventsListActivity = "R-Events List"
    val residentNewEventActivity = "R-New Event"
    val residentRentListActivity = "R-Payment Management"
    val residentSpecifyAmount = "R-Specify Amount"
    val residentEventDetails = "R-Event Details"
    val residentEventDateFilter = "R-Event Date Filter"
    val residentVisitorDetails = "R-Visitor Details"
    val residentGuestDetails = "R-Guest Details"
    val residentConfirmGuestDetails = "R-Confirm Visitor Details"
    val residentNewBookingFullDayDaily = "R-New Booking FullDay Daily"
    val residentCommentDetails = "R-Marketplace Comment Details"
    val residentEditGuestInfoActivity = "R-Edit Visitor Info"
    val residentAddBulkVisitor = "R-Add Bulk Visitor"
    val residentValidVisitor = "R-Valid Visitor"
    val residentAddAdminsActivity = "R-Add Group Admin"
    val residentChangeGroupName = "R-Change Group Name"
    val residentContactsActivity = "R-Property Contacts"
    val residentNewBookingFullDayHourly = "R-New Booking FullDay Hourly"
    val residentNewBookingHourly = "R-New Booking Hourly"
    val residentReservationsAvailableDetails = "R-Amenity Available Details"
    val residentAllowedResidents = "R-Allowed Residents"
    val residentInvitePeoplesActivity = "R-Invite Peoples"
    val residentAttendingEvents = "R-Attending Events"
    val residentDiscoverFragment = "R-Discover"
    val residentDiscoverDetailFragment = "R-Discover Details"
    val residentAssignmentsList = "R-Assignment List"
    val residentAssignmentDetails = "R-Assignment Details"
    val residentFormsList = "R-Forms List"
    val residentFormsDetails = "R-Forms Details"
    val residentInvitingBulkGuests = "R-Invite Bulk Visitor"
    val residentCardsList = "R-Card List"
    val residentAddCard = "R-Add Card"
    val residentBankAccountList = "R-Saved Bank Accounts"
    val residentAddBankAccounts = "R-Add Bank Account"
    val residentDocViewActivity = "R-Document View"
    /**
     * Same value as conciergeServicePrefix, as is residentVendorServiceDetails below, so these two
     * fields produce identical strings.
     */
    val residentVendorServiceBookStep1 = conciergeServicePrefix
    val residentSpecificTimeDoNotDisturb = "R-DND Specific Time"
    val residentAutoPayment = "R-Auto Payment"
    /**
     * Another concierge prefix ending in a space, this one with "-v".
     */
    val residentVendorServiceForBooking = "R-Concierge-v "
    /**
     * This and residentBookedServices begin with a space and, like serviceOrderSuffix, are suffix
     * fragments rather than standalone names.
     */
    val residentVendorServiceBookStep3 = " Payment"
    val residentBookedServices = " Booking List"
    val residentVendorServiceDetails = conciergeServicePrefix
    val residentCartActivity = "R-Cart Payment"
    val residentPdfViewActivity = "R-Pdf View"
    val residentMobileKeyAccess = "R-Mobile key Access"
    val residentVideoPlayer = "R-Video Player"
    val residentHowItWorks = "R-Hid Instructions"
    val residentHomeActivity = "R-Home Screen"
    val residentQRCodeActivity = "R-Personal QR Code"
    val residentDoorAccess = "R-Door Access"
    val residentLifeStartClassList = "R-LifeStart Class List"
    val residentLifeStartClassDetails = "R-LifeStart Class Details"
    val residentPaymentHistoryFilter = "R-Payment History Filter"
    val residentWebviewActivity = "R-WebView"
    val amenitiesResidentFragment = "R-Amenities List"
    val residentReservationDateFilter = "R-Reservation Date Filter"
    val residentBookingList = "R-Booking List"
    val residentReservationDisclaimer = "R-Reservation Disclaimer"
    val residentReservationConfirmationScreen = "R-Reservation confirmation Screen"
    val residentEventTypeScreen = "R-Event Type Screen"
    val residentCategoryTypeScreen = "R-Category Type Screen"
    val residentPostTypeScreen = "R-Post Type Screen"
    val residentCommunityEventFilterScreen = "R-Community Event Filter Screen"
    val residentCommunityMarketplaceFilterScreen = "R-Community Marketplace Filter Screen"
    val residentCommunityNewsFeedFilterScreen = "R-Community NewsFeed Filter Screen"
    val residentSmartHomeRoomListScreen = "R-Smart Home Room List"
    val residentSmartHomeThermostatScreen = "R-Smart Home Thermostat"


    /**
     * Staff screen names. Most start with "S-" and mirror the resident list above.
     */
    val staffContacts = "S-Contacts List"
    val staffNewsfeed = "S-Newsfeed"
    val staffPollsDetails = "S-Poll Details"
    val staffTasksList = "S-Tasks List"
    val staffPackages = "S-Packages List"
    val staffValet = "S-Valet List"
    val staffVisitors = "S-Visitors List"
    val staffReservations = "S-Reservations List"
    val staffMyPosts = "S-My Posts"
    val staffMyLikes = "S-My Likes"
    val staffMyProfile = "S-My Profile"
    val staffMyProfileEdit = "S-My Profile Edit"
    val staffMyProfileSupport = "S-My Profile Support"
    val staffMyProfileChangePassword = "S-My Profile ChangePassword"
    val staffMyProfileAboutApp = "S-My Profile AboutApp"
    val staffMyProfileSettings = "S-My Profile Settings"
    val staffCalendarBooking = "S-Calendar Booking Time"
    val staffAmenityAvailability = "S-Amenity Availability"
    val staffDiscoverDetailFragment = "S-Discover Details"
    val staffAmenityItemDetails = "S-Amenity Item Details"
    val staffCreateChat = "S-Create Chat"
    val staffChatGroupInfo = "S-Chat Group Info"
    val staffChatsList = "S-Chats List"
    val staffManagementNews = "S-Management News"
    val staffAmenities = "S-Amenities"
    val staffActivities = "S-Activites List"
    val staffReservationDisclaimer = "S-Reservation Disclaimer"
    val staffMakeReservation = "S-Make Reservation"
    val staffDiscoverFragment = "S-Discover"
    val staffSelectProperty = "S-SelectProperty"
    val staffHomeActivity = "S-Home Screen"
    val staffManageNotifications = "S-Manage Notifications"
    val staffEnterGuestNameActivity = "S-Enter Guest Name"
    val staffSendVisitorNotification = "S-Send Visitor Notification"
    val staffVisitorsPreauthorizedList = "S-Visitor PreAuthorized List"
    /**
     * Holds the same string as staffVisitorDetails below, so both fields report one screen name.
     */
    val staffVisitorPreAuthorizeDetails = "S-Visitor Details"
    val staffPackageScanActivity = "S-Package Scanner"
    val staffPackageEdit = "S-Scanning Instruction/Edit"
    val staffPackageDetails = "S-Package Details"
    val staffPackageSignature = "S-Package Signature"
    val staffValetDetails = "S-Valet Details"
    val staffReservationDetails = "S-Reservation Details"
    val staffAddTaskScreen = "S-Add Task"
    val staffTaskDetails = "S-Task Details"
    val staffTaskCompleteScreen = "S-Task Complete"
    val staffEditTaskScreen = "S-Edit Task"
    val staffActivityDetails = "S-Activity Details"
    val staffAddActivity = "S-Add Activity"
    val staffWorkOrdersDetailsScreen = "S-WorkOrder Details"
    val staffSelectUnit = "S-Select Unit"
    val staffPackageSelectUnit = "S-Package-Select Unit"
    val staffPackageSelectResident = "S-Package-Select Resident"
    val staffEditEntry = "S-Edit Entry"
    val staffWebviewActivity = "S-WebView"
    val staffMyProfileActivity = "S-MyProfile View "
    val staffChangePassword = "S-Change Password"
    val staffCustomScanner = "S-BarCode Scanner"
    val staffMarketplaceDetails = "S-Marketplace Details"
    val staffNewsDetails = "S-News Details"
    val staffNewsFeedPost = "S-News Feed Post"
    val staffNewPostMarketplace = "S-New Marketplace Post"
    val staffChatDetails = "S-Chat Details"
    val staffEditProfile = "S-Edit Profile"
    val staffAddWorkOrderScreen = "S-Add WorkOrder"
    val staffNotificationSettings = "S-Notification Settings"
    val staffEventsListActivity = "S-Events List"
    val staffEventDetails = "S-Event Details"
    val staffEventDateFilter = "S-Event Date Filter"
    val staffVisitorDetails = "S-Visitor Details"
    val staffSelectResident = "S-Select Resident"
    val staffSubmitEmergencyWorkOrder = "S-Emergency WorkOrder"
    val staffReservationsCategory = "S-Reservation Category"
    val staffFullDayBookingDetails = "S-Full Day Booking Details"
    val staffNewBookingFullDayDaily = "S-New Booking FullDay Daily"
    val staffAddBulkVisitor = "S-Add Bulk Visitor"
    val staffValidVisitor = "S-Valid Visitor"
    val staffAddAdminsActivity = "S-Add Group Admin"
    val staffChangeGroupName = "S-Change Group Name"
    val staffNewBookingFullDayHourly = "S-New Booking FullDay Hourly"
    val staffNewBookingHourly = "S-New Booking Hourly"
    val staffReservationsAvailableDetails = "S-Amenity Available Details"
    val staffWorkOrdersScreen = "S-Work Orders"
    val staffAddNewVisitor = "S-Add New Visitor"
    val staffInvitePeoplesActivity = "S-Invite Peoples"
    val staffAttendingEvents = "S-Attending Events"
    val staffAssignmentsList = "S-Assignment List"
    val staffAssignmentDetails = "S-Assignment Details"
    val staffAddAssignment = "S-New Assignment"
    val staffAssignmentsCategorySelect = "S-Select Assignment Category"
    val staffFormsList = "S-Forms List"
    val staffFormsDetails = "S-Forms Details"
    val staffInvitingBulkGuests = "S-Invite Bulk Visitor"
    val staffGuestDetailsSchedule = "S-Visitor Details Schedule"
    val staffDocViewActivity = "S-Document View"
    val staffAddLaborFragmentScreen = "S-Add Labor"
    val staffAddMaterialActivity = "S-Add Material"
    val staffSpecificTimeDoNotDisturb = "S-DND Specific Time"
    val staffPdfViewActivity = "S-Pdf View"
    val staffQRCodeActivity = "S-Personal QR Code"
    val staffDoorAccess = "S-Door Access"
    val staffReservationFilter = "S-Reservation Search Screen"
    val staffVisitorFilter = "S-Visitor Search Screen"
    val staffPackageFilter = "S-Package Search Screen"
    val staffValetFilter = "S-Valet Search Screen"
    val staffWorkOrderFilter = "S-Workorder Search Screen"
    val staffTaskFilter = "S-Task Search Screen"
    val staffActivityFilter = "S-Activity Search Screen"
    val staffAssignmentFilter = "S-Assignment Search Screen"
    val staffMobileKeyAccess = "S-Mobile key Access"
    val amenitiesStaffFragment = "S-Amenities List"
    val staffReservationFragment = "S-Staff Reservation List"
    val amenityFilterFragment = "S-Staff Amenity Filter"
    val reservationFilterFragment = "S-Staff Reservation Filter"
    val staffStatusFilter = "S-Staff Status Filter"
    val staffReservationDateFilter = "S-Staff Date Filter"
    val staffEventTypeScreen = "S-Event Type Screen"
    val staffCategoryTypeScreen = "S-Category Type Screen"
    val staffPostTypeScreen = "S-Post Type Screen"
    val staffCommunityEventFilterScreen = "S-Community Event Filter Screen"
    val staffCommunityMarketplaceFilterScreen = "S-Community Marketplace Filter Screen"
    val staffCommunityNewsFeedFilterScreen = "S-Community NewsFeed Filter Screen"
    val staffReservationConfirmationScreen = "s-Reservation confirmation Screen"
    val residentSlotBooking = "R-Slot Booking"
    val staffSlotBooking = "S-Slot Booking"
    /**
     * Auto scan, auto scan failure and manual scan each have their own name, so the three package
     * scanning paths can be counted separately.
     */
    val staffPackageAutoScan = "S-Package Auto Scan"
    val staffPackageAutoScanFailed = "S-Package Auto Scan Failed"
    val staffPackageManualScan = "S-Package Manual Scan"
    val staffSmartHomeRoomListScreen = "R-Smart Home Room List"
    val staffSmartHomeThermostatScreen = "R-Smart Home Thermostat"




    /**
     * Event names passed to logEvent, in snake_case unlike the screen names above. New ones should
     * keep to letters, digits and underscores, as Firebase requires for event names.
     */
    val managementCTAButtonEvent = "management_update_cta_button_event"
    val eventCTAButtonEvent = "event_cta_button_event"
    val quickActionButtonEvent = "shortcut_button_tapped"
    val packageTypeEvent = "package_type"
    val logoutEvent = "logout_"
    val communityFeedPostedEvent = "community_feed_posted"
    val communityFeedDetailViewedEvent = "community_feed_detail_viewed"
    /**
     * Event name used by conciergeVisibleRowEventLog.
     */
    val conciergeVisibleEvent = "perks_visibile"
    /**
     * Event name used by nfcDoorAccessEventLog.
     */
    val nfcTapped = "nfc_tapped"
    /**
     * Event name used by tabBarClickEventLog.
     */
    val tabSelected = "tab_selected"

    /**
     *  Params Key
     *  */

    val serviceId = "serviceId"
    /**
     * Bundle parameter keys. Each is a plain string given to a Bundle put call, so writing the
     * same key twice into one bundle replaces the earlier value.
     */
    val serviceName = "serviceName"
    val ctaUrl = "ctaURL"
    val screenName = "screenName"
    /**
     * Several logging methods have a parameter also called position that shadows this field. Those
     * methods write this.position to reach the key.
     */
    val position = "position"
    /**
     * Reached as this.property in logDiscoverEvent and the feature overloads. The concierge, NFC
     * and tab methods name it directly because no parameter shadows it there.
     */
    val property = "property"
    val totalShortcutAvailable = "total_shortcuts_available"
    /**
     * quickActionName, discoverName and featureName all hold the same "name" key, so a single
     * bundle can carry only one of them.
     */
    val quickActionName = "name"
    val isCustomQuickAction = "is_custom_quick_action"
    val scanType = "scan_type"
    val logoutReason = "logout_reason"
    /**
     * Carries the full list size in logDiscoverEvent and both logFeatureSelectEvent overloads.
     */
    val totalAvailable = "total_available"
    val discoverName = "name"
    val linkType = "link_type"
    val locationFrom = "location_from"
    val featureName = "name"
    /**
     * Filled with BaseUtil.getResidentString(context) when the DataManager reports a resident, and
     * with the common_staff_label string resource otherwise.
     */
    val residentType = "resident_type"
    val hasAttachment = "has_attachment"
    val isManagementPost = "is_management_post"
    val isRisePost = "is_rise_post"
    /**
     * visibleRow and title carry the row count and category title in conciergeVisibleRowEventLog.
     */
    val visibleRow = "visible_row"
    val title = "title"
    /**
     * Holds the door result boolean in nfcDoorAccessEventLog.
     */
    val isSuccess = "is_success"

    /**
     *  Firebase Analytics Custom Events
     *  */

    fun sendFirebaseAnalyticsCustomEvent(
        eventName: String,
        bundle: Bundle,
        dataManager: DataManager? = null,
        fbAnalytics: FirebaseAnalytics? = null
    ) {
          // Starts as the caller's instance and is a var so the try block below can replace it.
          var fbAnalyticsTemp = fbAnalytics
        // pName and userId are each assigned exactly once in the branches below, which lets them
        // be vals. A null value on the DataManager becomes an empty string.
        val pName: String
        val userId: String

        // An explicit DataManager is preferred over the global App.dataManager, matching the
        // choice the public logging methods make when filling their bundles.
        if (dataManager != null) {
            pName = dataManager.propertyName ?: ""
            userId = dataManager.userId ?: ""
        } else {
            pName = App.dataManager.propertyName ?: ""
            userId = App.dataManager.userId ?: ""
        }

        // The application-wide instance takes precedence; the passed one is kept only if it is not initialized
        try {
            // Reading this property before it has been assigned throws
            // UninitializedPropertyAccessException. Catching it keeps an unassigned global from
            // aborting the call.
            fbAnalyticsTemp = AnalyticsApplication.firebaseAnalytics
        } catch (exception: UninitializedPropertyAccessException) {
            // Noting to do
        }

        // The user property and user id are set before logEvent, so the event is recorded with the
        // current property name and id. If neither the global nor a passed instance exists,
        // fbAnalyticsTemp is null and all three safe calls are skipped, so nothing is sent and no
        // error is raised.
        fbAnalyticsTemp?.setUserProperty(propertyName, pName)
        fbAnalyticsTemp?.setUserId(userId)
        // The caller's bundle is passed through unchanged; this method adds nothing to it.
        fbAnalyticsTemp?.logEvent(eventName, bundle)
    }

    /**
     * Logs a tap on one discover link. position is a zero-based index into discoverItems and is
     * not range-checked here, so it must lie within 0..size-1 or discoverItems[position] throws
     * IndexOutOfBoundsException. Example: position 2 in a list of 5 records total_available 5 and
     * position 3.
     */
    fun logDiscoverEvent(
        position: Int,
        discoverFrom: String,
        discoverItems: List<DiscoverLinkResult>,
        dataManager: DataManager? = null,
        fbAnalytics: FirebaseAnalytics? = null
    ) {
        // Only the property name is read here. The user id is looked up inside
        // sendFirebaseAnalyticsCustomEvent, which repeats the same DataManager-or-App choice.
        val pName: String
        if (dataManager != null) {
            pName = dataManager.propertyName ?: ""
        } else {
            pName = App.dataManager.propertyName ?: ""
        }

        val bundle = Bundle()
        bundle.putInt(totalAvailable, discoverItems.size)
        // Stored one-based, so index 0 is reported as 1.
        bundle.putInt(this.position, position + 1)
        bundle.putString(discoverName, discoverItems[position].linkTitle)
        bundle.putString(this.property, pName)
        // A null linkType is reported as 0.
        bundle.putInt(linkType, discoverItems[position].linkType ?: 0)
        // discoverFrom is stored unchanged under the location_from key.
        bundle.putString(locationFrom, discoverFrom)

        // The same dataManager and fbAnalytics are passed on, so the property name in the bundle
        // and the one set as a user property come from the same source.
        sendFirebaseAnalyticsCustomEvent(
            discoverEventTapped,
            bundle,
            dataManager,
            fbAnalytics
        )
    }

    /**
     * Logs a selection from a list of FeatureServiceCategory items. Unlike logDiscoverEvent, an
     * out-of-range position is ignored: nothing is logged and no exception is thrown. Example:
     * with 4 items, positions 0 to 3 are logged as positions 1 to 4, while -1 or 4 log nothing.
     */
    fun logFeatureSelectEvent(
        context: Context, position: Int,
        featureItemList: ArrayList<FeatureServiceCategory>,
        dataManager: DataManager? = null,
        fbAnalytics: FirebaseAnalytics? = null
    ) {
        // An empty list fails this test for every position, because size - 1 is -1.
        if (position >= 0 && position <= (featureItemList.size - 1)) {
            val bundle = Bundle()
            var pName = ""
            // The property name and resident_type are read from the same DataManager in each
            // branch, so values from different sources are never mixed in one bundle.
            if (dataManager != null) {
                pName = dataManager.propertyName ?: ""
                bundle.putString(
                    residentType,
                    if (dataManager.isResident) BaseUtil.getResidentString(context) else context.getString(
                        R.string.common_staff_label
                    )
                )
            } else {
                // Same as the branch above, but reading App.dataManager.
                pName = App.dataManager.propertyName ?: ""
                bundle.putString(
                    residentType,
                    if (App.dataManager.isResident) BaseUtil.getResidentString(context) else context.getString(
                        R.string.common_staff_label
                    )
                )
            }
            bundle.putInt(totalAvailable, featureItemList.size)
            // One-based, as in logDiscoverEvent.
            bundle.putInt(this.position, position + 1)
            bundle.putString(featureName, featureItemList[position].name)
            bundle.putString(this.property, pName)
            sendFirebaseAnalyticsCustomEvent(
                featureEventSelected,
                bundle,
                dataManager,
                fbAnalytics
            )
        }
    }

    /**
     * Overload taking a List of MenuItem instead of an ArrayList of FeatureServiceCategory. The
     * bounds check, keys and one-based position are the same; only the item type supplying name
     * differs.
     */
    fun logFeatureSelectEvent(
        context: Context, position: Int,
        featureItemList: List<MenuItem>,
        dataManager: DataManager? = null,
        fbAnalytics: FirebaseAnalytics? = null
    ) {
        // Same bounds rule: an empty list or an index outside 0..size-1 logs nothing.
        if (position >= 0 && position <= (featureItemList.size - 1)) {
            val bundle = Bundle()
            // This local propertyName shadows the private propertyName key field. Within this
            // method the name refers to the property's value, not the user-property key.
            var propertyName = ""
            if (dataManager != null) {
                propertyName = dataManager.propertyName ?: ""
                bundle.putString(
                    residentType,
                    if (dataManager.isResident) BaseUtil.getResidentString(context) else context.getString(
                        R.string.common_staff_label
                    )
                )
            } else {
                propertyName = App.dataManager.propertyName ?: ""
                bundle.putString(
                    residentType,
                    if (App.dataManager.isResident) BaseUtil.getResidentString(context) else context.getString(
                        R.string.common_staff_label
                    )
                )
            }
            bundle.putInt(totalAvailable, featureItemList.size)
            bundle.putInt(this.position, position + 1)
            // name comes from MenuItem.name here rather than FeatureServiceCategory.name.
            bundle.putString(featureName, featureItemList[position].name)
            bundle.putString(this.property, propertyName)
            sendFirebaseAnalyticsCustomEvent(
                featureEventSelected,
                bundle,
                dataManager,
                fbAnalytics
            )
        }
    }

    /**
     * Logs how many rows of a concierge category are visible. dataManager is required here, so the
     * bundle never falls back to App.dataManager, and sendFirebaseAnalyticsCustomEvent also uses
     * this same instance.
     */
    fun conciergeVisibleRowEventLog(
        context: Context,
        visibleRowValue: Int,
        categoryTitle: String,
        dataManager: DataManager,
        fbAnalytics: FirebaseAnalytics? = null
    ) {
        val bundle = Bundle()
        // The property key is added only when propertyName is non-null, whereas the discover and
        // feature methods store "" instead. The user property set later still receives "" in that
        // case.
        dataManager.propertyName?.let {
            bundle.putString(
                property,
                it
            )
        }
        bundle.putString(
            residentType, if (dataManager.isResident) BaseUtil.getResidentString(context) else context.getString(
                R.string.common_staff_label
            )
        )
        // visibleRowValue is stored as given, with no bounds check and no one-based adjustment.
        bundle.putInt(visibleRow, visibleRowValue)
        bundle.putString(title, categoryTitle)

        sendFirebaseAnalyticsCustomEvent(
            conciergeVisibleEvent,
            bundle,
            dataManager,
            fbAnalytics
        )
    }

    /**
     * Records whether an NFC tap opened the door. The bundle holds only property, when known, and
     * is_success.
     */
    fun nfcDoorAccessEventLog(
        isDoorOpen: Boolean,
        dataManager: DataManager,
        fbAnalytics: FirebaseAnalytics? = null
    ) {
        val bundle = Bundle()
        dataManager.propertyName?.let {
            bundle.putString(
                property,
                it
            )
        }
        bundle.putBoolean(isSuccess, isDoorOpen)
        // No resident_type is added here, unlike the concierge and tab events.
        sendFirebaseAnalyticsCustomEvent(nfcTapped, bundle, dataManager, fbAnalytics)
    }

    /**
     * Logs a tab selection, with tabName stored under the shared "name" key. position is stored
     * exactly as passed, not shifted to one-based as in logDiscoverEvent and
     * logFeatureSelectEvent, so tab 0 is reported as 0.
     */
    fun tabBarClickEventLog(
        context: Context,
        position: Int,
        tabName: String,
        dataManager: DataManager,
        fbAnalytics: FirebaseAnalytics? = null
    ) {
        val bundle = Bundle()
        // As in conciergeVisibleRowEventLog, property is omitted when propertyName is null.
        dataManager.propertyName?.let {
            bundle.putString(
                property,
                it
            )
        }
        bundle.putString(
            residentType, if (dataManager.isResident) BaseUtil.getResidentString(context) else context.getString(
                R.string.common_staff_label
            )
        )
        // Adding no 1 here means tab positions and feature or discover positions use different
        // bases in the collected data.
        bundle.putInt(this.position, position)
        bundle.putString(featureName, tabName)

        // The same dataManager also supplies the user id and user property for this tab_selected
        // event.
        sendFirebaseAnalyticsCustomEvent(
            tabSelected,
            bundle,
            dataManager,
            fbAnalytics
        )
    }
}
