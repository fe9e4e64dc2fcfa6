/*
 * Keeps the app's local copy of account and property data in step with the server. The companion's
 * getHomeCheckAndSave sends a device check request once a Firebase instance ID is available, then
 * writes the response to SharedPreferences, the app-wide data manager and the database helper.
 * Error codes in that response can lead to an upgrade dialog or bottom sheet. The instance methods
 * load unit lists, user contacts and assignment groups through paged, timestamp-filtered requests
 * and hand each response to a closure class. Most of this reads the shared companion dbHelper, so
 * setDBHelper must run first; until then those null-safe calls quietly do nothing.
 */
package com.garlero.riseliving.ui.util.data

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.common.WOStaffUserContact
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.models.resident.common.HomeCheckRequest
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.resident.common.ServiceDetailsResponse
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import com.garlero.riseliving.ui.util.ThemeHelper
import com.garlero.riseliving.utils.BaseUtil
import io.realm.Realm
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import okhttp3.ResponseBody
import org.jetbrains.anko.runOnUiThread
import retrofit2.Call
import timber.log.Timber

/**
 * Holds a Context for the instance loaders, which use it to post results to the main thread
 * through runOnUiThread.
 */
class BaseServerDataHelper(val context: Context){

    /**
     * Callback for getHomeCheckAndSave. onUserDataLoad receives null when the response lacks user
     * or property data.
     */
    interface Listener {
        fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?)
        fun onUserDataFailed(errorMessage: String)
    }

    /**
     * Callback for contact loads. onUserDataFailed carries no reason, so callers cannot tell a
     * network failure from an empty result.
     */
    interface UsersDataListener {
        fun onUsersLoaded(result: ArrayList<UserContact>?)
        fun onUserDataFailed()
    }

    /**
     * Counterpart of UsersDataListener for the typed contact list that
     * getAllWorkOrderStaffContacts loads.
     */
    interface StaffUsersDataListener {
        fun onUsersLoaded(result: ArrayList<WOStaffUserContact>)
        fun onUserDataFailed()
    }

    /**
     * Reports only success or failure; the loaded groups reach the rest of the app through the
     * closure and EventBus, not through this listener.
     */
    interface AssignmentGroupsListener {
        fun onAssignmentGroupsLoaded()
        fun onAssignmentGroupsFailed()
    }

    /**
     * Callback that getServiceDetails hands to its closure class together with the activity and
     * context.
     */
    interface ListenerServiceDetails {
        fun onServiceDetailsLoadFinish(serviceDetailsResponse: ServiceDetailsResponse?)
        fun onServiceDetailsLoadFail()
    }

    /**
     * State here is process-wide and shared by every BaseServerDataHelper instance; the instance
     * loaders read the dbHelper below rather than holding their own.
     */
    companion object {
        const val LOG_TAG = "BaseServerDataHelperLog"
        var mRealm: Realm? = null
        var dbHelper: DBHelper? = null

        /**
         * Must run before the loaders that depend on dbHelper. Because of the null-safe calls, a
         * missing dbHelper makes them skip their database work without any error.
         */
        fun setDBHelper(dbHelper: DBHelper, mRealm: Realm) {
            this.dbHelper = dbHelper
            this.mRealm = mRealm
        }

        /**
         * Work starts only when the instance ID task succeeds. The request, response handling and
         * callbacks all run later, inside the Firebase listener.
         */
        fun getHomeCheckAndSave(
            context: Context, checkForSoftUpgrade: Boolean = false,
            listener: Listener? = null, dataManager: DataManager,
            dbDataLoadedListener: OnDBDataLoadedListener? = null
        ) {
            try {
                // Ensures a default FirebaseApp exists before FirebaseInstanceId is used; the
                // instance ID task below depends on it.
                FirebaseApp.initializeApp(context)
                // The device token in the request comes from this task result, so a request is
                // never sent without one.
                FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { instanceIdResult ->
                    val mHomeCheckRequest = HomeCheckRequest()
                    mHomeCheckRequest.version = "22.02.200"
                    mHomeCheckRequest.deviceInfo.deviceToken = instanceIdResult.token
                    mHomeCheckRequest.deviceInfo.model = Build.MODEL
                    mHomeCheckRequest.deviceInfo.platform = "Android"
                    mHomeCheckRequest.deviceInfo.uuid = App.dataManager?.getDeviceUUID()
                    mHomeCheckRequest.deviceInfo.locationSharingEnabled =
                        BaseUtil.isLocationSharingEnabled(context)
                    mHomeCheckRequest.deviceInfo.endPointId = App.dataManager?.endPointID

                    // lastValidatedAt is sent only when a stored timestamp exists and a
                    // reservation title is already saved. Either condition missing leaves the
                    // field at its default, so a fresh install omits it.
                    val validateSettingLastValidateTimeStamp =
                        App.dataManager?.getValidateSettingLastValidateTimeStamp()
                    if (validateSettingLastValidateTimeStamp != null && !dataManager.reservationTitle.isNullOrEmpty()) {
                        mHomeCheckRequest.lastValidatedAt = validateSettingLastValidateTimeStamp
                    }
                    // When no refresh token is stored, the request is flagged as usingToken.
                    if (App.dataManager.refreshToken == null) {
                        mHomeCheckRequest.usingToken = true
                    }
                    mHomeCheckRequest.checkForUpgrade = checkForSoftUpgrade

                    // Authorises with the current stored auth token. If the data manager holds
                    // none, the header gets the text "null" after Bearer.
                    val call =
                        App.appComponent.serverAPI.homeCheck(
                            "Bearer " + App.dataManager?.getAuthToken(),
                            mHomeCheckRequest
                        )
                    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<HomeCheckResponse> {
                        override fun onResponse(mData: HomeCheckResponse?) {
                            try {
                                // The validation timestamp is saved before the user/property
                                // check, so it is stored even from a response that goes on to
                                // report null.
                                mData?.lastValidatedAt?.let {
                                    App.dataManager.setValidateSettingLastValidateTimeStamp(it)
                                }

                                // Both objects are required. If either is missing, nothing below
                                // is saved and the listener gets null.
                                if (mData?.usersData != null && mData.propertyData != null) {
                                    val authToken = mData.usersData?.authToken
                                    val refreshToken = mData.usersData?.refreshToken

                                    // The isNullOrEmpty test means an empty token never overwrites
                                    // the encrypted copy held by TokenHelper.
                                    if (!authToken.isNullOrEmpty()) {
                                        authToken?.let {
                                            TokenHelper.encryptData(it)
                                        }
                                    }
                                    if (!refreshToken.isNullOrEmpty()) {
                                        refreshToken?.let {
                                            TokenHelper.encryptData(it, false)
                                        }
                                    }
                                    // The tokens are blanked after they are encrypted and before
                                    // mData goes to the preferences, the database save and the
                                    // listener. None of these therefore receives the plain token
                                    // strings.
                                    mData.usersData?.authToken = ""
                                    mData.usersData?.refreshToken = ""

                                    // Preferences are written before the feature flags below. The
                                    // beacon check at the end of that method therefore sees the
                                    // new property settings.
                                    saveUpdateDataInSharedPreference(
                                        checkForSoftUpgrade, mData.usersData, mData.propertyData,
                                        context, dataManager
                                    )
                                    // Each nested flag is applied only when its object is present,
                                    // so a response that omits it keeps the previously stored
                                    // value.
                                    mData?.usersData?.saltoUser?.let {
                                        App.dataManager.setSaltoUserRegistered(it.isSaltoUser)
                                    }
                                    mData?.usersData?.saltoUser?.let {
                                        App.dataManager.setSaltoLoginRequired(it.isSaltoLoginRequired)
                                    }
                                    mData?.usersData?.saltoUser?.email?.let {
                                        App.dataManager.setSaltoUserEmailId(it)
                                    }
                                    mData?.usersData?.isTenantAdmin?.let {
                                        dataManager.setTenantAdmin(it)
                                    }

                                    mData?.usersData?.userLocale?.let {
                                        dataManager.userLocale = it
                                    }

                                    mData?.propertyData?.propertyManagerLocale?.let {
                                        dataManager.propertyManagerLocale = it
                                    }

                                    mData?.propertyData?.reservationText?.let {
                                        dataManager.reservationTitle = it
                                    }

                                    // When the response marks the user as not registered for this
                                    // service, the running helper process is also stopped, not
                                    // just the flag cleared.
                                    mData?.usersData?.saltoSvnUser?.let {
                                        App.dataManager.saltoSvnUser = it.isSaltoUser
                                        if (!it.isSaltoUser) {
                                            SaltoSvnHelper.getInstance(context).stopSaltoProcess()
                                        }
                                    }

                                    mData?.usersData?.dallanexProperty?.dallanexUserGuid?.let {
                                        App.dataManager.setDallanexUserGUID(it)
                                    }

                                    // The stored flag changes only when the nested object is
                                    // present, but the check on the next line runs on every
                                    // successful response and receives null when that object is
                                    // absent.
                                    mData?.usersData?.dallanexProperty?.let {
                                        dataManager.setHasDallanexAccessProfile(it.hasAccessProfile)
                                    }
                                    DallanexHelper.getInstance(context.applicationContext)
                                        .checkValidAccessProfile(mData?.usersData?.dallanexProperty?.hasAccessProfile)

                                    // The database save runs asynchronously. dbDataLoadedListener
                                    // reports when it finishes, while listener below is called at
                                    // once, possibly before the data is in the database.
                                    val dbListener = dbDataLoadedListener
                                    dbHelper?.saveHomeCheckResponseToDBAsync(
                                        mData, dbListener
                                    )

                                    listener?.onUserDataLoad(mData)
                                } else {
                                    listener?.onUserDataLoad(null)
                                }
                            } catch (e: Exception) {
                                Timber.e("getHomeCheckAndSave error ${e.message}")
                            }
                        }

                        override fun onFailure(
                            call: Call<HomeCheckResponse>,
                            errorModel: ErrorModel?,
                            isRetryOption: Boolean
                        ) {
                            Timber.e("getHomeCheckAndSave error ${errorModel?.msg}")
                            // Upgrade handling needs both an error code and a store URL. It
                            // replaces the failure callback, so listener is not told about that
                            // error.
                            if (errorModel != null && !errorModel.code.isNullOrEmpty() && !errorModel.playStoreUrl.isNullOrEmpty()) {
                                errorModel.playStoreUrl?.let {
                                    // isForceUpgrade is left at its default of true, so both
                                    // update codes from this path are saved and shown as forced
                                    // upgrades.
                                    checkLoginAndValidateSettingsStatus(
                                        context, errorModel.code,
                                        errorModel.msg, it
                                    )
                                }
                            } else {
                                // Listener failure is reported only when a message exists; a null
                                // errorModel, or one with no msg, produces no callback.
                                errorModel?.msg?.let {
                                    listener?.onUserDataFailed(it)
                                }
                            }
                        }
                    })
                }
                // Registers separately on the same task, so exactly one of the two listeners
                // fires, depending on how the instance ID lookup ends.
                FirebaseInstanceId.getInstance().instanceId.addOnFailureListener { ex ->
                    Timber.e("Instance id failed to get: ${ex.message}")
                    ex.printStackTrace()
                    val errorMsg: String =
                        if (BaseUtil.checkConnection(context)) {
                            context.resources.getString(R.string.common_enable_internet)
                        } else {
                            context.resources.getString(R.string.common_error_message)
                        }
                    listener?.onUserDataFailed(errorMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Joins the body text line by line without separators, so the line breaks are lost. For
         * example, a body of "a\nb" returns "ab". If reading fails partway, the text gathered so
         * far is returned.
         */
        fun convert(errorBody: ResponseBody): String {
            val builder = StringBuilder()
            try {

                val reader = BufferedReader(InputStreamReader(errorBody.byteStream()))
                try {
                    var line: String? = reader.readLine()
                    while (line != null) {
                        builder.append(line)
                        line = reader.readLine()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }

            return builder.toString()
        }

        /**
         * Acts only on the three codes matched below; a null or unknown code shows nothing and
         * saves nothing.
         */
        fun checkLoginAndValidateSettingsStatus(
            context: Context,
            code: String?, message: String?, playStoreUrl: String, isForceUpgrade: Boolean = true
        ) {
            if (code != null) {
                when (code) {
                    "incorrect_app" -> {
                        var buttonTitle: String = context.getString(R.string.common_install_now)
                        val mainActivity: Context =
                            if (context is App) context.currentActivity else context
                        showDialogUpdateApp(mainActivity, message, playStoreUrl, buttonTitle)
                    }
                    "app_update_available", "app_update_require" -> {
                        // Version data is saved before any UI check, so it stays stored even when
                        // no activity is available to show the sheet.
                        saveAppVersion(isForceUpgrade, playStoreUrl, message)

                        val application = context.applicationContext
                        // The sheet is shown only when the App tracks a current activity and the
                        // chosen context resolves to a FragmentActivity; otherwise it is silently
                        // skipped.
                        if ((application as? App)?.currentActivity != null) {
                            val activity: FragmentActivity? =
                                if (context is App) context.currentActivity as? FragmentActivity
                                else context as? FragmentActivity
                            if (activity != null) {
                                showAppUpgradeBottomSheet(
                                    supportFragmentManager = activity.supportFragmentManager,
                                    isForceUpdate = isForceUpgrade,
                                    msg = message,
                                    playStoreUrl = playStoreUrl
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Builds a dialog with only a positive button. Because it cannot be cancelled, pressing
         * that button is the only way to close it.
         */
        private fun showDialogUpdateApp(
            context: Context,
            msg: String?,
            store_url: String,
            buttonTitle: String
        ) {
            val logOutAlertDialogBuilder = AlertDialog.Builder(context)

            // Setting Dialog Message
            logOutAlertDialogBuilder.apply {
                setCancelable(false)
                setMessage(msg ?: "")
                setPositiveButton(buttonTitle) { dialog, _ ->
                    dialog.dismiss()
                    // If no installed app can open the URL, startActivity throws; the exception is
                    // caught so the tap only dismisses the dialog.
                    try {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(store_url)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // show alert
            val alertDialog = logOutAlertDialogBuilder.create()
            alertDialog.show()
        }

        /**
         * Writes all three values unconditionally, so null URL or message values are passed
         * straight to the data manager.
         */
        private fun saveAppVersion(
            isForceUpgrade: Boolean,
            store_url: String?,
            msg: String?
        ) {
            App.dataManager.setForceUpgrade(isForceUpgrade)
            App.dataManager.setPlayStoreUrl(store_url)
            App.dataManager.setAppUpdateMessage(msg)
        }

        /**
         * Creates a fresh bottom sheet on each call, tagged with the class name so it can be found
         * in the fragment manager.
         */
        private fun showAppUpgradeBottomSheet(
            supportFragmentManager: FragmentManager,
            isForceUpdate: Boolean,
            msg: String?,
            playStoreUrl: String
        ) {
            val dialog =
                AppUpgradeBottomSheet.newInstance(
                    isForceUpdate,
                    msg,
                    playStoreUrl
                )
            dialog.showDialog(
                supportFragmentManager, "AppUpgradeBottomSheet"
            )
        }

        /**
         * Writes to the private "loginData" preferences file. Each value is written only when
         * non-null, so fields missing from a response keep their earlier stored values instead of
         * being cleared.
         */
        private fun saveUpdateDataInSharedPreference(
            checkForSoftUpgrade: Boolean, usersData: UsersData?,
            propertyData: PropertyData?, context: Context,
            dataManager: DataManager
        ) {
            val preferences = context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            usersData?.token?.let {
                editor.putString("token", it)
            }
            usersData?.let {
                editor.putBoolean("IS_RESIDENT_ALLOWED_IN_KIOSK", it.isResidentAllowedInKiosk)
            }
            propertyData?.id?.let {
                editor.putString("property_id", it)
            }
            propertyData?.name?.let {
                editor.putString("property_name", it)
            }
            propertyData?.timezone?.let {
                editor.putString("property_timezone", it)
            }
            propertyData?.propertyImg?.let {
                editor.putString("property_img", it)
            }
            propertyData?.marketplaceKeepalive?.let {
                editor.putInt("marketplace_keepalive", it)
            }
            propertyData?.phoneNo?.let {
                editor.putString("property_phone_number", it)
            }
            propertyData?.enableCallForVisitor?.let {
                editor.putBoolean("property_enable_call_for_visitor_phone", it)
            }
            propertyData?.enableCallForVisitorVideo?.let {
                editor.putBoolean("property_enable_call_for_visitor_video", it)
            }
            usersData?.id?.let {
                editor.putString("users_id", it)
            }
            usersData?.staffRolesId?.let {
                editor.putString("staff_roles_id", it)
            }
            usersData?.unitsId?.let {
                editor.putString("units_id", it)
            }
            usersData?.residentRolesId?.let {
                editor.putString("resident_roles_id", it)
            }
            usersData?.availableForChat?.let {
                editor.putBoolean("available_for_chat", it)
            }
            usersData?.availableForGroupChat?.let {
                editor.putBoolean("available_for_group_chat", it)
            }
            usersData?.enableCallForVisitor?.let {
                editor.putBoolean("user_enable_call_for_visitor_phone", it)
            }
            usersData?.enableCallForVisitorVideo?.let {
                editor.putBoolean("user_enable_call_for_visitor_video", it)
            }
            usersData?.isOpenPathUser?.let {
                editor.putBoolean("IS_OPEN_PATH_USER_REGISTERED", it)
            }
            usersData?.profileImg?.let {
                editor.putString("avatar", it)
            }
            usersData?.firstname?.let {
                editor.putString("firstname", it)
            }
            usersData?.lastname?.let {
                editor.putString("lastname", it)
            }
            usersData?.userTypeId?.let {
                editor.putString("user_type_id", it)
            }
            usersData?.profileImg?.let {
                editor.putString("profile_img", it)
            }
            usersData?.phoneNo?.let {
                editor.putString("phone_no", it)
            }
            usersData?.colour?.let {
                editor.putString("colour", it)
            }
            usersData?.email?.let {
                editor.putString("email", it)
            }
            // These values go to the app-wide data manager instead of the editor, so they are
            // stored whether or not the editor is applied.
            usersData?.authTokenExpiresAt?.let {
                App.dataManager.setAuthBearerTokenExpirationTime(it)
            }
            usersData?.dwollaCustomerId?.let {
                App.dataManager.setDwollaCustomerId(it)
            }
            usersData?.isPaymentTermsAndConditionsAccepted?.let {
                App.dataManager.setIsPaymentTermsAndConditionsAccepted(it)
            }
            propertyData?.paymentUrl?.let {
                editor.putString("payment_url", it)
            }
            propertyData?.isCustomPaymentUrl?.let {
                editor.putBoolean("is_custom_payment_url", it)
            }
            propertyData?.isRiseReceiveProperty?.let {
                editor.putBoolean("isReceiveProperty", it)
            }
            propertyData?.isLiftEnabled?.let {
                editor.putBoolean("isLiftEnabled", it)
            }
            propertyData?.showPermissionToEnterVisitor?.let {
                editor.putBoolean("isPermissionToEnterVisitor", it)
            }
            propertyData?.showLedgerToResident?.let {
                editor.putBoolean("isLedgerBalaceVisible", it)
            }
            propertyData?.conciergeHeaderText?.let {
                editor.putString("conciergeHeaderText", it)
            }
            propertyData?.isCompleteWorkOrderEnabled?.let {
                editor.putBoolean("isCompleteWorkOrderEnabled", it)
            }
            propertyData?.isInUnitPackage?.let {
                editor.putBoolean("isInUnitPackageEnable", it)
            }
            propertyData?.isCustomPaymentUrl?.let {
                editor.putBoolean("isCustomPaymentEnable", it)
            }
            propertyData?.paymentUrl?.let {
                editor.putString("customPaymentUrl", it)
            }
            propertyData?.isBeaconEnabled?.let {
                editor.putBoolean("IS_BEACON_ENABLED", it)
            }
            propertyData?.lifestartCustomTitle?.let {
                editor.putString("lifestartCustomTitle", it)
            }
            propertyData?.homeScreenLinkSectionTitle?.let {
                editor.putString("homeScreenLinkSectionTitle", it)
            }
            propertyData?.isYardiLeaseProperty?.let {
                editor.putBoolean("is_yardi_lease_property", it)
            }
            propertyData?.enableAssignmentValetAssociation?.let {
                editor.putBoolean("enable_assignment_valet_association", it)
            }
            propertyData?.valetAssignmentValetCategoryId?.let {
                editor.putString("valet_assignment_category_id", it)
            }

            // Save new theme on every home check call
            ThemeHelper.saveAppTheme(
                checkForSoftUpgrade, context,
                propertyData?.appTheme, dataManager
            )

            // True only for more than one associated property. A list of size 1 gives false and
            // size 2 gives true; a null or empty list gives false.
            editor.putBoolean(
                "super_staff_type", usersData?.associatedProperties?.isNotEmpty() == true
                        && usersData.associatedProperties!!.size > 1
            )
            // apply updates the in-memory preferences at once and writes to disk later. The
            // DataManager built on the next line from the same preferences therefore already sees
            // these values.
            editor.apply()

            BeaconHelper.getInstance(context).checkBeaconService(DataManager(preferences))
        }

        /**
         * Sends a request built from the shared serviceDetailsRequest object. Each call overwrites
         * its serviceId, so concurrent calls share one request object.
         */
        fun getServiceDetails(
            context: Context, serviceId: String,
            activity: BaseActivity, listener: ListenerServiceDetails
        ) {

            val serviceDetails =
                App.appResidentComponent.serverResidentAPI.getServiceDetails(
                    "Bearer " + App.dataManager?.getAuthToken(),
                    App.appResidentComponent.serviceDetailsRequest.apply {
                        this.serviceId = serviceId
                    }
                )
            ApiHelper.enqueueWithRetry(
                serviceDetails,
                BaseServerDataHelperCompanionGetServiceDetailsClosure(listener, activity, context)
            )

        }
    }

    /**
     * Clears the app data manager first, then loads lists only for non-resident users who already
     * have user data in the database. Residents get just the reset.
     */
    fun loadBaseInfoFromServerAndSaveToDB(
        context: Context,
        dataManager: DataManager,
        dbHelper: DBHelper
    ) {
        App.dataManager.resetData()
        if (!App.dataManager.isResident()) {
            if (dbHelper.getUserData() != null) {
                getAllAppUsers(context, dataManager, dbHelper)
            }
        }
    }

    /**
     * Starts four independent requests without waiting for any of them, so they may finish in any
     * order.
     */
    private fun getAllAppUsers(context: Context, dataManager: DataManager, dbHelper: DBHelper) {
        getAllWorkOrderStaffContacts()
        getAllResidentsContacts()
        getAllStaffsContacts(1)
        getUnitList(context, dataManager, dbHelper)
    }

    fun getUnitList(
        context: Context,
        dataManager: DataManager,
        dbHelper: DBHelper
    ) {
        // Resumes from the page stored in the data manager; the closure receives that page so it
        // can go on to the next one.
        val currentUnitListPage = dataManager.currentUnitListPage
        val fields: HashMap<String, Any> = HashMap()
        // The keys use percent-encoded brackets, so a repeated key arrives at the server as an
        // array parameter.
        fields["select_fields%5B%5D"] = "status"
        fields["per_page"] = 1000
        fields["page"] = currentUnitListPage
        // With a stored timestamp, the server is asked only for changes since the last load rather
        // than the full list.
        dataManager.unitListApiTimeStamp?.let {
            fields["filters%5Btimestamp%5D%5B%5D"] = it
        }
        val propertyIds = mutableListOf<String>()
        val dbUser = dbHelper.getUserData()
        // A user without associated properties is filtered by the single stored property ID.
        // Otherwise every associated property ID is sent, and properties with a null ID are
        // skipped.
        if (dbUser?.associatedProperties.isNullOrEmpty()) {
            dataManager.propertyId?.let { propertyIds.add(it) }
        } else {
            dbHelper.getUserData()?.associatedProperties?.forEach {
                it.propertyId?.let { it1 ->
                    propertyIds.add(it1)
                }
            }
        }

        // Marks the unit load as in progress; the flag is set whether or not a load was already
        // running.
        if (!dataManager.isUnitListLoading) {
            dataManager.isUnitListLoading = true
        }

        val call = App.appComponent.serverAPI.getUnitList(fields, propertyIds)
        ApiHelper.enqueueWithRetry(
            call, 3,
            BaseServerDataHelperGetUnitListClosure4(
                currentUnitListPage,
                dbHelper,
                dataManager,
                context,
                this
            )
        )
    }

    /**
     * Builds the query on RequestHelper, then posts the result to the main thread only while the
     * data manager reports the app as active.
     */
    fun getAllPmContacts(listener: UsersDataListener) {
        val requestHelper = RequestHelper("/api/users?").apply {
            setUserPMListQueryParams()
            setSelectFieldForUserContactList()
            setPMContactListParams()
            App.dataManager?.pmApiTimestamp?.let {
                setParam("filters%5Btimestamp%5D%5B%5D", it)
            }
            App.dataManager?.propertyId?.let {
                setParam("filters%5Bassociated_properties%5D%5B%5D", it)
            }
        }

        val callRes = App.appComponent.serverAPI.getAllUserContacts(requestHelper.url)
        ApiHelper.enqueueWithRetry(callRes, 3, object : OnCallbackListener<AllUserContactsResponse> {
            override fun onResponse(mData: AllUserContactsResponse?) {
                if (mData?.result != null) {
                    // A null timestamp in the response is handled as a full list: stored users are
                    // removed from the database before the closure inserts the new ones.
                    if (mData.timestamp == null) {
                        dbHelper?.removeUsersDataFromDB(2)
                    }
                    // When the app is inactive, the result is dropped, no timestamp is saved and
                    // the listener is not called, so the next call loads the same range again.
                    if (App.dataManager?.isActive == true) {
                        context.runOnUiThread(
                            BaseServerDataHelperGetAllPmContactsOnResponseClosure3x1(mData, this@BaseServerDataHelper, listener)
                        )
                        // The timestamp is saved only after the closure is queued, so the next
                        // request asks for changes since this response.
                        mData.timestamp?.let {
                            App.dataManager.setPmAPITimestamp(it)
                        }
                    }
                    Timber.d(
                        "getAllPmContacts Total Staff users: ${mData.result?.size} -- ${mData.timestamp}"
                    )
                } else {
                    listener.onUserDataFailed()
                }
            }

            override fun onFailure(call: Call<AllUserContactsResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                listener.onUserDataFailed()
            }
        })
    }

    /**
     * Reads from the database rather than the server; with no dbHelper set, the callback is never
     * called.
     */
    fun getStaffUsers(callback: UsersDataListener) {
        dbHelper?.getUsersByTypeId("3", BaseServerDataHelperGetStaffUsersClosure(callback))
    }

    fun getAllStaffsContacts(
        page: Int = 1,
        listener: UsersDataListener? = null
    ) {
        // The page is held in an AtomicReference so the closure can read and advance it across
        // paged calls.
        val currentPage = AtomicReference<Int?>(page)
        val requestHelper = RequestHelper("/api/users?").apply {
            setUserContactListQueryParams(page)
            setSelectFieldForUserContactList()
            setStaffContactListParams()
            App.dataManager?.staffAPITimestamp?.let {
                setParam("filters%5Btimestamp%5D%5B%5D", it)
            }
            // Each associated property adds the same filter key again, which narrows the request
            // to those properties as an array.
            dbHelper?.getUserData()?.associatedProperties?.forEach { associateProperty ->
                setParam("filters%5Bassociated_properties%5D%5B%5D", associateProperty.propertyId)
            }

        }
        // The loading flag and current page are recorded before the request, so other code can see
        // a load in progress from this point on.
        if (!App.dataManager.isStaffUsersLoading()) {
            App.dataManager.setStaffUsersLoading(true)
        }
        App.dataManager.setStaffLoadingCurrentPage(page)

        val callRes = App.appComponent.serverAPI.getAllUserContacts(requestHelper.url)
        ApiHelper.enqueueWithRetry(callRes, 3,
            BaseServerDataHelperGetAllStaffsContactsClosure3(currentPage, this@BaseServerDataHelper, listener)
        )
    }

    fun getAllWorkOrderStaffContacts(
        page: Int = 1,
        listener: StaffUsersDataListener? = null
    ) {
        val currentPage = AtomicReference<Int?>(page)
        // Runs only when one of the two feature slugs is present in the database; otherwise
        // nothing is requested and the listener is not called.
        if (dbHelper?.getFeatureBySlugFromDB("wom") != null
            || dbHelper?.getFeatureBySlugFromDB("nwo") != null) {
            val requestHelper = RequestHelper("/api/users?").apply {
                setUserContactListQueryParams(page)
                setWorkOrderStaffContactListParams()
                dbHelper?.getUserData()?.associatedProperties?.forEach { associateProperty ->
                    setParam("filters%5Bassociated_properties%5D%5B%5D", associateProperty.propertyId)
                }

            }
            if (!App.dataManager.isWOStaffUsersLoading()) {
                App.dataManager.setWOStaffUsersLoading(true)
            }
            App.dataManager.setWOStaffLoadingCurrentPage(page)
            // The timestamp filter is added after the loading state is set but before the call is
            // created, so it is still part of the request URL.
            App.dataManager?.wOStaffAPITimestamp?.let {
                requestHelper.setParam("filters%5Btimestamp%5D%5B%5D", it)
            }

            val callRes = App.appComponent.serverAPI.getAllWOStaffUserContacts(requestHelper.url)
            ApiHelper.enqueueWithRetry(callRes, 3,
                BaseServerDataHelperGetAllWorkOrderStaffContactsClosure3(currentPage, this@BaseServerDataHelper, listener)
            )
        }
    }

    /**
     * The property filter is chosen in this order: an explicit propertyId, then the single stored
     * property when the user has no associated properties, then every associated property.
     */
    fun getAllResidentsContacts(
        propertyId: String? = null, page: Int = 1, unitId: String? = null,
        listener: UsersDataListener? = null
    ) {
        val currentPage = AtomicReference<Int?>(page)
        val requestHelper = RequestHelper("/api/users?").apply {
            setUserContactListQueryParams(page)
            setSelectFieldForUserContactList()
            setResidentContactListParams()

            if (!propertyId.isNullOrEmpty()) {
                setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
            } else {
                if (dbHelper?.getUserData()?.associatedProperties.isNullOrEmpty()) {
                    setParam("filters%5Bproperty_id%5D%5B%5D", App.dataManager?.propertyId)
                } else {
                    dbHelper?.getUserData()?.associatedProperties?.forEach { associateProperty ->
                        setParam("filters%5Bproperty_id%5D%5B%5D", associateProperty.propertyId)
                    }
                }
            }

            // The unit filter is optional; the closure receives unitId and propertyId so follow-up
            // pages keep the same filters.
            if (!unitId.isNullOrEmpty()) {
                setParam("filters%5Bunits_id%5D%5B%5D", unitId)
            }
        }
        if (!App.dataManager.isResidentUsersLoading()) {
            App.dataManager.setResidentUsersLoading(true)
        }
        App.dataManager.setResidentLoadingCurrentPage(page)
        App.dataManager?.residentAPITimestamp?.let {
            requestHelper.setParam("filters%5Btimestamp%5D%5B%5D", it)
        }

        val callRes = App.appComponent.serverAPI.getAllUserContacts(requestHelper.url)
        ApiHelper.enqueueWithRetry(callRes, 3,
            BaseServerDataHelperGetAllResidentsContactsClosure3(currentPage, unitId, propertyId, this@BaseServerDataHelper, listener)
        )
    }

    /**
     * Does nothing for residents or when neither feature slug is in the database; in those cases
     * the listener is never called.
     */
    fun getAssignmentGroups(
        propertyId: String? = null, listener: AssignmentGroupsListener? = null,
        dataManager : DataManager
    ) {
        if (!App.dataManager.isResident()) {
            if (dbHelper?.getFeatureBySlugFromDB("wom") != null
                || dbHelper?.getFeatureBySlugFromDB("nwo") != null
            ) {
                val requestHelper = RequestHelper("/api/users/assignment-groups?")
                if (!propertyId.isNullOrEmpty()) {
                    requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
                } else {
                    if (dbHelper?.getUserData()?.associatedProperties.isNullOrEmpty()) {
                        requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", App.dataManager.propertyId)
                    } else {
                        dbHelper?.getUserData()?.associatedProperties?.forEach { associateProperty ->
                            requestHelper.setParam("filters%5Bproperty_id%5D%5B%5D", associateProperty.propertyId)
                        }
                    }
                }
                // The same key is set twice so that both field names are sent as array entries.
                requestHelper.setParam("filters%5Bselected_fields%5D%5B%5D","property_id")
                requestHelper.setParam("filters%5Bselected_fields%5D%5B%5D","name")

                // After one successful load, later calls report success straight away without a
                // request. The query built above is then unused.
                if (dataManager.isAssignmentApiCalled) {
                    listener?.onAssignmentGroupsLoaded()
                } else {
                    val call = App.appComponent.serverAPI.getAssignmentGroups(
                        "Bearer " + App.dataManager?.getAuthToken(),
                        requestHelper.url
                    )
                    ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AssignmentGroupsResponse> {
                        override fun onResponse(response: AssignmentGroupsResponse?) {
                            val models = response?.assignmentGroupsList
                            if (models != null) {
                                Timber.d("getAssignmentGroups Total AssignmentGroups: ${response?.count}")
                                // The groups are stored and the event is sent only while the app
                                // is active. The listener is still told of success, and the cached
                                // flag is still set, even when the app is inactive.
                                if (App.dataManager?.isActive == true) {
                                    context.runOnUiThread(BaseServerDataHelperGetAssignmentGroupsOnResponseClosure2x1(response))
                                    EventBus.passEvent(Event().assignmentGroupsLoaded)
                                }
                                listener?.onAssignmentGroupsLoaded()
                                // The flag is set only on success, so a failed or empty response
                                // lets the next call try again.
                                dataManager.isAssignmentApiCalled = true
                            } else {
                                listener?.onAssignmentGroupsFailed()
                                Timber.e("getAssignmentGroups Error occurred: $response")
                            }
                        }

                        override fun onFailure(
                            call: Call<AssignmentGroupsResponse>,
                            errorModel: ErrorModel?,
                            isRetryOption: Boolean
                        ) {
                            // Network failure leaves isAssignmentApiCalled false, so the request
                            // is made again on the next call.
                            listener?.onAssignmentGroupsFailed()
                            Timber.e("getAssignmentGroups error: ${errorModel?.msg}")
                        }
                    })
                }
            }
        }
    }
}
