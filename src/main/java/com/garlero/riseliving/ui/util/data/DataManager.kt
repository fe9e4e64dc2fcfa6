/*
 * Keeps the signed-in user's profile, property settings, door-access credentials, feature flags
 * and list-paging state in one injected SharedPreferences store, and exposes each key as a Kotlin
 * property, a getter/setter pair, or both. Reads go straight to loginSharedPreferences with a
 * default for each key. Writes are staged on the single Editor built in init and then flushed,
 * mostly with commit, so the next read sees the new value. Byte-array tokens and cipher IVs are
 * stored as Base64 text. clearAllData wipes the store at logout but keeps chosen keys, and methods
 * such as resetSalto, resetHidData and resetVingCardData clear groups of related keys.
 */
package com.garlero.riseliving.ui.util.data

import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.util.Base64
import com.garlero.riseliving.App
import com.garlero.riseliving.utils.LocaleHelper
import dagger.Module
import javax.inject.Inject

@Module
open class DataManager @Inject constructor(val loginSharedPreferences: SharedPreferences?) {
    // property / accessor forms the callers use
    @get:JvmName("assignmentApiCalled_k") @set:JvmName("assignmentApiCalled_ks") var assignmentApiCalled get() = isAssignmentApiCalled; set(value) { isAssignmentApiCalled = value }
    /**
     * On the JVM, a property named isX compiles to isX() and setX(), so this plain-named
     * property's accessors would clash with them. The _k and _ks JvmNames give it separate JVM
     * names. Reads and writes pass straight through to isBluboxCredentialReceived, so both forms
     * share the IS_BLUBOX_CREDENTIAL_RECEIVED key.
     */
    @get:JvmName("bluboxCredentialReceived_k") @set:JvmName("bluboxCredentialReceived_ks") var bluboxCredentialReceived get() = isBluboxCredentialReceived; set(value) { isBluboxCredentialReceived = value }
    /**
     * This is one of three routes to the IS_SALTO_LOGIN_REQUIRED key, with isSaltoLoginRequired
     * and setSaltoLoginRequired. All three read or write the same stored flag, so a change through
     * any one of them is seen by the others.
     */
    @get:JvmName("saltoLoginRequired_k") @set:JvmName("saltoLoginRequired_ks") var saltoLoginRequired get() = isSaltoLoginRequired; set(value) { isSaltoLoginRequired = value }
    /**
     * Passes through to isSaltoSvnUser, which is stored under IS_SALTO_SVN_USER. The flag reads
     * false when the key is absent or no preferences exist.
     */
    @get:JvmName("saltoSvnUser_k") @set:JvmName("saltoSvnUser_ks") var saltoSvnUser get() = isSaltoSvnUser; set(value) { isSaltoSvnUser = value }
    /**
     * Passes through to isSaltoUserLoggedIn (IS_SALTO_USER_LOGGED_IN). resetSalto sets that flag
     * to false, and clearAllData calls resetSalto.
     */
    @get:JvmName("saltoUserLoggedIn_k") @set:JvmName("saltoUserLoggedIn_ks") var saltoUserLoggedIn get() = isSaltoUserLoggedIn; set(value) { isSaltoUserLoggedIn = value }
    /**
     * Unlike the pass-through pairs above, this setter calls setWOStaffUsersLoaded, which writes
     * IS_WO_STAFF_LOADED and commits. The getter reads the same key through isWOStaffUsersLoaded.
     */
    @get:JvmName("wOStaffUsersLoaded_k") @set:JvmName("wOStaffUsersLoaded_ks") var wOStaffUsersLoaded get() = isWOStaffUsersLoaded; set(value) = setWOStaffUsersLoaded(value)
    /**
     * Reads through isWOStaffUsersLoading and writes through setWOStaffUsersLoading, both on
     * IS_WO_STAFF_LOADING. resetDataLoadUsers clears the same flag to false.
     */
    @get:JvmName("wOStaffUsersLoading_k") @set:JvmName("wOStaffUsersLoading_ks") var wOStaffUsersLoading get() = isWOStaffUsersLoading; set(value) = setWOStaffUsersLoading(value)
    // property / accessor forms the callers use
    @JvmName("setBluboxLoggedInUserEmail_k") fun setBluboxLoggedInUserEmail(value: String) { bluboxLoggedInUserEmail = value }
    /**
     * Writes BLUBOX_BOX_TOKEN_TIME through the bluboxTokenTime setter, which commits at once. The
     * stored value reads back as 0L when it was never set.
     */
    @JvmName("setBluboxTokenTime_k") fun setBluboxTokenTime(value: Long) { bluboxTokenTime = value }
    /**
     * Writes IS_BLUBOX_USER_LOGGED_IN through isBluboxUserLoggedIn. clearAllData keeps this key
     * only when App.dbHelper.isBluboxProperty() is true.
     */
    @JvmName("setBluboxUserLoggedIn_k") fun setBluboxUserLoggedIn(value: Boolean) { isBluboxUserLoggedIn = value }
    // property / accessor forms the callers use
    @JvmName("getAchPaymentSource_k") fun getAchPaymentSource() = achPaymentSource
    @JvmName("getAppType_k") fun getAppType() = appType
    @JvmName("getAuthToken_k") fun getAuthToken() = authToken
    @JvmName("getAvailableForChat_k") fun getAvailableForChat() = availableForChat
    @JvmName("getAvailableForGroupChat_k") fun getAvailableForGroupChat() = availableForGroupChat
    @JvmName("getAvatar_k") fun getAvatar() = avatar
    /**
     * baseUrl is read-only as a property and is written by setBaseUrl. clearAllData drops base_url
     * from its removal snapshot, so the value survives logout.
     */
    @JvmName("getBaseUrl_k") fun getBaseUrl() = baseUrl
    @JvmName("getCardPaymentSource_k") fun getCardPaymentSource() = cardPaymentSource
    @JvmName("getColour_k") fun getColour() = colour
    @JvmName("getDallanexUserGUID_k") fun getDallanexUserGUID() = dallanexUserGUID
    @JvmName("getDwollaCustomerId_k") fun getDwollaCustomerId() = dwollaCustomerId
    @JvmName("getEndPointID_k") fun getEndPointID() = endPointID
    @JvmName("getFirebaseToken_k") fun getFirebaseToken() = firebaseToken
    @JvmName("getFirstName_k") fun getFirstName() = firstName
    /**
     * The property is itself named getSchlageAccessToken, so its generated JVM getter is
     * getGetSchlageAccessToken. This function repeats that doubled name and needs the _k rename to
     * avoid a clash.
     */
    @JvmName("getGetSchlageAccessToken_k") fun getGetSchlageAccessToken() = getSchlageAccessToken
    @JvmName("getGetSchlageIdToken_k") fun getGetSchlageIdToken() = getSchlageIdToken
    @JvmName("getGetSchlageIntegrationID_k") fun getGetSchlageIntegrationID() = getSchlageIntegrationID
    @JvmName("getGetSchlageSubscriptionKey_k") fun getGetSchlageSubscriptionKey() = getSchlageSubscriptionKey
    /**
     * Returns the stored theme_mode integer, or -1 when nothing is stored or no preferences exist.
     * setSelectedThemeMode writes it.
     */
    @JvmName("getGetSelectedThemeMode_k") fun getGetSelectedThemeMode() = getSelectedThemeMode
    @JvmName("getHasDallanexAccessProfile_k") fun getHasDallanexAccessProfile() = hasDallanexAccessProfile
    @JvmName("getLastName_k") fun getLastName() = lastName
    @JvmName("getLifeStartCustomTitle_k") fun getLifeStartCustomTitle() = lifeStartCustomTitle
    @JvmName("getOpenPathMobileAccessToken_k") fun getOpenPathMobileAccessToken() = openPathMobileAccessToken
    @JvmName("getOpenPathUserId_k") fun getOpenPathUserId() = openPathUserId
    @JvmName("getPropertyId_k") fun getPropertyId() = propertyId
    @JvmName("getPropertyName_k") fun getPropertyName() = propertyName
    @JvmName("getPropertyTimezone_k") fun getPropertyTimezone() = propertyTimezone
    @JvmName("getProxyAppId_k") fun getProxyAppId() = proxyAppId
    @JvmName("getProxyOrgName_k") fun getProxyOrgName() = proxyOrgName
    /**
     * Returns 1 rather than 0 when CURRENT_PAGE_RESIDENT is unset, so paging starts from page 1
     * after a reset or on a fresh install.
     */
    @JvmName("getResidentLoadingCurrentPage_k") fun getResidentLoadingCurrentPage() = residentLoadingCurrentPage
    @JvmName("getSaltoSvnMKeyData_k") fun getSaltoSvnMKeyData() = saltoSvnMKeyData
    @JvmName("getSaltoUserEmailId_k") fun getSaltoUserEmailId() = saltoUserEmailId
    /**
     * Reads true when the key is absent but false when preferences are null; see
     * showBluboxDoorDemo.
     */
    @JvmName("getShowBluboxDoorDemo_k") fun getShowBluboxDoorDemo() = showBluboxDoorDemo
    @JvmName("getStaffLoadingCurrentPage_k") fun getStaffLoadingCurrentPage() = staffLoadingCurrentPage
    /**
     * symbolName is built from firstName and lastName on each call; nothing is stored under its
     * name.
     */
    @JvmName("getSymbolName_k") fun getSymbolName() = symbolName
    /**
     * token (key "token") and authToken (key "auth_token") are separate keys.
     * setAuthBearerToken(String) writes only auth_token.
     */
    @JvmName("getToken_k") fun getToken() = token
    @JvmName("getUnitNumber_k") fun getUnitNumber() = unitNumber
    @JvmName("getUnitsId_k") fun getUnitsId() = unitsId
    @JvmName("getUserEmail_k") fun getUserEmail() = userEmail
    @JvmName("getUserId_k") fun getUserId() = userId
    /**
     * userName is computed from firstName and lastName on each call rather than stored.
     */
    @JvmName("getUserName_k") fun getUserName() = userName
    @JvmName("getUserPhone_k") fun getUserPhone() = userPhone
    @JvmName("getUserType_k") fun getUserType() = userType
    @JvmName("getValetAssignmentCategoryId_k") fun getValetAssignmentCategoryId() = valetAssignmentCategoryId
    @JvmName("getVingCardInvitationCode_k") fun getVingCardInvitationCode() = vingCardInvitationCode
    /**
     * isActive is a Boolean?, so this returns null when no preferences are injected and false when
     * the key is unset.
     */
    @JvmName("isActive_k") fun isActive() = isActive
    @JvmName("isBeaconBackGroundPermissionGranted_k") fun isBeaconBackGroundPermissionGranted() = isBeaconBackGroundPermissionGranted
    @JvmName("isBeaconEnable_k") fun isBeaconEnable() = isBeaconEnable
    @JvmName("isBeaconLocationPermissionShown_k") fun isBeaconLocationPermissionShown() = isBeaconLocationPermissionShown
    @JvmName("isCustomPaymentEnable_k") fun isCustomPaymentEnable() = isCustomPaymentEnable
    @JvmName("isInUnitPackageEnable_k") fun isInUnitPackageEnable() = isInUnitPackageEnable
    @JvmName("isLedgerBalanceVisible_k") fun isLedgerBalanceVisible() = isLedgerBalanceVisible
    @JvmName("isLiftEnableSetting_k") fun isLiftEnableSetting() = isLiftEnableSetting
    @JvmName("isOpenPathProvisionSet_k") fun isOpenPathProvisionSet() = isOpenPathProvisionSet
    @JvmName("isOpenPathUserRegistered_k") fun isOpenPathUserRegistered() = isOpenPathUserRegistered
    @JvmName("isPaymentTermsAndConditionsAccepted_k") fun isPaymentTermsAndConditionsAccepted() = isPaymentTermsAndConditionsAccepted
    @JvmName("isPermissionToEnterVisitor_k") fun isPermissionToEnterVisitor() = isPermissionToEnterVisitor
    @JvmName("isPropertyEnableCallForVisitorPhone_k") fun isPropertyEnableCallForVisitorPhone() = isPropertyEnableCallForVisitorPhone
    @JvmName("isPropertyEnableCallForVisitorVideo_k") fun isPropertyEnableCallForVisitorVideo() = isPropertyEnableCallForVisitorVideo
    /**
     * Delegates to the computed isResident, which parses the stored user_type_id.
     */
    @JvmName("isResident_k") fun isResident() = isResident
    @JvmName("isResidentUsersLoaded_k") fun isResidentUsersLoaded() = isResidentUsersLoaded
    @JvmName("isResidentUsersLoading_k") fun isResidentUsersLoading() = isResidentUsersLoading
    @JvmName("isRiseRecivePropertySetting_k") fun isRiseRecivePropertySetting() = isRiseRecivePropertySetting
    @JvmName("isSaltoEmailExist_k") fun isSaltoEmailExist() = isSaltoEmailExist
    @JvmName("isSaltoSvnUser_k") fun isSaltoSvnUser() = isSaltoSvnUser
    @JvmName("isSaltoUser_k") fun isSaltoUser() = isSaltoUser
    @JvmName("isStaffUsersLoaded_k") fun isStaffUsersLoaded() = isStaffUsersLoaded
    @JvmName("isStaffUsersLoading_k") fun isStaffUsersLoading() = isStaffUsersLoading
    @JvmName("isSuperStaff_k") fun isSuperStaff() = isSuperStaff
    @JvmName("isUserAuthorizedOnSollarix_k") fun isUserAuthorizedOnSollarix() = isUserAuthorizedOnSollarix
    @JvmName("isUserDoNotWantsUseMobileAccess_k") fun isUserDoNotWantsUseMobileAccess() = isUserDoNotWantsUseMobileAccess
    @JvmName("isUserEnableCallForVisitorPhone_k") fun isUserEnableCallForVisitorPhone() = isUserEnableCallForVisitorPhone
    @JvmName("isUserEnableCallForVisitorVideo_k") fun isUserEnableCallForVisitorVideo() = isUserEnableCallForVisitorVideo
    @JvmName("isUserRegisteredOnSchlage_k") fun isUserRegisteredOnSchlage() = isUserRegisteredOnSchlage
    @JvmName("isUserWantsUseMobileAccess_k") fun isUserWantsUseMobileAccess() = isUserWantsUseMobileAccess
    @JvmName("isVingCardCredentialsSaved_k") fun isVingCardCredentialsSaved() = isVingCardCredentialsSaved
    @JvmName("isVingCardJalbeBex_k") fun isVingCardJalbeBex() = isVingCardJalbeBex
    @JvmName("isVingCardKeyWasRevoked_k") fun isVingCardKeyWasRevoked() = isVingCardKeyWasRevoked
    /**
     * Same key as wOStaffUsersLoading at the top of the class. Both names read
     * IS_WO_STAFF_LOADING.
     */
    @JvmName("isWOStaffUsersLoading_k") fun isWOStaffUsersLoading() = isWOStaffUsersLoading
    @JvmName("isYardiLeaseProperty_k") fun isYardiLeaseProperty() = isYardiLeaseProperty
    /**
     * The getter never yields null, because getAdyenClientKey falls back to an empty string. The
     * setter therefore takes a non-null String.
     */
    @get:JvmName("adyenClientKey_k") @set:JvmName("adyenClientKey_ks") var adyenClientKey get() = getAdyenClientKey(); set(value) = setAdyenClientKey(value)
    @get:JvmName("adyenEnvironment_k") @set:JvmName("adyenEnvironment_ks") var adyenEnvironment get() = getAdyenEnvironment(); set(value) = setAdyenEnvironment(value)
    @get:JvmName("auth0ClientId_k") @set:JvmName("auth0ClientId_ks") var auth0ClientId get() = getAuth0ClientId(); set(value) = setAuth0ClientId(value)
    /**
     * Reads 0L when no expiration time was stored. Callers comparing this with the current time
     * see an unset token as already expired.
     */
    @get:JvmName("authBearerTokenExpirationTime_k") @set:JvmName("authBearerTokenExpirationTime_ks") var authBearerTokenExpirationTime get() = getAuthBearerTokenExpirationTime(); set(value) = setAuthBearerTokenExpirationTime(value)
    /**
     * Defaults to page 1 when CURRENT_PAGE_UNIT_LIST is unset, the same as the other page
     * counters.
     */
    @get:JvmName("currentUnitListPage_k") @set:JvmName("currentUnitListPage_ks") var currentUnitListPage get() = getCurrentUnitListPage(); set(value) = setCurrentUnitListPage(value)
    @get:JvmName("deviceLanguage_k") @set:JvmName("deviceLanguage_ks") var deviceLanguage get() = getDeviceLanguage(); set(value) = setDeviceLanguage(value)
    /**
     * Read-only here; the value is written through setDeviceUUID under the uuid key and reads as
     * "" until then.
     */
    @get:JvmName("deviceUUID_k") val deviceUUID get() = getDeviceUUID()
    /**
     * A property and a function may share the name isAllowedInKiosk in Kotlin, but the property's
     * JVM getter would also be isAllowedInKiosk(). The _k and _ks names avoid that clash while
     * both use IS_RESIDENT_ALLOWED_IN_KIOSK.
     */
    @get:JvmName("isAllowedInKiosk_k") @set:JvmName("isAllowedInKiosk_ks") var isAllowedInKiosk get() = isAllowedInKiosk(); set(value) = setAllowedInKiosk(value)
    /**
     * Passes through to the is_reservation_close_needed flag, which reads false when unset.
     */
    @get:JvmName("isReservationListCloseNeeded_k") @set:JvmName("isReservationListCloseNeeded_ks") var isReservationListCloseNeeded get() = isReservationListCloseNeeded(); set(value) = setReservationListCloseNeeded(value)
    @get:JvmName("isReservationListUpdateNeeded_k") @set:JvmName("isReservationListUpdateNeeded_ks") var isReservationListUpdateNeeded get() = isReservationListUpdateNeeded(); set(value) = setReservationListUpdateNeeded(value)
    /**
     * Read-only view of SHOW_SALTO_SVN_DOOR_SWIPE_DEMO. It reads true when the key is unset, so
     * the demo counts as pending until setSaltoSvnSwipeDoorDemoShow(false) runs.
     */
    @get:JvmName("isShowSaltoSvnSwipeDoorDemo_k") val isShowSaltoSvnSwipeDoorDemo get() = isShowSaltoSvnSwipeDoorDemo()
    @get:JvmName("isUnitListLoading_k") @set:JvmName("isUnitListLoading_ks") var isUnitListLoading get() = isUnitListLoading(); set(value) = setUnitListLoading(value)
    @get:JvmName("openPathTokenCreatedTime_k") @set:JvmName("openPathTokenCreatedTime_ks") var openPathTokenCreatedTime get() = getOpenPathTokenCreatedTime(); set(value) = setOpenPathTokenCreatedTime(value)
    /**
     * Null is allowed. setPropertyManagerLocale passes it to putString, and a null value removes
     * the key, so the getter then returns null again.
     */
    @get:JvmName("propertyManagerLocale_k") @set:JvmName("propertyManagerLocale_ks") var propertyManagerLocale get() = getPropertyManagerLocale(); set(value) = setPropertyManagerLocale(value)
    /**
     * The getter never returns null. It yields "en-US" when the key is unset or no preferences
     * exist.
     */
    @get:JvmName("requestHeaderLocale_k") @set:JvmName("requestHeaderLocale_ks") var requestHeaderLocale get() = getRequestHeaderLocale(); set(value) = setRequestHeaderLocale(value)
    @get:JvmName("reservationTitle_k") @set:JvmName("reservationTitle_ks") var reservationTitle get() = getReservationTitle(); set(value) = setReservationTitle(value)
    /**
     * The getter type is Int?, so the property type is Int? too. The setter maps a null assignment
     * to 0 before calling setTotalUnreadNotificationsCountResident, which takes a plain Int.
     */
    @get:JvmName("totalUnreadNotificationsCountResident_k") @set:JvmName("totalUnreadNotificationsCountResident_ks") var totalUnreadNotificationsCountResident get() = getTotalUnreadNotificationsCountResident(); set(value) = setTotalUnreadNotificationsCountResident(value ?: 0)
    /**
     * Stored under UNIT_API_TIMESTAMP, which reads as null (not "") when it was never set.
     */
    @get:JvmName("unitListApiTimeStamp_k") @set:JvmName("unitListApiTimeStamp_ks") var unitListApiTimeStamp get() = getUnitListApiTimeStamp(); set(value) = setUnitListApiTimeStamp(value)
    @get:JvmName("userLocale_k") @set:JvmName("userLocale_ks") var userLocale get() = getUserLocale(); set(value) = setUserLocale(value)
    /**
     * Writes IS_BEACON_BG_RUN_PERMISSION_GRANTED. When unset, that key reads true, so the
     * permission counts as granted until false is written.
     */
    @JvmName("setBeaconBackGroundPermissionGranted_k") fun setBeaconBackGroundPermissionGranted(value: Boolean) { isBeaconBackGroundPermissionGranted = value }
    @JvmName("setBeaconLocationPermissionShown_k") fun setBeaconLocationPermissionShown(value: Boolean) { isBeaconLocationPermissionShown = value }
    /**
     * When the value is null, the property setter stages nothing and keeps the stored flag, but it
     * still commits the shared editor.
     */
    @JvmName("setHasDallanexAccessProfile_k") fun setHasDallanexAccessProfile(value: Boolean?) { hasDallanexAccessProfile = value }
    /**
     * A null appId leaves the stored PROXY_APP_ID unchanged, because the property setter only
     * writes non-null values.
     */
    @JvmName("setProxyAppId_k") fun setProxyAppId(value: String?) { proxyAppId = value }
    /**
     * A null name here does not clear PROXY_ORG_NAME; clearProxyOrg is the way to remove it.
     */
    @JvmName("setProxyOrgName_k") fun setProxyOrgName(value: String?) { proxyOrgName = value }
    @JvmName("setSaltoLoginRequired_k") fun setSaltoLoginRequired(value: Boolean) { isSaltoLoginRequired = value }
    @JvmName("setSaltoSvnUser_k") fun setSaltoSvnUser(value: Boolean) { isSaltoSvnUser = value }
    @JvmName("setSaltoUserEmailId_k") fun setSaltoUserEmailId(value: String?) { saltoUserEmailId = value }
    @JvmName("setSaltoUserLoggedIn_k") fun setSaltoUserLoggedIn(value: Boolean) { isSaltoUserLoggedIn = value }
    @JvmName("setShowBluboxDoorDemo_k") fun setShowBluboxDoorDemo(value: Boolean) { showBluboxDoorDemo = value }
    /**
     * A null value keeps the current SOLLARIX_USER_LOGGED_IN value and commits only what is
     * already staged.
     */
    @JvmName("setUserAuthorizedOnSollarix_k") fun setUserAuthorizedOnSollarix(value: Boolean?) { isUserAuthorizedOnSollarix = value }

    /**
     * One Editor is shared by every write in the class. Anything staged but not committed, such as
     * the password removal in resetDataLoadUsers, reaches storage at the next commit or apply by
     * any method. The field is a public var, so callers can replace it.
     */
    var editor: Editor? = null

    init {
        // The local variable lets the null check on loginSharedPreferences pick the editor before
        // it is assigned to the field once.
        var editor: Editor? = null
        if (loginSharedPreferences != null) {
            editor = loginSharedPreferences.edit()
        }
        this.editor = editor
    }

    var availableForChat: Boolean?
        get() {
            // Returns false when the key is unset and null when no preferences were injected.
            return loginSharedPreferences?.getBoolean("available_for_chat", false)
        }
        set(AVAILABLE_FOR_CHAT) {
            // On a null assignment nothing is staged for this key, so the old value stays. commit
            // still runs and flushes whatever else is staged on the shared editor.
            if (AVAILABLE_FOR_CHAT != null) {
                editor?.putBoolean("available_for_chat", AVAILABLE_FOR_CHAT)
            }
            editor?.commit()
        }

    var availableForGroupChat :Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("available_for_group_chat", false)
        }
        set(Boolean) {

            // Unlike availableForChat, a null assignment is stored as false here, because Boolean
            // == true is false for null. The parameter is named Boolean, so inside the setter that
            // name means the value, not the type.
            editor?.putBoolean("available_for_group_chat", Boolean == true)
            editor?.commit()
        }


    val firebaseToken: String?
        get() {
            // Read-only; updateFcmToken writes fcm_token_string. The value reads as "" before the
            // first token is saved.
            return loginSharedPreferences?.getString("fcm_token_string", "")
        }

    var appType: String?
        get() {
            return loginSharedPreferences?.getString("app_type_string", "")
        }
        set(APP_TYPE) {
            // A null APP_TYPE passes null to putString, which removes app_type_string, so later
            // reads return "".
            editor?.putString("app_type_string", APP_TYPE)
            editor?.commit()
        }

    val isEndpointHIDUpdated: Boolean?
        get() {
            // setHidDataFromOldSetup reads this flag and clears it, setIsEndpointHIDUpdated writes
            // it, and clearAllData removes it at logout.
            return loginSharedPreferences?.getBoolean("isEndpointHIDUpdated", false)
        }

    val isEndpointVingCardUpdated: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("isEndpointVingCardUpdated", false)
        }

    var endPointID: String?
        get() {
            // clearAllData removes endPointID; afterwards this reads as "".
            return loginSharedPreferences?.getString("endPointID", "")
        }
        set(END_POINT_ID) {
            editor?.putString("endPointID", END_POINT_ID)
            editor?.commit()
        }

    val hidInvitationCode: String?
        get() {
            // Written by setHIDInvitationCode. resetHidData sets it back to "".
            return loginSharedPreferences?.getString("hidInvitationCode", "")
        }

    val vingCardInvitationCode: String?
        get() {
            // Written by setVingCardInvitationCode. resetVingCardData resets it to "".
            return loginSharedPreferences?.getString("vingCardInvitationCode", "")
        }

    var propertyImg: String?
        get() {
            return loginSharedPreferences?.getString("property_img", "")
        }
        set(PROPERTY_IMG) {
            editor?.putString("property_img", PROPERTY_IMG)
            editor?.commit()
        }

    var propertyTimezone: String?
        get() {
            // Stored as raw text; nothing here checks it against any time-zone format.
            return loginSharedPreferences?.getString("property_timezone", "")
        }
        set(PROPERTY_TIMEZONE) {
            editor?.putString("property_timezone", PROPERTY_TIMEZONE)
            editor?.commit()
        }

    var propertyName: String?
        get() {
            return loginSharedPreferences?.getString("property_name", "")
        }
        set(PROPERTY_NAME) {
            editor?.putString("property_name", PROPERTY_NAME)
            editor?.commit()
        }

    var staffRoleId: String?
        get() {
            // The key text is staff_roles_id (plural), while the separate resident role uses
            // resident_roles_id.
            return loginSharedPreferences?.getString("staff_roles_id", "")
        }
        set(STAFF_ROLE_ID) {
            editor?.putString("staff_roles_id", STAFF_ROLE_ID)
            editor?.commit()
        }

    var userEmail: String?
        get() {
            // The key is email. Blubox and Salto users have their own email keys
            // (BLUBOX_LOGGED_IN_USER, SALTO_USER_EMAIL), so updating this one leaves those
            // unchanged.
            return loginSharedPreferences?.getString("email", "")
        }
        set(EMAIL) {
            editor?.putString("email", EMAIL)
            editor?.commit()
        }

    var userPhone: String?
        get() {
            return loginSharedPreferences?.getString("phone_no", "")
        }
        set(PHONE_NO) {
            editor?.putString("phone_no", PHONE_NO)
            editor?.commit()
        }

    var userType: String?
        get() {
            // This is the same user_type_id key that isResident parses as an integer. A
            // non-numeric value written here makes isResident throw when it parses.
            return loginSharedPreferences?.getString("user_type_id", "")
        }
        set(USER_TYPE_ID) {
            editor?.putString("user_type_id", USER_TYPE_ID)
            editor?.commit()
        }

    var avatar: String?
        get() {
            return loginSharedPreferences?.getString("profile_img", "")
        }
        set(PROFILE_IMG) {
            editor?.putString("profile_img", PROFILE_IMG)
            editor?.commit()
        }

    var paymentUrl: String?
        get() {
            return loginSharedPreferences?.getString("payment_url", "")
        }
        set(PAYMENT_URL) {
            editor?.putString("payment_url", PAYMENT_URL)
            editor?.commit()
        }

    /**
     * A null assignment is stored as false, through the == true comparison.
     */
    var isCustomPaymentUrl: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("is_custom_payment_url", false)
        }
        set(IS_CUSTOM_PAYMENT_URL) {
            editor?.putBoolean("is_custom_payment_url", IS_CUSTOM_PAYMENT_URL == true)
            editor?.commit()
        }

    var userId: String?
        get() {
            // userIdEqualsCurrentUser compares against this value. An unset id reads "", which
            // differs from a null argument.
            return loginSharedPreferences?.getString("users_id", "")
        }
        set(USERS_ID) {
            editor?.putString("users_id", USERS_ID)
            editor?.commit()
        }

    var unitsId: String?
        get() {
            return loginSharedPreferences?.getString("units_id", "")
        }
        set(UNITS_ID) {
            editor?.putString("units_id", UNITS_ID)
            editor?.commit()
        }

    var unitNumber: String?
    get() {
        // Reads as "" when unset; a null assignment removes the key through putString(null).
        return loginSharedPreferences?.getString("unit_number", "")
    }
    set(UNIT_NUMBER) {
        editor?.putString("unit_number", UNIT_NUMBER)
        editor?.commit()
    }

    var propertyId: String?
    get() {
        return loginSharedPreferences?.getString("property_id", "")
    }
    set(PROPERTY_ID) {
        editor?.putString("property_id", PROPERTY_ID)
        editor?.commit()
    }

    var token: String?
        get() {
            // A separate key from auth_token and AUTH_BEARER_TOKEN; nothing in this class ties
            // them together.
            return loginSharedPreferences?.getString("token", "")
        }
        set(TOKEN) {
            editor?.putString("token", TOKEN)
            editor?.commit()
        }

    /**
     * Joins firstName and lastName with one space only when lastName is non-empty. Example: "Ana"
     * and "Ruiz" give "Ana Ruiz", while "Ana" and "" give "Ana".
     */
    val userName: String
        get() {
            var holeName: String?

            holeName = firstName
            if (lastName?.isNotEmpty() == true) {
                // String?.plus joins the text even when holeName is null. lastName cannot be null
                // here, because the isNotEmpty() == true check above rules that out.
                holeName += " " + lastName
            }

            // toString turns the nullable result into a non-null String, as the property's type
            // requires.
            return holeName.toString()
        }

    val symbolName :String
    get() {
        // Takes the first character of each name. "Ana" and "Ruiz" give "AR"; with an empty
        // lastName, "Ana" gives "A".
        return firstName?.take(1) + if (lastName?.isNotEmpty() == true) lastName?.take(1) else ""
    }

    val loginLifeStart: String?
        get() {
            // Written by both setLoginLifestart and setLoginLifeStart, which share the
            // login_lifestart key.
            return loginSharedPreferences?.getString("login_lifestart", "")
        }


    var firstName: String?
        get() {
            // Feeds userName and symbolName, which both read it again on each call.
            return loginSharedPreferences?.getString("firstname", "")
        }
        set(FIRSTNAME) {
            editor?.putString("firstname", FIRSTNAME)
            editor?.commit()
        }

    var lastName: String?
        get() {
            return loginSharedPreferences?.getString("lastname", "")
        }
        set(LASTNAME) {
            editor?.putString("lastname", LASTNAME)
            editor?.commit()
        }

    val pincode: String?
        get() {
            return loginSharedPreferences?.getString("pinCode", "")
        }

    val baseUrl: String?
        get() {
            return loginSharedPreferences?.getString("base_url", "")
        }

    var colour: String?
        get() {
            return loginSharedPreferences?.getString("colour", "")
        }
        set(COLOUR) {
            editor?.putString("colour", COLOUR)
            editor?.commit()
        }

    val authToken: String?
        get() {
            // Written by setAuthBearerToken(String). It is not the Base64 byte token that the
            // authBearerToken property reads.
            return loginSharedPreferences?.getString("auth_token", "")
        }

    var marketplaceKeepalive: Int?
        get() {
            // Reads 0 when unset; a null assignment keeps the stored number but still commits.
            return loginSharedPreferences?.getInt("marketplace_keepalive", 0)
        }
        set(KEEPALIVE) {
            if (KEEPALIVE != null) {
                editor?.putInt("marketplace_keepalive", KEEPALIVE)
            }
            editor?.commit()
        }

    /**
     * The property's setter delegates to setCountError500, mapping null to 0. The explicit JvmName
     * keeps the property setter's JVM name apart from that function's.
     */
    @set:JvmName("countError500_ks")
    var countError500: Int?
        get() {
            return loginSharedPreferences?.getInt("count_error_500", 0)
        }
        set(value) { setCountError500(value ?: 0) }
    @set:JvmName("askedAboutLocation_ks")
    var askedAboutLocation: Boolean?
        get() {
            // Reads false when unset. A null assignment is stored as false through
            // setAskedAboutLocation.
            return loginSharedPreferences?.getBoolean("is_asked_about_location", false)
        }
        set(value) { setAskedAboutLocation(value ?: false) }
    val askedAboutBluetooth: Boolean?
        get() {
            // Read-only here; setAskedAboutBluetooth writes it.
            return loginSharedPreferences?.getBoolean("is_asked_about_bluetooth", false)
        }
    val isUserWantsUseMobileAccess: Boolean?
        get() {
            // clearAllData captures this flag before wiping the store; when it was true, the
            // method writes the mobile-access flags back afterward.
            return loginSharedPreferences?.getBoolean("user_wants_use_mobile_access", false)
        }
    val isUserAllowedMobileAccess: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("user_allows_mobile_access", false)
        }
    val isUserDoNotWantsUseMobileAccess: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("user_do_not_wants_use_mobile_access", false)
        }
    var isActive: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("isActive", false)
        }
        set(IS_ACTIVE) {
            // A null IS_ACTIVE stages nothing, so the previous stored state is kept.
            if (IS_ACTIVE != null) {
                editor?.putBoolean("isActive", IS_ACTIVE)
            }
            editor?.commit()
        }

    @set:JvmName("previousUser_ks")
    var previousUser: String?
    get() {
        // previousUser is taken out of clearAllData's removal snapshot, so it survives logout.
        return loginSharedPreferences?.getString("previous_user", "")
    }
    set(value) { setPreviousUser(value) }
    val isVingCardKeyWasRevoked: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("isVingCardKeyWasRevoked", false)
        }
    val isShowVingCardKeyRevokedMessage: Boolean?
        get() {
            // setShowVingCardKeyRevokedMessage writes this key. Unlike isVingCardKeyWasRevoked,
            // resetVingCardData does not reset it.
            return loginSharedPreferences?.getBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", false)
        }
    var packagePinCodeValue: String?
    get() {
        // Shares packagePinCode with setPackagePinCode. This setter commits at once, while that
        // method uses apply.
        return loginSharedPreferences?.getString("packagePinCode", "")
    }
    set(packagePinCodeValue) {
        editor?.putString("packagePinCode", packagePinCodeValue)
        editor?.commit()
    }

    val conciergeHeaderText: String?
    get() {
        return loginSharedPreferences?.getString("conciergeHeaderText", "")
    }
    val isRiseRecivePropertySetting: Boolean?
    get() {
        // The key text is isReceiveProperty; the property name differs from it.
        return loginSharedPreferences?.getBoolean("isReceiveProperty", false)
    }
    val isLiftEnableSetting: Boolean?
    get() {
        return loginSharedPreferences?.getBoolean("isLiftEnabled", false)
    }

    val lifeStartCustomTitle: String?
    get() {
        return loginSharedPreferences?.getString("lifestartCustomTitle", "")
    }

    var isBeaconEnable: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("IS_BEACON_ENABLED", false)
        }
        set(isBeaconEnable) {
            // A null assignment is stored as false.
            editor?.putBoolean("IS_BEACON_ENABLED", isBeaconEnable == true)
            editor?.commit()
        }

    val isBeaconAutomationEnabled: Boolean
        get() {
            // True only when the user type parses to a resident and IS_BEACON_ENABLED is true. For
            // example, type "4" with the flag true gives true, while type "2" with the flag true
            // gives false.
            return if (isResident && isBeaconEnable != null && isBeaconEnable == true)
                true
            else
                false
        }

    var isBeaconBackGroundPermissionGranted :Boolean
        get() {
            // Falls back to true both for a missing key and for absent preferences, so the
            // permission counts as granted by default.
            return loginSharedPreferences?.getBoolean("IS_BEACON_BG_RUN_PERMISSION_GRANTED", true) ?: true
        }
        set(isBeaconBackGroundPermissionGranted) {
            editor?.putBoolean("IS_BEACON_BG_RUN_PERMISSION_GRANTED", isBeaconBackGroundPermissionGranted)
            editor?.commit()
        }

    var isBeaconLocationPermissionShown :Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_BEACON_LOCATION_PERMISSION_SHOWN", false) ?: false
        }
        set(isBeaconLocationPermissionShown) {
            editor?.putBoolean("IS_BEACON_LOCATION_PERMISSION_SHOWN", isBeaconLocationPermissionShown)
            editor?.commit()
        }

    var isAssignmentApiCalled : Boolean
        get() {
            // Non-null: a missing key or absent preferences both read false.
            return loginSharedPreferences?.getBoolean("is_assignment_api_called", false) ?: false
        }
        set(isAssignmentApiCalled) {
            editor?.putBoolean("is_assignment_api_called", isAssignmentApiCalled)
            editor?.commit()
        }

    var isUserIntegratedProperty: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("is_user_integrated_property", false)
        }
        set(isUserIntegratedProperty) {
            // A null assignment is stored as false.
            editor?.putBoolean("is_user_integrated_property", isUserIntegratedProperty == true)
            editor?.commit()
        }
    var isPermissionToEnterVisitor: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("isPermissionToEnterVisitor", false)
        }
        set(isPermissionToEnterVisitor) {
            // A null assignment is stored as false through the == true comparison.
            editor?.putBoolean("isPermissionToEnterVisitor", isPermissionToEnterVisitor == true)
            editor?.commit()
        }

    val isInUnitPackageEnable: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("isInUnitPackageEnable", false)
        }

    var isDefaultUnit: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("isDefaultUnit", false)
        }
        set(isDefaultUnit) {
            editor?.putBoolean("isDefaultUnit", isDefaultUnit == true)
            editor?.commit()
        }

    val isUpdateAllowed: Boolean?
    get() {
        // Defaults to true, unlike most flags here, so updates count as allowed until false is
        // stored. No setter in this class writes isUpdateAllowed.
        return loginSharedPreferences?.getBoolean("isUpdateAllowed", true)
    }


    var isLedgerBalanceVisible: Boolean?
        get() {
            // The key text is isLedgerBalaceVisible. Any writer must use that exact spelling or
            // this getter will not see the value.
            return loginSharedPreferences?.getBoolean("isLedgerBalaceVisible", false)
        }
        set(isLedgerBalaceVisible) {
            editor?.putBoolean("isLedgerBalaceVisible", isLedgerBalaceVisible == true)
            editor?.commit()
        }

    val isCustomPaymentEnable: Boolean?
    get() {
        return loginSharedPreferences?.getBoolean("isCustomPaymentEnable", false)
    }
    val customPaymentUrl: String?
    get() {
        return loginSharedPreferences?.getString("customPaymentUrl", "")
    }

    var isCompleteWorkOrderEnable: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("isCompleteWorkOrderEnabled", false)
        }
        set(isEnabled) {
            // A null assignment is stored as false.
            editor?.putBoolean("isCompleteWorkOrderEnabled", isEnabled == true)
            editor?.commit()
        }

    val isYardiLeaseProperty: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("is_yardi_lease_property", false)
        }

    val achPaymentSource: Int?
        get() {
            // Reads 0 when unset. setAchPaymentSource writes it.
            return loginSharedPreferences?.getInt("achPaymentSource", 0)
        }

    val cardPaymentSource: Int?
        get() {
            return loginSharedPreferences?.getInt("cardPaymentSource", 0)
        }

    val dwollaCustomerId: String?
        get() {
            return loginSharedPreferences?.getString("dwollaCustomerId", "")
        }

    val isPaymentTermsAndConditionsAccepted: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("isPaymentTermsAndConditionsAccepted", false)
        }

    fun userIdEqualsCurrentUser(id: String?): Boolean {
        // A plain string equality check. A stored "" matches an empty argument but not null, and
        // with no preferences userId is null, so only a null argument matches then.
        return userId == id
    }

    val isResident: Boolean
        get() {
            // The user_type_id key is read once to rule out a missing or empty value before the
            // second read below parses it.
            val userType = loginSharedPreferences?.getString("user_type_id", "")
            if (userType != null) {
                if (userType.isNotEmpty()) {
                    if (loginSharedPreferences != null) {
                        // Reading the key again returns the same stored value. toInt then requires
                        // it to be numeric, or it throws NumberFormatException.
                        val mUserType =
                            loginSharedPreferences.getString(
                                "user_type_id",
                                ""
                            )
                        // 4 is the resident user type
                        return mUserType != null && mUserType.toInt() == 4
                    }
                }
            }
            // Reached for an empty or missing type and for absent preferences, so those cases
            // count as non-resident.
            return false
        }

    var isUserEnableCallForVisitorVideo: Boolean?
    get() {
        // Reads false when unset. A null assignment keeps the stored value.
        return loginSharedPreferences?.getBoolean("user_enable_call_for_visitor_video", false)
    }
    set(user_enable_call_for_visitor_video) {
        if (user_enable_call_for_visitor_video != null) {
            editor?.putBoolean("user_enable_call_for_visitor_video", user_enable_call_for_visitor_video)
        }
        editor?.commit()
    }

    var isUserEnableCallForVisitorPhone: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("user_enable_call_for_visitor_phone", false)
        }
        set(user_enable_call_for_visitor_phone) {
            if (user_enable_call_for_visitor_phone != null) {
                editor?.putBoolean("user_enable_call_for_visitor_phone", user_enable_call_for_visitor_phone)
            }
            editor?.commit()
        }

    var isPropertyEnableCallForVisitorVideo: Boolean?
        get() {
            // The property-level video call flag. It is separate from the user-level
            // user_enable_call_for_visitor_video.
            return loginSharedPreferences?.getBoolean("property_enable_call_for_visitor_video", false)
        }
        set(isVisitorCallVideoEnable) {
            if (isVisitorCallVideoEnable != null) {
                editor?.putBoolean("property_enable_call_for_visitor_video", isVisitorCallVideoEnable)
            }
            editor?.commit()
        }

    var isPropertyEnableCallForVisitorPhone: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("property_enable_call_for_visitor_phone", false)
        }
        set(isVisitorCallPhoneEnable) {
            if (isVisitorCallPhoneEnable != null) {
                editor?.putBoolean("property_enable_call_for_visitor_phone", isVisitorCallPhoneEnable)
            }
            editor?.commit()
        }

    val homeScreenLinkSectionTitle: String?
        get() = loginSharedPreferences?.getString("homeScreenLinkSectionTitle", "")

    val emailManagementOffice: String?
        get() = loginSharedPreferences?.getString("email_management_office", "")

    var valetAssignmentCategoryId: String?
        get() {
            // Reads "" when unset. A null assignment removes the key through putString(null).
            return loginSharedPreferences?.getString("valet_assignment_category_id", "")
        }
        set(valetAssignmentCategoryId) {
            editor?.putString("valet_assignment_category_id", valetAssignmentCategoryId)
            editor?.commit()
        }

    var isEnableAssignmentValetAssociation: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("enable_assignment_valet_association", false)
        }
        set(isEnabled) {
            // A null assignment is stored as false.
            editor?.putBoolean("enable_assignment_valet_association", isEnabled == true)
            editor?.commit()
        }

    val isSuperStaff: Boolean?
        get() {
            // super_staff_type is taken out of clearAllData's removal snapshot, so this flag
            // survives logout.
            return loginSharedPreferences?.getBoolean("super_staff_type", false)
        }

    val managementOfficeLink: String?
        get() {
            return loginSharedPreferences?.getString("management_office_link", "")
        }

    val appLanguage: String
        get() {
            // Falls back to "en-US" when no preferences are injected or the stored value is null.
            var appLanguage = "en-US"
            if (loginSharedPreferences != null) {
                // When the key is unset, this returns LocaleHelper.appLocale.language rather than
                // "en-US". setAppLanguage writes the key.
                appLanguage = loginSharedPreferences.getString(
                    "Locale.Helper.Selected.Language", LocaleHelper.appLocale.language
                ) ?: "en-US"
            }
            return appLanguage
        }

    /**
     * Also reached through the askedAboutLocation setter, which maps null to false.
     */
    fun setAskedAboutLocation(bool: Boolean) {
        editor?.putBoolean("is_asked_about_location", bool)
        editor?.commit()
    }

    fun setAskedAboutBluetooth(bool: Boolean) {
        editor?.putBoolean("is_asked_about_bluetooth", bool)
        editor?.commit()
    }

    /**
     * Pairs with setUserAllowsMobileAccess and setDoNotUserWantsUseMobileAcess. clearAllData calls
     * all three to restore the mobile-access choice.
     */
    fun setUserWantsUseMobileAcess(bool: Boolean) {
        editor?.putBoolean("user_wants_use_mobile_access", bool)
        editor?.commit()
    }

    fun setUserAllowsMobileAccess(bool: Boolean) {
        editor?.putBoolean("user_allows_mobile_access", bool)
        editor?.commit()
    }

    fun setDoNotUserWantsUseMobileAcess(bool: Boolean) {
        editor?.putBoolean("user_do_not_wants_use_mobile_access", bool)
        editor?.commit()
    }

    /**
     * Also reached through the countError500 property setter.
     */
    fun setCountError500(count: Int) {
        editor?.putInt("count_error_500", count)
        editor?.commit()
    }

    fun setBaseUrl(url: String) {
        // clearAllData keeps base_url, so this value survives logout.
        editor?.putString("base_url", url)
        editor?.commit()
    }

    /**
     * Writes "pinCode", the same key that the pincode property reads.
     */
    fun setPinCode(PIN_CODE: String) {
        editor?.putString("pinCode", PIN_CODE)
        editor?.commit()
    }

    fun setFirstTimeLaunch(isFirstTime: Boolean) {
        // The key is the companion constant IS_FIRST_TIME_LAUNCH.
        editor?.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime)
        editor?.commit()
    }

    fun isFirstTimeLaunch(): Boolean? {
        // Defaults to true, so a fresh install reports a first launch until
        // setFirstTimeLaunch(false) runs.
        return loginSharedPreferences?.getBoolean(IS_FIRST_TIME_LAUNCH, true)
    }

    fun setTotalUnreadNotificationsCountResident(count: Int) {
        // Also reached through totalUnreadNotificationsCountResident, whose setter maps null to 0.
        editor?.putInt("user_resident_noty_count", count)
        editor?.commit()
    }

    fun setLoginLifestart(login: String) {
        // Writes the same login_lifestart key as setLoginLifeStart.
        editor?.putString("login_lifestart", login)
        editor?.commit()
    }

    fun getTotalUnreadNotificationsCountResident(): Int? {
        // Reads 0 when unset and null without preferences.
        return loginSharedPreferences?.getInt("user_resident_noty_count", 0)
    }

    fun resetData() {
        // Removes one key and commits. It does not touch any other stored data.
        editor?.remove("public_key_stripe")
        editor?.commit()
    }

    //dallanex
    fun setDallanexUserGUID(dallanexUserGUID: String) {
        // clearAllData calls this with "" before its removal loop. If DALLANEX_USER_GUID was in
        // the snapshot, the loop then removes it.
        editor?.putString("DALLANEX_USER_GUID", dallanexUserGUID)
        editor?.commit()
    }

    var hasDallanexAccessProfile: Boolean?
        get() {
            // Defaults to true when unset. A null assignment keeps the stored value.
            return loginSharedPreferences?.getBoolean("HAS_DALLANEX_ACCESS_PROFILE", true)
        }
        set(hasAccessProfile) {
            if (hasAccessProfile != null) {
                editor?.putBoolean("HAS_DALLANEX_ACCESS_PROFILE", hasAccessProfile)
            }
            editor?.commit()
        }

    val dallanexUserGUID: String?
        get() {
            return loginSharedPreferences?.getString("DALLANEX_USER_GUID", "")
        }

    fun setDallanexUserRegistered(isUserRegister: Boolean) {
        // clearAllData calls this with false before its removal loop.
        editor?.putBoolean("IS_DALLANEX_REGISTERED", isUserRegister)
        editor?.commit()
    }

    val isUserRegisteredOnDallanex: Boolean
        get() {
            // Non-null: both a missing key and missing preferences read false.
            return loginSharedPreferences?.getBoolean("IS_DALLANEX_REGISTERED", false) ?: false
        }

    fun setLadgerBalance(ledgerBalance:String){
        // The key text is LEADGER_BALANCE_PRES, which leadgerBalance reads back.
        editor?.putString("LEADGER_BALANCE_PRES", ledgerBalance)
        editor?.commit()
    }
    val leadgerBalance: String?
    get() {
        return loginSharedPreferences?.getString("LEADGER_BALANCE_PRES", "")
    }

    fun setPackagePinCode(PACKAGE_PIN_CODE: String){
        editor?.putString("packagePinCode", PACKAGE_PIN_CODE)
        // apply writes asynchronously, unlike the commit used by the packagePinCodeValue setter on
        // the same key.
        editor?.apply()
    }

    fun updateFcmToken(fcmToken: String) {
        // Writes the key that the firebaseToken property reads.
        editor?.putString("fcm_token_string", fcmToken)
        editor?.commit()
    }

    /******************** Start Beacon Schlage Access Details ******************/

    val isSchlageCredentialsRevoked: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("isSchlageCredentialsRevoked", false)
        }
    val isShowSchlageCredentialsRevokedMessage: Boolean?
    get() {
        return loginSharedPreferences?.getBoolean("showSchlageCredentialsRevokedMessage", false)
    }

    val getSchlageCredentialsExpiryTime: Long
        get() {
            // Stored as a Long and read as 0 when unset; setSchlageCredentialsExpiryTime writes
            // it.
            return loginSharedPreferences?.getLong("schlageCredentialsExpiryTime", 0) ?: 0
        }

    val isUserRegisteredOnSchlage: Boolean
        get() {
            // Non-null: a missing key reads false.
            return loginSharedPreferences?.getBoolean("IS_SCHLAGE_REGISTERED", false) ?: false
        }

    val getSchlageIdToken: String?
        get() {
            return loginSharedPreferences?.getString("SCHLAGE_ID_TOKEN", "")
        }

    val getSchlageAccessToken: String?
        get() {
            return loginSharedPreferences?.getString("SCHLAGE_ACCESS_TOKEN", "")
        }

    val getSchlageUserGUID: String?
        get() {
            return loginSharedPreferences?.getString("SCHLAGE_USER_GUID", "")
        }

    val getSchlageSubscriptionKey: String?
        get() {
            return loginSharedPreferences?.getString("SCHLAGE_SUBSCRIPTION_KEY", "")
        }

    val getSchlageIntegrationID: String?
        get() {
            return loginSharedPreferences?.getString("SCHLAGE_INTEGRATION_ID", "")
        }

    fun setIsSchlageCredentialsRevoked(isSchlageCredentialsRevoked: Boolean) {
        // A separate key from showSchlageCredentialsRevokedMessage, so the revoked state and the
        // message flag are set independently.
        editor?.putBoolean("isSchlageCredentialsRevoked", isSchlageCredentialsRevoked)
        editor?.commit()
    }
    fun setShowSchlageCredentialsRevokedMessage(showSchlageCredentialsRevokedMessage:Boolean) {
        editor?.putBoolean("showSchlageCredentialsRevokedMessage", showSchlageCredentialsRevokedMessage)
        editor?.commit()
    }
    fun setSchlageUserRegistered(isUserRegister: Boolean) {
        editor?.putBoolean("IS_SCHLAGE_REGISTERED", isUserRegister)
        editor?.commit()
    }

    fun setSchlageCredentialsExpiryTime(expiryTime: Long) {
        // The key text is schlageCredentialsExpiryTime, which getSchlageCredentialsExpiryTime
        // reads.
        editor?.putLong("schlageCredentialsExpiryTime", expiryTime)
        editor?.commit()
    }

    fun setSchlageIdToken(idToken: String) {
        editor?.putString("SCHLAGE_ID_TOKEN", idToken)
        editor?.commit()
    }

    fun setSchlageAccessToken(accessToken: String) {
        editor?.putString("SCHLAGE_ACCESS_TOKEN", accessToken)
        editor?.commit()
    }

    fun setSchlageUserGUID(guid: String) {
        editor?.putString("SCHLAGE_USER_GUID", guid)
        editor?.commit()
    }

    fun setSchlageSubscriptionKey(subscriptionKey: String) {
        editor?.putString("SCHLAGE_SUBSCRIPTION_KEY", subscriptionKey)
        editor?.commit()
    }

    fun setSchlageIntegrationId(integrationId: String) {
        editor?.putString("SCHLAGE_INTEGRATION_ID", integrationId)
        editor?.commit()
    }

    /******************** End Beacon Schlage Access Details ******************/

    fun clearAllData() {

        // Takes a snapshot of every key before wiping. Keys removed from this map are skipped by
        // the removal loop below, so they stay in storage. This is how base_url, previous_user and
        // super_staff_type, and for some properties the mobile-access or Blubox keys, survive
        // logout.
        val pref = loginSharedPreferences?.all
        // These three values are read before the wipe, because the loop below deletes their keys
        // and the restore step needs the old values.
        val isUserWantsUseMobileAccess = isUserWantsUseMobileAccess
        val isHidJalbeBex = isHidJalbeBex
        val isHidCardSaved = isHidCardSaved

        //To avoid base url changes
        pref?.remove("base_url")
        // Kept so the next sign-in can read who signed in last.
        pref?.remove("previous_user")
        // super_staff_type is kept across logout as well.
        pref?.remove("super_staff_type")

        if (App.dbHelper.isVingCardProperty()) {
            pref?.remove("user_wants_use_mobile_access")
            pref?.remove("user_do_not_wants_use_mobile_access")
        }

        if (App.dbHelper.isBluboxProperty()) {
            pref?.remove("IS_BLUBOX_USER_LOGGED_IN")
            pref?.remove("BLUBOX_LOGGED_IN_USER")
        }

        pref?.remove("isEndpointHIDUpdated")
        pref?.remove("endPointID")

        pref?.remove("validateApiLastTimeStamp")

        //salto reset
        pref?.remove("IS_SALTO_LOGIN_REQUIRED")
        // resetSalto writes IS_SALTO_LOGIN_REQUIRED = true. That key was removed from the snapshot
        // above, so the true value survives the loop. Its other keys either reset to their
        // defaults or are removed if present in the snapshot.
        resetSalto()

        // OpenPath
        setOpenPathUserId(0)
        // This runs before the loop. Because the snapshot was taken first, a key written here that
        // already existed is still removed by the loop; one newly created here stays.
        setOpenPathMobileAccessToken(null)
        setOpenPathProvision(false)
        setDallanexUserGUID("")
        setDallanexUserRegistered(false)
        // Removes IS_FORCE_UPGRADE, PLAY_STORE_URL and APP_UPDATE_MESSAGE by putting null values.
        clearAppUpgradePreferences()

        // Removes each key left in the snapshot, committing after each removal. Example: with keys
        // base_url, token and email, only token and email are deleted.
        pref?.let {
            for (entries in pref.entries) {
                editor?.remove(entries.key)?.commit()
            }
        }

        // When the user had chosen mobile access, these writes restore the allow/want flags and
        // the saved HID endpoint and card state that the loop just deleted.
        if (isUserWantsUseMobileAccess == true) {
            setUserAllowsMobileAccess(true)
            setUserWantsUseMobileAcess(true)
            setDoNotUserWantsUseMobileAcess(false)
            setHidJalbeBex(isHidJalbeBex)
            setHidCardSaved(isHidCardSaved)
        }
    }

    fun clearAppUpgradePreferences() {
        // putString with null removes a key whatever type it was stored as. This clears the
        // boolean IS_FORCE_UPGRADE too, so isForceUpgrade reads false again.
        editor?.putString("IS_FORCE_UPGRADE", null)
        editor?.putString("PLAY_STORE_URL", null)
        editor?.putString("APP_UPDATE_MESSAGE", null)
        editor?.commit()
    }

    fun setForceUpgrade(isForceUpgrade: Boolean) {
        editor?.putBoolean("IS_FORCE_UPGRADE", isForceUpgrade)
        editor?.commit()
    }

    fun setPlayStoreUrl(playStoreUrl: String?) {
        editor?.putString("PLAY_STORE_URL", playStoreUrl)
        editor?.commit()
    }

    fun setAppUpdateMessage(appUpgradeMessage: String?) {
        editor?.putString("APP_UPDATE_MESSAGE", appUpgradeMessage)
        editor?.commit()
    }

    val isForceUpgrade: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("IS_FORCE_UPGRADE", false)
        }

    val playStoreUrl: String?
        get() {
            // Defaults to null rather than "", so callers can tell no URL from an empty one.
            return loginSharedPreferences?.getString("PLAY_STORE_URL", null)
        }

    val appUpdateMessage: String?
        get() {
            return loginSharedPreferences?.getString("APP_UPDATE_MESSAGE", null)
        }

    fun setHeaderLogoType(type: String) {
        // APP_HEADER_LOGO_TYPE and the other header keys have no typed getter here;
        // getPreferenceValueByKey reads them.
        editor?.putString("APP_HEADER_LOGO_TYPE", type)
        editor?.commit()
    }

    fun setHeaderLogo(logo: String) {
        editor?.putString("APP_HEADER_LOGO", logo)
        editor?.commit()
    }

    fun setHeaderLogoPosition(position: String) {
        editor?.putString("APP_HEADER_LOGO_POSITION", position)
        editor?.commit()
    }

    fun getPreferenceValueByKey(key: String): String? {
        // Reads any key as a string with "" as the default. The key must be absent or hold a
        // string, because SharedPreferences.getString throws ClassCastException for other types.
        return loginSharedPreferences?.getString(key, "")
    }

    fun setPropertyCover(type: String?) {
        editor?.putString("APP_PROPERTY_COVER", type)
        editor?.commit()
    }

    fun setPropertyLogo(logo: String?) {
        editor?.putString("APP_PROPERTY_LOGO", logo)
        editor?.commit()
    }

    fun setPreviousUser(string: String?) {
        // Also the target of the previousUser property setter. A null value removes the key.
        editor?.putString("previous_user", string)
        editor?.commit()
    }
    fun showSwipeEffectDemo(bool: Boolean) {
        // Despite the key name isSwipeEffectDemoShown, the getter isShowSwipeEffectDemo returns
        // this value and defaults to true when unset.
        editor?.putBoolean("isSwipeEffectDemoShown", bool)
        editor?.commit()
    }
    fun isShowSwipeEffectDemo(): Boolean? {
        // Returns true when unset, so the demo counts as pending on a fresh install.
        return loginSharedPreferences?.getBoolean("isSwipeEffectDemoShown", true)
    }
    fun showOpenPathSwipeEffectDemo(bool: Boolean) {
        editor?.putBoolean("isOpenPathSwipeEffectDemoShown", bool)
        editor?.commit()
    }
    fun isShowOpenPathSwipeEffectDemo(): Boolean? {
        // Like the other swipe-demo flags, this defaults to true until false is written.
        return loginSharedPreferences?.getBoolean("isOpenPathSwipeEffectDemoShown", true)
    }
    fun showSchlageSwipeEffectDemo(bool: Boolean) {
        editor?.putBoolean("isSchlageSwipeEffectDemoShown", bool)
        editor?.commit()
    }
    fun isShowSchlageSwipeEffectDemo(): Boolean? {
        return loginSharedPreferences?.getBoolean("isSchlageSwipeEffectDemoShown", true)
    }
    fun getDeviceUUID(): String? {
        // Reads "" until setDeviceUUID stores a value. clearAllData does not keep uuid, so it is
        // cleared at logout.
        return loginSharedPreferences?.getString("uuid", "")
    }
    fun setDeviceUUID(uuid: String) {
        editor?.putString("uuid", uuid)
        editor?.commit()
    }
    fun setValidateSettingLastValidateTimeStamp(lastTimeStamp: String){
        // clearAllData removes this key from its snapshot, so the timestamp survives logout.
        // getValidateSettingLastValidateTimeStamp reads it.
        editor?.putString("validateApiLastTimeStamp", lastTimeStamp)
        editor?.commit()
    }
    fun setLocationBackgroundPermissionAsked(isLocationBackgroundPermissionAsked: Boolean) {
        editor?.putBoolean("IS_ASKED_BG_PERMISSION", isLocationBackgroundPermissionAsked)
        editor?.commit()
    }
    fun isLocationBackgroundPermissionAsked(): Boolean {
        // Non-null: a missing key reads false.
        return loginSharedPreferences?.getBoolean("IS_ASKED_BG_PERMISSION", false) ?: false
    }
    //Important Disclosure flags -- Start
    fun setLocationDisclosureShown(isLocationDisclosureShown: Boolean) {
        // Each disclosure flag below has its own key, and all read false until set, so each
        // disclosure counts as not shown.
        editor?.putBoolean("IS_LOCATION_DISCLOSURE_SHOWN", isLocationDisclosureShown)
        editor?.commit()
    }
    fun isLocationDisclosureShown(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_LOCATION_DISCLOSURE_SHOWN", false) ?: false
    }
    fun setBgLocationDisclosureShown(isBgLocationDisclosureShown: Boolean) {
        editor?.putBoolean("IS_BG_LOCATION_DISCLOSURE_SHOWN", isBgLocationDisclosureShown)
        editor?.commit()
    }
    fun isBgLocationDisclosureShown(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_BG_LOCATION_DISCLOSURE_SHOWN", false) ?: false
    }
    fun setPhoneStateDisclosureShown(isOperationPhoneState: Boolean) {
        editor?.putBoolean("IS_PHONE_STATE_DISCLOSURE_SHOWN", isOperationPhoneState)
        editor?.commit()
    }
    fun isPhoneStateDisclosureShown(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_PHONE_STATE_DISCLOSURE_SHOWN", false) ?: false
    }
    fun setPhysicalActivityDisclosureShown(isOperationPhysicalActivity: Boolean) {
        editor?.putBoolean("IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN", isOperationPhysicalActivity)
        editor?.commit()
    }
    fun isPhysicalActivityDisclosureShown(): Boolean {
        return loginSharedPreferences?.getBoolean("IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN", false) ?: false
    }
    //Important Disclosure flags -- End

    /******************** Start HID DataManager ******************/

    fun resetHidData() {
        // Resets the invitation code and both HID state flags. It does not touch
        // isEndpointHIDUpdated.
        setHIDInvitationCode("")
        setHidJalbeBex(false)
        setHidCardSaved(false)
    }

    fun setHidJalbeBex(isHidJalbeBex: Boolean) {
        // The key is HID_END_POINT_SETUP; isHidJalbeBex reads it back.
        editor?.putBoolean("HID_END_POINT_SETUP", isHidJalbeBex)
        editor?.commit()
    }

    val isHidJalbeBex: Boolean
        get() {
            // Non-null: a missing key reads false.
            return loginSharedPreferences?.getBoolean("HID_END_POINT_SETUP", false) ?: false
        }

    fun setHidCardSaved(isHidCardSaved: Boolean) {
        // clearAllData captures and restores this value for users who chose mobile access.
        editor?.putBoolean("HID_CARD_SAVED", isHidCardSaved)
        editor?.commit()
    }

    val isHidCardSaved: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("HID_CARD_SAVED", false) ?: false
        }

    fun setHIDInvitationCode(hidInvitationCode: String) {
        editor?.putString("hidInvitationCode", hidInvitationCode)
        editor?.commit()
    }

    fun setIsEndpointHIDUpdated(bool: Boolean) {
        editor?.putBoolean("isEndpointHIDUpdated", bool)
        editor?.commit()
    }

    fun setHidDataFromOldSetup() {
        // When the HID_ENDPOINT-updated flag is set, this marks the endpoint as set up and the
        // card as saved, then clears the flag. A second call therefore changes nothing.
        if(isEndpointHIDUpdated == true){
            setHidJalbeBex(true)
            setHidCardSaved(true)
            setIsEndpointHIDUpdated(false)
        }
    }

    /******************** End HID Shared Preference ****************** */

    /******************** Start VingCard DataManager ******************/

    fun resetVingCardData() {
        // Resets four VingCard values, including the revoked flag. It leaves
        // SHOW_VINGCARD_KEY_REVOKED_MESSAGE as it is.
        setVingCardInvitationCode("")
        setVingCardJalbeBex(false)
        setVingCardCredentialsSaved(false)
        setIsVingCardKeyWasRevoked(false)
    }

    fun setVingCardJalbeBex(isVingCardJalbeBex: Boolean) {
        editor?.putBoolean("VINGCARD_END_POINT_SETUP", isVingCardJalbeBex)
        editor?.commit()
    }

    val isVingCardJalbeBex: Boolean
        get() {
            // Non-null: a missing key reads false.
            return loginSharedPreferences?.getBoolean("VINGCARD_END_POINT_SETUP", false) ?: false
        }

    fun setVingCardCredentialsSaved(isVingCardCredentialsSaved: Boolean) {
        editor?.putBoolean("VINGCARD_CARD_SAVED", isVingCardCredentialsSaved)
        editor?.commit()
    }

    val isVingCardCredentialsSaved: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("VINGCARD_CARD_SAVED", false) ?: false
        }

    fun setIsVingCardKeyWasRevoked(isVingCardKeyWasRevoked: Boolean) {
        // Same key that isVingCardKeyWasRevoked reads; resetVingCardData sets it to false.
        editor?.putBoolean("isVingCardKeyWasRevoked", isVingCardKeyWasRevoked)
        editor?.commit()
    }
    fun setShowVingCardKeyRevokedMessage(bool: Boolean) {
        editor?.putBoolean("SHOW_VINGCARD_KEY_REVOKED_MESSAGE", bool)
        editor?.commit()
    }

    fun setVingCardInvitationCode(vingCardInvitationCode: String) {
        editor?.putString("vingCardInvitationCode", vingCardInvitationCode)
        editor?.commit()
    }

    fun setIsEndpointVingCardUpdated(bool: Boolean) {
        editor?.putBoolean("isEndpointVingCardUpdated", bool)
        editor?.commit()
    }

    fun setVingCardDataFromOldSetup() {
        // Mirrors setHidDataFromOldSetup: it runs its writes once, then clears
        // isEndpointVingCardUpdated.
        if(isEndpointVingCardUpdated == true){
            setVingCardJalbeBex(true)
            setVingCardCredentialsSaved(true)
            setIsEndpointVingCardUpdated(false)
        }
    }

    /******************** End VingCard DataManager ******************/

    /******************** Start Salto DataManager ******************/

    /* Salto module data */
    fun resetSaltoMkeyData() {
        // Putting null removes the key, so saltoMKeyData returns null afterwards.
        editor?.putString("SALTO_MKEY_DATA", null)
        editor?.commit()
    }

    fun setSaltoMKeyData(mKey: ByteArray) {
        // SharedPreferences has no byte-array type, so the key bytes are stored as Base64 text.
        // Base64.DEFAULT may insert line breaks, and the decode with the same flag accepts them.
        editor?.putString("SALTO_MKEY_DATA", Base64.encodeToString(mKey, Base64.DEFAULT))
        editor?.commit()
    }

    val saltoMKeyData: ByteArray?
        get() {
            // Stays null when there are no preferences or the key is unset, and the getter then
            // returns null instead of decoding.
            var saltoMKeyData: String? = null
            if (loginSharedPreferences != null) {
                saltoMKeyData = loginSharedPreferences.getString("SALTO_MKEY_DATA", null)
            }
            return if (saltoMKeyData != null) {
                Base64.decode(saltoMKeyData, Base64.DEFAULT)
            } else null
        }

    fun setMkeyCipherIV(iv: ByteArray) {
        // Stored with the same Base64 encoding as the key data, under its own key.
        editor?.putString("KEY_INITIALIZATION_VECTOR_SALTO_MKEY", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    val mkeyCipherIV: ByteArray?
        get() {
            // Returns null when there are no preferences or no stored IV; otherwise it returns the
            // decoded bytes.
            if (loginSharedPreferences != null) {
                val iv = loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_SALTO_MKEY", null)
                if (iv != null) {
                    return Base64.decode(iv, Base64.DEFAULT)
                }
            }
            return null
        }

    var saltoSdkApiKey: String?
        get() {
            // Reads "" when unset. resetSalto assigns null, which removes the key, so reads return
            // "" again.
            return loginSharedPreferences?.getString("SALTO_SDK_API_KEY", "")
        }
        set(key) {
            editor?.putString("SALTO_SDK_API_KEY", key)
            editor?.commit()
        }

    val isSaltoUser: Boolean
        get() {
            // Written by setSaltoUserRegistered under IS_SALTO_USER. resetSalto leaves it
            // unchanged.
            return loginSharedPreferences?.getBoolean("IS_SALTO_USER", false) ?: false
        }

    fun setSaltoUserRegistered(isSaltoUser: Boolean) {
        editor?.putBoolean("IS_SALTO_USER", isSaltoUser)
        editor?.commit()
    }

    var isSaltoLoginRequired: Boolean
        get() {
            // Reached through three names; see saltoLoginRequired near the top of the class.
            return loginSharedPreferences?.getBoolean("IS_SALTO_LOGIN_REQUIRED", false) ?: false
        }
        set(required) {
            editor?.putBoolean("IS_SALTO_LOGIN_REQUIRED", required)
            editor?.commit()
        }

    val isSaltoEmailExist: Boolean
        get() {
            // The key text is email_already_exist. setSaltoUserEmailExist writes it, and
            // resetSalto sets it to false.
            return loginSharedPreferences?.getBoolean("email_already_exist", false) ?: false
        }

    fun setSaltoUserEmailExist(isSaltoUser: Boolean) {
        editor?.putBoolean("email_already_exist", isSaltoUser)
        editor?.commit()
    }

    var isSaltoUserLoggedIn: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_SALTO_USER_LOGGED_IN", false) ?: false
        }
        set(isSaltoUserLoggedIn) {
            editor?.putBoolean("IS_SALTO_USER_LOGGED_IN", isSaltoUserLoggedIn)
            editor?.commit()
        }

    var saltoUserEmailId: String?
        get() {
            // Reads "" when unset. resetSalto leaves this email in place.
            return loginSharedPreferences?.getString("SALTO_USER_EMAIL", "")
        }
        set(emailId) {
            editor?.putString("SALTO_USER_EMAIL", emailId)
            editor?.commit()
        }

    fun resetSalto() {
        // After a reset, login is marked as required, the session is marked as logged out, the
        // email-exists flag is cleared, the API key is removed and the mkey data is removed. The
        // cipher IV and SALTO_USER_EMAIL stay.
        isSaltoLoginRequired = true
        isSaltoUserLoggedIn = false
        setSaltoUserEmailExist(false)
        saltoSdkApiKey = null
        resetSaltoMkeyData()
    }


    fun resetSaltoSvnMkeyData() {
        // Putting null removes SALTO_SVN_MKEY_DATA, so saltoSvnMKeyData returns null.
        editor?.putString("SALTO_SVN_MKEY_DATA", null)
        editor?.commit()
    }

    fun setSaltoSvnMKeyData(mKey: ByteArray) {
        // Stored as Base64 text, the same way as the non-SVN mkey data.
        editor?.putString("SALTO_SVN_MKEY_DATA", Base64.encodeToString(mKey, Base64.DEFAULT))
        editor?.commit()
    }

    val saltoSvnMKeyData: ByteArray?
        get() {
            // The local reuses the name saltoMKeyData but reads the SVN key.
            var saltoMKeyData: String? = null
            if (loginSharedPreferences != null) {
                saltoMKeyData = loginSharedPreferences.getString("SALTO_SVN_MKEY_DATA", null)
            }
            return if (saltoMKeyData != null) {
                Base64.decode(saltoMKeyData, Base64.DEFAULT)
            } else null
        }

    fun setSaltoSvnMkeyCipherIV(iv: ByteArray) {
        // The SVN IV has its own key, separate from KEY_INITIALIZATION_VECTOR_SALTO_MKEY.
        editor?.putString("KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    val saltoSvnMkeyCipherIV: ByteArray?
        get() {
            if (loginSharedPreferences != null) {
                val iv = loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_SALTO_SVN_MKEY", null)
                if (iv != null) {
                    return Base64.decode(iv, Base64.DEFAULT)
                }
            }
            return null
        }

    var isSaltoSvnUser: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_SALTO_SVN_USER", false) ?: false
        }
        set(saltoSvnUser) {
            editor?.putBoolean("IS_SALTO_SVN_USER", saltoSvnUser)
            editor?.commit()
        }

    val saltoSvnMkeyExpiration: Long
        get() {
            // Reads 0L when unset, and resetSaltoSvn writes 0L.
            return loginSharedPreferences?.getLong("SALTO_SVN_MKEY_DATA_EXPIRATION", 0L) ?: 0L
        }

    fun setSaltoSvnMkeyExpiration(expirationTime: Long?) {
        // A null expiration is stored as 0L, so clearing and never setting it read the same.
        editor?.putLong("SALTO_SVN_MKEY_DATA_EXPIRATION", expirationTime ?: 0L)
        editor?.commit()
    }

    fun setSaltoSvnSwipeDoorDemoShow(isSaltoSwipeDemoShown: Boolean) {
        editor?.putBoolean("SHOW_SALTO_SVN_DOOR_SWIPE_DEMO", isSaltoSwipeDemoShown)
        editor?.commit()
    }

    fun isShowSaltoSvnSwipeDoorDemo(): Boolean {
        // Defaults to true, so the demo counts as pending until it is set false.
        return loginSharedPreferences?.getBoolean("SHOW_SALTO_SVN_DOOR_SWIPE_DEMO", true) ?: true
    }

    fun resetSaltoSvn() {
        // Clears only the expiration and the mkey data. The SVN cipher IV and the
        // IS_SALTO_SVN_USER flag stay.
        setSaltoSvnMkeyExpiration(null)
        resetSaltoSvnMkeyData()
    }

    fun setBluboxUser(isBluboxUser: Boolean) {
        editor?.putBoolean("IS_BLUBOX_USER", isBluboxUser)
        editor?.commit()
    }

    fun isBluboxUser(): Boolean {
        // Non-null: a missing key reads false.
        return loginSharedPreferences?.getBoolean("IS_BLUBOX_USER", false) ?: false
    }

    var bluboxLoggedInUserEmail: String
        get() {
            // Starts as "" so the getter stays non-null even without preferences or with a null
            // stored value.
            var bluboxLoggedInUserEmail = ""
            if (loginSharedPreferences != null) {
                bluboxLoggedInUserEmail =
                    loginSharedPreferences.getString("BLUBOX_LOGGED_IN_USER", "") ?: ""
            }
            return bluboxLoggedInUserEmail
        }
        set(bluboxLoggedInUser) {
            editor?.putString("BLUBOX_LOGGED_IN_USER", bluboxLoggedInUser)
            editor?.commit()
        }

    var isBluboxCredentialReceived: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_BLUBOX_CREDENTIAL_RECEIVED", false) ?: false
        }
        set(isBluboxCredentialReceived) {
            editor?.putBoolean("IS_BLUBOX_CREDENTIAL_RECEIVED", isBluboxCredentialReceived)
            editor?.commit()
        }

    var bluBoxCardNumber: String
        get() {
            var bluBoxCardNumber = ""
            if (loginSharedPreferences != null) {
                // The key is EXTERNAL_CARD_NUMBER, a general name rather than one tied to this
                // feature.
                bluBoxCardNumber = loginSharedPreferences.getString("EXTERNAL_CARD_NUMBER", "") ?: ""
            }
            return bluBoxCardNumber
        }
        set(externalCardNumber) {
            editor?.putString("EXTERNAL_CARD_NUMBER", externalCardNumber)
            editor?.commit()
        }

    var bluBoxIssuedBy: String
        get() {
            var bluBoxIssuedBy = ""
            if (loginSharedPreferences != null) {
                // The key is ISSUED_BY; an unset value reads "".
                bluBoxIssuedBy = loginSharedPreferences.getString("ISSUED_BY", "") ?: ""
            }
            return bluBoxIssuedBy
        }
        set(issuedBy) {
            editor?.putString("ISSUED_BY", issuedBy)
            editor?.commit()
        }

    var isBluboxUserLoggedIn: Boolean
        get() {
            // clearAllData keeps this key only when App.dbHelper.isBluboxProperty() is true.
            return loginSharedPreferences?.getBoolean("IS_BLUBOX_USER_LOGGED_IN", false) ?: false
        }
        set(isBluboxUserLoggedIn) {
            editor?.putBoolean("IS_BLUBOX_USER_LOGGED_IN", isBluboxUserLoggedIn)
            editor?.commit()
        }

    var bluboxTokenTime: Long
        get() {
            // Reads 0L when unset; setBluboxTokenTime writes it too.
            return loginSharedPreferences?.getLong("BLUBOX_BOX_TOKEN_TIME", 0L) ?: 0L
        }
        set(bluboxTokenTime) {
            editor?.putLong("BLUBOX_BOX_TOKEN_TIME", bluboxTokenTime)
            editor?.commit()
        }

    var showBluboxDoorDemo: Boolean
        get() {
            // Falls back to true for a missing key but to false when preferences are null, so the
            // two cases differ.
            return loginSharedPreferences?.getBoolean("SHOW_BLUBOX_DOOR_SWIPE_DEMO", true) ?: false
        }
        set(showBluboxDoorDemo) {
            editor?.putBoolean("SHOW_BLUBOX_DOOR_SWIPE_DEMO", showBluboxDoorDemo)
            editor?.commit()
        }

    // Open path prefs
    fun setOpenPathUserId(openPathUserId: Int) {
        // clearAllData writes 0 here before its removal loop. isOpenPathUserIdExist treats 0 as no
        // user id.
        editor?.putInt("OPEN_PATH_USER_ID", openPathUserId)
        editor?.commit()
    }

    val openPathUserId: Int?
        get() {
            // Reads 0 when unset and null without preferences.
            return loginSharedPreferences?.getInt("OPEN_PATH_USER_ID", 0)
        }

    val isOpenPathUserRegistered: Boolean?
        get() {
            return loginSharedPreferences?.getBoolean("IS_OPEN_PATH_USER_REGISTERED", false)
        }

    fun setOpenPathUserRegister(isOpenUserRegister: Boolean) {
        editor?.putBoolean("IS_OPEN_PATH_USER_REGISTERED", isOpenUserRegister)
        editor?.commit()
    }

    fun setOpenPathMobileAccessToken(openPathMobileAccessToken: String?) {
        // A null token removes the key, so openPathMobileAccessToken reads "".
        editor?.putString("OPEN_PATH_MOBILE_ACCESS_TOKEN", openPathMobileAccessToken)
        editor?.commit()
    }

    val openPathMobileAccessToken: String?
        get() {
            return loginSharedPreferences?.getString("OPEN_PATH_MOBILE_ACCESS_TOKEN", "")
        }

    fun isOpenPathUserIdExist(): Boolean {
        // Returns true when openPathUserId is null, which happens only without preferences, or
        // when it is nonzero. A stored 0 or an unset key gives false.
        return openPathUserId == null || openPathUserId != 0
    }

    val isOpenPathProvisionSet: Boolean?
        get() {
            // Written by setOpenPathProvision; clearAllData sets it to false before the wipe.
            return loginSharedPreferences?.getBoolean("isOpenPathProvisionSet", false)
        }

    fun setOpenPathProvision(isOpenPathProvisionSet: Boolean) {
        editor?.putBoolean("isOpenPathProvisionSet", isOpenPathProvisionSet)
        editor?.commit()
    }

    fun setOpenPathTokenCreatedTime(time: Long) {
        editor?.putLong("OPEN_PATH_TOKEN_TIME", time)
        editor?.commit()
    }

    fun getOpenPathTokenCreatedTime(): Long {
        // Reads 0L when unset; the openPathTokenCreatedTime property wraps this.
        return loginSharedPreferences?.getLong("OPEN_PATH_TOKEN_TIME", 0L) ?: 0L
    }

    // PROXY ORG

    var proxyAppId: String?
        get() {
            // Defaults to null rather than "".
            return loginSharedPreferences?.getString("PROXY_APP_ID", null)
        }
        set(appId) {
            // Only non-null ids are written, so assigning null leaves the old id in place.
            appId?.let {
                editor?.putString("PROXY_APP_ID", appId)
            }
            editor?.commit()
        }

    var proxyOrgName: String?
        get() {
            return loginSharedPreferences?.getString("PROXY_ORG_NAME", null)
        }
        set(orgName) {
            // Only non-null names are written; clearProxyOrg is the path that removes one.
            orgName?.let {
                editor?.putString("PROXY_ORG_NAME", orgName)
            }
            editor?.commit()
        }

    fun clearProxyOrg() {
        // Putting null removes PROXY_ORG_NAME, so proxyOrgName reads null. PROXY_APP_ID stays.
        editor?.putString("PROXY_ORG_NAME", null)
        editor?.commit()
    }
    fun isProxySwipeDemoShow(): Boolean {
        // Defaults to true until setProxySwipeDemoShow(false).
        return loginSharedPreferences?.getBoolean("SHOW_PROXY_DOOR_SWIPE_DEMO", true) ?: true
    }

    fun setProxySwipeDemoShow(isProxySwipeDemoShow: Boolean) {
        editor?.putBoolean("SHOW_PROXY_DOOR_SWIPE_DEMO", isProxySwipeDemoShow)
        editor?.commit()
    }

    // Sollarix doors
    var isUserAuthorizedOnSollarix: Boolean?
        get() {
            // Reads false when unset and null without preferences.
            return loginSharedPreferences?.getBoolean("SOLLARIX_USER_LOGGED_IN", false)
        }
        set(isUserAuthorizedOnSollarix) {
            if (isUserAuthorizedOnSollarix != null) {
                editor?.putBoolean("SOLLARIX_USER_LOGGED_IN", isUserAuthorizedOnSollarix)
            }
            editor?.commit()
        }

    var sollarixClientId: String?
        get() {
            return loginSharedPreferences?.getString("SOLLARIX_CLIENT_ID", null)
        }
        set(clientId) {
            // A null clientId keeps the stored value, and the commit flushes only what is already
            // staged.
            clientId?.let {
                editor?.putString("SOLLARIX_CLIENT_ID", clientId)
            }
            editor?.commit()
        }

    var sollarixClientSecret: String?
        get() {
            return loginSharedPreferences?.getString("SOLLARIX_CLIENT_SECRET", null)
        }
        set(clientSecret) {
            // A null secret is ignored in the same way as a null client id.
            clientSecret?.let {
                editor?.putString("SOLLARIX_CLIENT_SECRET", clientSecret)
            }
            editor?.commit()
        }

    fun saveAppVersion(versionCode: Int) {
        // Written under androidAppVersion; no getter in this class reads it.
        editor?.putInt("androidAppVersion", versionCode)
        editor?.commit()
    }

    // Call Notification Room data
    fun setCallNotificationRoom(roomId: String?) {
        // Null values remove the key, which is how clearCallNotificationPref empties it.
        editor?.putString("CALL_NOTIFICATION_ROOM", roomId)
        editor?.commit()
    }

    val callNotificationRoom: String?
        get() {
            // Defaults to null, so an absent room and an empty id stay distinct.
            return loginSharedPreferences?.getString("CALL_NOTIFICATION_ROOM", null)
        }

    fun setCallNotificationGuestId(roomId: String?) {
        // The parameter is named roomId but holds the guest id.
        editor?.putString("CALL_NOTIFICATION_GUEST_ID", roomId)
        editor?.commit()
    }

    val callNotificationGuestId: String?
        get() {
            return loginSharedPreferences?.getString("CALL_NOTIFICATION_GUEST_ID", null)
        }

    fun setCallNotificationKioskId(roomId: String?) {
        editor?.putString("CALL_NOTIFICATION_KIOSK_ID", roomId)
        editor?.commit()
    }

    val callNotificationKioskId: String?
        get() {
            return loginSharedPreferences?.getString("CALL_NOTIFICATION_KIOSK_ID", null)
        }

    fun setCallNotificationServiceId(roomId: String?) {
        editor?.putString("CALL_NOTIFICATION_SERVICE_ID", roomId)
        editor?.commit()
    }

    val callNotificationServiceId: String?
        get() {
            return loginSharedPreferences?.getString("CALL_NOTIFICATION_SERVICE_ID", null)
        }

    fun getValidateSettingLastValidateTimeStamp(): String? {
        // Defaults to null rather than "".
        return loginSharedPreferences?.getString("validateApiLastTimeStamp", null)
    }

    fun clearCallNotificationPref() {
        // Removes all four call-notification keys, one commit per key.
        setCallNotificationRoom(null)
        setCallNotificationGuestId(null)
        setCallNotificationKioskId(null)
        setCallNotificationServiceId(null)
    }

    fun resetDataLoadUsers() {
        // Resets the loaded and loading flags for the three user lists. It does not reset their
        // page counters or timestamps.
        setResidentUsersLoaded(false)
        setStaffUsersLoaded(false)
        setWOStaffUsersLoaded(false)
        setResidentUsersLoading(false)
        setStaffUsersLoading(false)
        setWOStaffUsersLoading(false)
        // Removes password from the staging editor without a commit; the removal reaches storage
        // at the next commit or apply on the shared editor.
        editor?.putString("password", null)
    }
    fun setAuthBearerToken(bearerToken: String) {
        // The String overload writes auth_token, the key authToken reads. The ByteArray overload
        // writes AUTH_BEARER_TOKEN as Base64.
        editor?.putString("auth_token", bearerToken)
        editor?.commit()
    }

    fun setAuthBearerTokenExpirationTime(time: Long) {
        // Read back by getAuthBearerTokenExpirationTime, which defaults to 0L.
        editor?.putLong("AUTH_BEARER_TOKEN_EXPIRATION_TIME", time)
        editor?.commit()
    }

    fun getAuthBearerTokenExpirationTime(): Long {
        return loginSharedPreferences?.getLong("AUTH_BEARER_TOKEN_EXPIRATION_TIME", 0L) ?: 0L
    }

    /**
     * Methods for auth encrypted bearer access token
     */
    fun setAuthBearerToken(authToken: ByteArray) {
        // Encoded as Base64 under AUTH_BEARER_TOKEN, separate from the plain auth_token string.
        editor?.putString("AUTH_BEARER_TOKEN", Base64.encodeToString(authToken, Base64.DEFAULT))
        editor?.commit()
    }

    val authBearerToken: ByteArray?
        get() {
            // Null without preferences or a stored token; otherwise the getter decodes the Base64
            // text back to bytes.
            var authToken: String? = null
            if (loginSharedPreferences != null) {
                authToken = loginSharedPreferences.getString("AUTH_BEARER_TOKEN", null)
            }
            return if (authToken != null) {
                Base64.decode(authToken, Base64.DEFAULT)
            } else null
        }

    fun setRefreshToken(refreshToken: ByteArray) {
        // Stored under REFRESH_TOKEN_AUTH as Base64 text.
        editor?.putString("REFRESH_TOKEN_AUTH", Base64.encodeToString(refreshToken, Base64.DEFAULT))
        editor?.commit()
    }

    val refreshToken: ByteArray?
        get() {
            // Returns null for a missing token instead of an empty array.
            var refreshToken: String? = null
            if (loginSharedPreferences != null) {
                refreshToken = loginSharedPreferences.getString("REFRESH_TOKEN_AUTH", null)
            }
            return if (refreshToken != null) {
                Base64.decode(refreshToken, Base64.DEFAULT)
            } else null
        }

    fun setAuthCipherIV(iv: ByteArray) {
        // The auth IV and the refresh IV use separate keys, so each token can be decoded with its
        // own IV.
        editor?.putString("KEY_INITIALIZATION_VECTOR_AUTH", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    val authChiperIV: ByteArray?
        get() {
            // Returns null when no IV is stored, so callers can tell a missing IV from an empty
            // one.
            if (loginSharedPreferences != null) {
                val iv = loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_AUTH", null)
                if (iv != null) {
                    return Base64.decode(iv, Base64.DEFAULT)
                }
            }
            return null
        }

    fun setRefreshCipherIV(iv: ByteArray) {
        editor?.putString("KEY_INITIALIZATION_VECTOR_REFRESH", Base64.encodeToString(iv, Base64.DEFAULT))
        editor?.commit()
    }

    val refreshChiperIV: ByteArray?
        get() {
            // Same decode pattern as authChiperIV, applied to the refresh IV key.
            if (loginSharedPreferences != null) {
                val iv = loginSharedPreferences.getString("KEY_INITIALIZATION_VECTOR_REFRESH", null)
                if (iv != null) {
                    return Base64.decode(iv, Base64.DEFAULT)
                }
            }
            return null
        }

    fun isAllowedInKiosk(): Boolean {
        // Non-null: a missing key reads false. The isAllowedInKiosk property wraps this function.
        return loginSharedPreferences?.getBoolean("IS_RESIDENT_ALLOWED_IN_KIOSK", false) ?: false
    }

    fun setAllowedInKiosk(isAllowedInKiosk: Boolean) {
        editor?.putBoolean("IS_RESIDENT_ALLOWED_IN_KIOSK", isAllowedInKiosk)
        editor?.commit()
    }

    fun setLoginLifeStart(email: String) {
        // Same key as setLoginLifestart; the two differ only in the parameter name.
        editor?.putString("login_lifestart", email)
        editor?.commit()
    }

    val residentRoleId: String?
        get() {
            // Reads "" when unset. A null from setResidentRoleId removes the key.
            return loginSharedPreferences?.getString("resident_roles_id", "")
        }

    fun setResidentRoleId(residentRoleId: String?) {
        editor?.putString("resident_roles_id", residentRoleId)
        editor?.commit()
    }

    fun setAchPaymentSource(achPaymentSource: Int) {
        editor?.putInt("achPaymentSource", achPaymentSource)
        editor?.commit()
    }

    fun setCardPaymentSource(cardPaymentSource: Int) {
        editor?.putInt("cardPaymentSource", cardPaymentSource)
        editor?.commit()
    }

    fun setDwollaCustomerId(dwollaCustomerId: String) {
        editor?.putString("dwollaCustomerId", dwollaCustomerId)
        editor?.commit()
    }

    fun setIsPaymentTermsAndConditionsAccepted(isPaymentTermsAndConditionsAccepted: Boolean) {
        editor?.putBoolean("isPaymentTermsAndConditionsAccepted", isPaymentTermsAndConditionsAccepted)
        editor?.commit()
    }

    val getSelectedThemeMode: Int
        get() {
            // Reads -1 when unset or without preferences; no other value is given a meaning here.
            return loginSharedPreferences?.getInt("theme_mode", -1) ?: -1
        }

    fun setSelectedThemeMode(themeMode: Int) {
        editor?.putInt("theme_mode", themeMode)
        editor?.commit()
    }

    var isHelloScreenRestarted: Boolean
        get(){
            // Non-null: a missing key reads false.
            return loginSharedPreferences?.getBoolean("helloScreenRestarted", false) ?: false
        }
        set(isHelloScreenRestarted){
            editor?.putBoolean("helloScreenRestarted", isHelloScreenRestarted)
            editor?.commit()
        }

    val getCartProductCount: Int
        get() {
            // Reads 0 when unset; updateCartProductCount overwrites the count rather than adding
            // to it.
            return loginSharedPreferences?.getInt("cart_product_count", 0) ?: 0
        }

    fun updateCartProductCount(count: Int) {
        editor?.putInt("cart_product_count", count)
        editor?.commit()
    }

    fun setResidentUsersLoaded(bool: Boolean) {
        // resetDataLoadUsers sets this to false along with the other loaded and loading flags.
        editor?.putBoolean("IS_RESIDENT_LOADED", bool)
        editor?.commit()
    }

    val isResidentUsersLoaded: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_RESIDENT_LOADED", false) ?: false
        }

    fun setResidentUsersLoading(bool: Boolean) {
        editor?.putBoolean("IS_RESIDENT_LOADING", bool)
        editor?.commit()
    }

    val isResidentUsersLoading: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_RESIDENT_LOADING", false) ?: false
        }

    fun setResidentLoadingCurrentPage(pageNumber: Int) {
        editor?.putInt("CURRENT_PAGE_RESIDENT", pageNumber)
        editor?.commit()
    }

    val residentLoadingCurrentPage: Int
        get() {
            // Reads 1 when unset, matching the other page counters.
            return loginSharedPreferences?.getInt("CURRENT_PAGE_RESIDENT", 1) ?: 1
        }

    fun setStaffUsersLoaded(bool: Boolean) {
        editor?.putBoolean("IS_STAFF_LOADED", bool)
        editor?.commit()
    }

    val isStaffUsersLoaded: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_STAFF_LOADED", false) ?: false
        }

    fun setStaffUsersLoading(bool: Boolean) {
        editor?.putBoolean("IS_STAFF_LOADING", bool)
        editor?.commit()
    }

    val isStaffUsersLoading: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_STAFF_LOADING", false) ?: false
        }

    fun setStaffLoadingCurrentPage(pageNumber: Int) {
        editor?.putInt("CURRENT_PAGE_STAFF", pageNumber)
        editor?.commit()
    }

    val staffLoadingCurrentPage: Int
        get() {
            // Reads 1 when unset. setStaffLoadingCurrentPage writes it.
            return loginSharedPreferences?.getInt("CURRENT_PAGE_STAFF", 1) ?: 1
        }

    fun setWOStaffUsersLoaded(bool: Boolean) {
        editor?.putBoolean("IS_WO_STAFF_LOADED", bool)
        editor?.commit()
    }

    val isWOStaffUsersLoaded: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_WO_STAFF_LOADED", false) ?: false
        }

    fun setWOStaffLoadingCurrentPage(pageNumber: Int) {
        editor?.putInt("CURRENT_PAGE_WO_STAFF", pageNumber)
        editor?.commit()
    }

    val wOSStaffLoadingCurrentPage: Int
        get() {
            // Reads 1 when unset. setWOStaffLoadingCurrentPage writes it.
            return loginSharedPreferences?.getInt("CURRENT_PAGE_WO_STAFF", 1) ?: 1
        }

    fun setWOStaffUsersLoading(bool: Boolean) {
        editor?.putBoolean("IS_WO_STAFF_LOADING", bool)
        editor?.commit()
    }

    val isWOStaffUsersLoading: Boolean
        get() {
            return loginSharedPreferences?.getBoolean("IS_WO_STAFF_LOADING", false) ?: false
        }

    val residentAPITimestamp: String?
        get() {
            // Defaults to null, so an absent timestamp is not mistaken for "".
            return loginSharedPreferences?.getString("residentApiTimestamp", null)
        }

    fun setResidentAPITimestamp(lastTimestamp: String?) {
        // A null value removes the key, so the getter returns null again.
        editor?.putString("residentApiTimestamp", lastTimestamp)
        editor?.commit()
    }

    val staffAPITimestamp: String?
        get() {
            return loginSharedPreferences?.getString("staffApiTimestamp", null)
        }

    fun setStaffAPITimestamp(lastTimestamp: String?) {
        editor?.putString("staffApiTimestamp", lastTimestamp)
        editor?.commit()
    }

    val pmApiTimestamp: String?
        get() {
            return loginSharedPreferences?.getString("pmApiTimestamp", null)
        }

    fun setPmAPITimestamp(lastTimestamp: String?) {
        editor?.putString("pmApiTimestamp", lastTimestamp)
        editor?.commit()
    }

    val wOStaffAPITimestamp: String?
        get() {
            return loginSharedPreferences?.getString("woStaffApiTimestamp", null)
        }

    fun setWOStaffAPITimestamp(lastTimestamp: String?) {
        editor?.putString("woStaffApiTimestamp", lastTimestamp)
        editor?.commit()
    }

    fun getCurrentLoadedPage(currentPageType: String): Int {
        // The key is supplied by the caller, so any page-counter key can be used. An unset key
        // reads 1.
        return loginSharedPreferences?.getInt(currentPageType, 1) ?: 1
    }
    fun setCurrentLoadedPage(currentPage: Int, currentPageType: String) {
        // Writes under the caller's key, which may differ from the fixed CURRENT_PAGE_ keys above.
        editor?.putInt(currentPageType, currentPage)
        editor?.commit()
    }

    fun isUnitListLoading(): Boolean {
        // Wrapped by the isUnitListLoading property.
        return loginSharedPreferences?.getBoolean("IS_UNIT_LIST_LOADING", false) ?: false
    }

    fun setUnitListLoading(isUnitListLoading: Boolean) {
        editor?.putBoolean("IS_UNIT_LIST_LOADING", isUnitListLoading)
        editor?.commit()
    }

    fun isUnitListLoaded(): Boolean {
        // Non-null: a missing key reads false.
        return loginSharedPreferences?.getBoolean("IS_UNIT_LIST_LOADED", false) ?: false
    }

    fun setUnitListLoaded(isLoaded: Boolean) {
        editor?.putBoolean("IS_UNIT_LIST_LOADED", isLoaded)
        editor?.commit()
    }

    fun getCurrentUnitListPage(): Int {
        // Reads 1 when unset.
        return loginSharedPreferences?.getInt("CURRENT_PAGE_UNIT_LIST", 1) ?: 1
    }

    fun setCurrentUnitListPage(currentUnitListPage: Int) {
        editor?.putInt("CURRENT_PAGE_UNIT_LIST", currentUnitListPage)
        editor?.commit()
    }

    fun getUnitListApiTimeStamp(): String? {
        // Defaults to null when unset.
        return loginSharedPreferences?.getString("UNIT_API_TIMESTAMP", null)
    }

    fun setUnitListApiTimeStamp(timestampValue: String?) {
        editor?.putString("UNIT_API_TIMESTAMP", timestampValue)
        editor?.commit()
    }

    fun isTenantAdmin(): Boolean {
        // Non-null: a missing key reads false.
        return loginSharedPreferences?.getBoolean("IS_TENANT_ADMIN", false) ?: false
    }

    fun setTenantAdmin(isTenantAdmin: Boolean) {
        editor?.putBoolean("IS_TENANT_ADMIN", isTenantAdmin)
        editor?.commit()
    }

    fun setRequestHeaderLocale(locale: String) {
        // Stored under selected_locale, a different key from Locale.Helper.Selected.Language,
        // which appLanguage reads.
        editor?.putString("selected_locale", locale)
        editor?.commit()
    }

    fun getRequestHeaderLocale(): String {
        // Starts at "en-US" and keeps it when there are no preferences, no stored value, or a
        // stored null.
        var appLocale = "en-US"
        if (loginSharedPreferences != null) {
            appLocale = loginSharedPreferences.getString("selected_locale", "en-US") ?: "en-US"
        }
        return appLocale
    }

    fun setUserLocale(language: String?) {
        // A null language removes the key, so getUserLocale returns null.
        editor?.putString("Locale.Helper.User.Locale", language)
        editor?.commit()
    }

    fun setPropertyManagerLocale(language: String?){
        editor?.putString("Locale.Helper.Property.Manager.Locale", language)
        editor?.commit()
    }

    fun getUserLocale(): String? {
        // Defaults to null rather than a locale.
        return loginSharedPreferences?.getString("Locale.Helper.User.Locale", null)
    }

    fun getPropertyManagerLocale(): String? {
        return loginSharedPreferences?.getString("Locale.Helper.Property.Manager.Locale", null)
    }

    fun setAppLanguage(language: String) {
        // Writes the key appLanguage reads.
        editor?.putString("Locale.Helper.Selected.Language", language)
        editor?.commit()
    }

    fun setDeviceLanguage(deviceLanguage: String?) {
        // A null value removes the key.
        editor?.putString("Locale.Helper.Device.Locale", deviceLanguage)
        editor?.commit()
    }

    fun getDeviceLanguage(): String? {
        return loginSharedPreferences?.getString("Locale.Helper.Device.Locale", null)
    }

    fun setReservationTitle(reservationTitle: String?) {
        editor?.putString("RESERVATION_TITLE", reservationTitle)
        editor?.commit()
    }

    fun getReservationTitle () : String? {
        // Defaults to null when no title is stored.
        return loginSharedPreferences?.getString("RESERVATION_TITLE", null)
    }

    fun isFeatureListUpdateNeeded(): Boolean {
        // Non-null: a missing key reads false.
        return loginSharedPreferences?.getBoolean("is_features_list_update_needed", false)
            ?: false
    }

    fun setFeatureListUpdateNeeded(isNeeded: Boolean) {
        editor?.putBoolean("is_features_list_update_needed", isNeeded)
        editor?.commit()
    }

    fun remove(key: String) {
        // Removes any caller-named key and commits; a missing key is ignored.
        editor?.remove(key)
        editor?.commit()
    }

    fun isReservationListUpdateNeeded(): Boolean {
        // Non-null: a missing key reads false.
        return loginSharedPreferences?.getBoolean("is_reservation_update_needed", false)
            ?: false
    }

    fun setReservationListUpdateNeeded(isNeeded: Boolean) {
        editor?.putBoolean("is_reservation_update_needed", isNeeded)
        editor?.commit()
    }

    fun getAuth0ClientId(): String {
        // Returns "" rather than null when unset or without preferences.
        return loginSharedPreferences?.getString("auth0_client_id", "") ?: ""
    }

    fun setAuth0ClientId(clientId: String) {
        editor?.putString("auth0_client_id", clientId)
        editor?.commit()
    }
    fun isReservationListCloseNeeded(): Boolean {
        // Non-null: a missing key reads false.
        return loginSharedPreferences?.getBoolean("is_reservation_close_needed", false)
            ?: false
    }

    fun setReservationListCloseNeeded(isNeeded: Boolean) {
        editor?.putBoolean("is_reservation_close_needed", isNeeded)
        editor?.commit()
    }

    fun isLoggedInViaAuth0(): Boolean {
        // Defaults to true, so a user counts as signed in through Auth0 until false is stored.
        return loginSharedPreferences?.getBoolean("is_logged_in_via_auth0", true) ?: true
    }

    fun setLoggedInViaAuth0(value: Boolean) {
        editor?.putBoolean("is_logged_in_via_auth0", value)
        editor?.commit()
    }

    fun getAdyenEnvironment(): String {
        // Returns "" when unset, so callers should treat an empty string as not configured.
        return loginSharedPreferences?.getString("adyen_environment", "") ?: ""
    }

    fun setAdyenEnvironment(value: String) {
        editor?.putString("adyen_environment", value)
        editor?.commit()
    }

    fun getAdyenClientKey(): String {
        // Returns "" when unset or without preferences.
        return loginSharedPreferences?.getString("adyen_client_key", "") ?: ""
    }

    fun setAdyenClientKey(value: String) {
        editor?.putString("adyen_client_key", value)
        editor?.commit()
    }

    companion object {
        /**
         * The only key kept as a named constant; every other key is written inline as a literal
         * string.
         */
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
    }
}
