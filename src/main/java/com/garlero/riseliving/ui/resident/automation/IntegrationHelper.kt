/*
 * Coordinates the per-vendor mobile-access helpers from one place. It forwards setup calls to each
 * vendor singleton, decides whether to ask the user for mobile-key consent, for Bluetooth or for
 * location, and starts or stops each integration. It also builds the reset dialog and performs the
 * resets the user picks. IntegrationHelper keeps the latest activity, DBHelper and DataManager and
 * reads its flags from them. Until initDataHelper and updateActivityLink have run, most checks see
 * null and take their false or no-op branch.
 */
package com.garlero.riseliving.ui.resident.automation

import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.dismissDialog
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.common.webview.WebViewHelper
import com.garlero.riseliving.ui.resident.automation.blubox.BluboxHelper
import com.garlero.riseliving.ui.resident.automation.hid.HidHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.dallanex.DallanexHelper
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathHelper
import com.garlero.riseliving.ui.resident.automation.proxy.ProxyHelper
import com.garlero.riseliving.ui.resident.automation.salto.SaltoHelper
import com.garlero.riseliving.ui.resident.automation.saltoSvn.SaltoSvnHelper
import com.garlero.riseliving.ui.resident.automation.schlage.SchlageHelper
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.ui.resident.automation.ui.view.StaffMkaListActivity
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import org.jetbrains.anko.alert
import retrofit2.Call
import timber.log.Timber

/**
 * Holds the shared state for every integration. The companion is the SingletonHolder for this
 * type, built from IntegrationHelperCompanionClosure.
 */
class IntegrationHelper internal constructor(val context: Context) {
    // property / accessor forms the callers use
    @get:JvmName("isProxyAuthenticatedUser_k") val isProxyAuthenticatedUser get() = isProxyAuthenticatedUser()
    /**
     * Same reason as above: without the JvmName the getter would clash with the function
     * isUserAuthorizedOnSollarix().
     */
    @get:JvmName("isUserAuthorizedOnSollarix_k") val isUserAuthorizedOnSollarix get() = isUserAuthorizedOnSollarix()

   private var appInstance: App? = null
   /**
    * Can stay null on hardware without Bluetooth, so every read uses a safe call compared with
    * true.
    */
   private var bluetoothAdapter: BluetoothAdapter? = null
   private var locationService: LocationManager? = null

    /**
     * Replaced by updateActivityLink. This activity hosts every dialog and navigation started
     * here, and a null value silently skips them.
     */
    internal var activityInstance: BaseActivity? = null
    /**
     * Set by initDataHelper; while null, every property check on it evaluates to false.
     */
    internal var dbHelper: DBHelper? = null
    internal var dataManager: DataManager? = null

    /**
     * Each dialog field keeps the last dialog shown so it can be dismissed before a replacement is
     * shown, which stops prompts from stacking.
     */
    private var locationAlertDialog: AlertDialog? = null
    private var mkaAccessAlertDialog: AlertDialog? = null
    internal var bluetoothAlertDialog: AlertDialog? = null

    companion object : SingletonHolder<IntegrationHelper, Context>(IntegrationHelperCompanionClosure)

    init {
        locationService = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        /**
         * Returns null when the device has no Bluetooth adapter.
         */
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * Hands the App to the five helpers that take it; SaltoHelper, SaltoSvnHelper and BluboxHelper
     * are not given it here.
     */
    fun initApp(app: App) {
        appInstance = app
        HidHelper.getInstance(context).initApp(app)
        VingCardHelper.getInstance(context).initApp(app)
        OpenPathHelper.getInstance(context).initApp(app)
        DallanexHelper.getInstance(context).initApp(app)
        SchlageHelper.getInstance(context).initApp(app)
    }

    /**
     * Stores the data sources here first, then passes the same pair to eight vendor helpers so
     * they all read one shared state.
     */
    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
        HidHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        VingCardHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        SaltoHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        SaltoSvnHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        OpenPathHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        DallanexHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        SchlageHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
        BluboxHelper.getInstance(context).initDataHelper(dbHelper, dataManager)
    }

    /**
     * Re-points this class and six helpers at the given activity. Call it whenever a new screen
     * takes over, or dialogs will target the old one.
     */
    fun updateActivityLink(activity: BaseActivity) {
        activityInstance = activity
        SaltoSvnHelper.getInstance(context).updateActivityLink(activity)
        HidHelper.getInstance(context).updateActivityLink(activity)
        VingCardHelper.getInstance(context).updateActivityLink(activity)
        OpenPathHelper.getInstance(context).updateActivityLink(activity)
        DallanexHelper.getInstance(context).updateActivityLink(activity)
        SchlageHelper.getInstance(context).updateActivityLink(activity)
    }

    fun initializeSollarixSDK(app: App) {
        SollarixHelper.getInstance((context)).initializeSDK(app)
    }

    fun initializeProxySDK(app: App) {
        // Builds a separate DataManager over the "loginData" preferences rather than using the one
        // from initDataHelper, so this call does not depend on initDataHelper having run.
        ProxyHelper.getInstance(context).initializeSDK(DataManager(app.getSharedPreferences("loginData",
            Context.MODE_PRIVATE)))
    }

    fun startSollarixOAuth(context: Context) {
        // The sign-in carries the redirect and the client id that the code exchange sends
        // (SollarixHelper.authorizeUser): the id of the smart-home config, fetched first when none is stored.
        if (dataManager?.sollarixClientId.isNullOrEmpty()) {
            // Fetches the config with retry, stores the client id and secret, then re-enters this
            // method. The re-entry reaches the sign-in branch only if an id came back; an empty id
            // ends the flow with no message.
            ApiHelper.enqueueWithRetry(App.serverResidentAPI.getSollarixConfig(), object : OnCallbackListener<SollarixConfigResponse> {
                override fun onResponse(response: SollarixConfigResponse?) {
                    dataManager?.sollarixClientId = response?.configData?.clientId
                    dataManager?.sollarixClientSecret = response?.configData?.clientSecret
                    if (!dataManager?.sollarixClientId.isNullOrEmpty()) startSollarixOAuth(context)
                }

                override fun onFailure(call: Call<SollarixConfigResponse>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    // Shows the server's message when one exists, otherwise the generic error
                    // string, using the context passed to this method.
                    Toast.makeText(context, errorModel?.msg ?: context.getString(R.string.common_something_went_wrong), Toast.LENGTH_SHORT).show()
                }
            })
            return
        }
        // Builds the sign-in link from a code response type, the stored client id and offline
        // access. The redirect points back to the app's custom scheme.
        val sb = StringBuilder()
        sb.append("https://my.iotashome.com/#/third-party-auth/link?scope=basic&redirect_uri=")
        sb.append("com.garlero.nodeliving://iotasoauth2redirect")
        sb.append("&response_type=code&client_id=${dataManager?.sollarixClientId}&access_type=offline")
        // The flag keeps deep links inside the web view, so the redirect is handled there.
        WebViewHelper.openWebUrl(context, sb.toString(), isOpenDeepLinkInWebView = true)
    }

    fun isUserAuthorizedOnSollarix(): Boolean {
        // Returns false when no DataManager has been set.
        return dataManager?.isUserAuthorizedOnSollarix ?: false
    }

    fun initializeOpenPath() {
        // Both flags must be true; a null DataManager or a null flag skips OpenPath start-up.
        if (dataManager?.isActive == true && dataManager?.isOpenPathProvisionSet == true) {
            OpenPathHelper.getInstance(context).initializeOpenPath()
        }
    }

    /**
     * Empties the cached door lists and view models for SaltoSvnHelper, HidHelper, VingCardHelper,
     * OpenPathHelper and SchlageHelper. Other helpers are left unchanged.
     */
    fun removeMkaComponent() {
        (SaltoSvnHelper.getInstance(context)).setSaltoSvnDoorList(arrayListOf())
        HidHelper.getInstance(context).updateHidViewModel(null)
        VingCardHelper.getInstance(context).updateVingcardViewModel(null)
        OpenPathHelper.getInstance(context).updateOpenPathModel(null)
        (OpenPathHelper.getInstance(context)).openPathDoorList = arrayListOf()
        (SchlageHelper.getInstance(context)).setSchlageDoorList(arrayListOf())
        SchlageHelper.getInstance(context).updateSchlageViewModel(null)
    }

    fun isProxyAuthenticatedUser(): Boolean = ProxyHelper.getInstance(context).isUserAuthenticated()

    fun sendLockFeedback() {
        OpenPathHelper.getInstance(context).sendLockFeedback()
    }

    fun exportDallanexLogs() {
        DallanexHelper.getInstance(context).exportDallanexLogs()
    }

    /**
     * True only when the linked activity is a MkaListActivity (or a subclass); a null activity
     * gives false.
     */
    fun isMKAScreen() = activityInstance is MkaListActivity

    /**
     * Lists the integrations the current user can reset. Residents see each integration their
     * property flags; anyone else can see only Schlage. The number of entries picks the dialog
     * form.
     */
    fun showResetMobileAccessOption() {
        val selectedItemList = ArrayList<String>()
        val itemList = ArrayList<String>()

        var isEnabled = true
        if (dataManager?.isResident == true) {

            if (dbHelper?.isHidSubscriptionOrPerpetual == true) {
                itemList.add("Hid")
            }

            if (dbHelper?.isVingCardProperty == true) {
                itemList.add("Vingcard")
            }

            if (dbHelper?.isSaltoProperty == true) {
                itemList.add("Salto")
            }

            if (dbHelper?.isSaltoSvnProperty == true) {
                itemList.add("Salto Svn")
            }

            if (dbHelper?.isDallanexProperty == true) {
                itemList.add("Dallanex")
            }

            if (dbHelper?.isOpenPathProperty == true) {
                itemList.add("OpenPath")
            }
            if (dbHelper?.isSchlageProperty == true) {
                itemList.add("Schlage")
            }

            if (dbHelper?.isProxyProperty == true) {
                itemList.add("Proxy")
            }
            if(dbHelper?.isBluboxProperty == true){
                // Blubox is offered only when the user is flagged as a Blubox user and a mobile
                // credential already exists.
                val isBluboxUser = dbHelper?.getUserData()?.bluBoxUser?.isBluboxUser ?: false
                if (isBluboxUser && BluboxHelper.getInstance(context).isMobileCredentialGenerated()) {
                    itemList.add("Blubox")
                }
            }

        } else if (dbHelper?.isSchlageProperty == true) {
            itemList.add("Schlage")
        }

        // Declared before the builder so the checkbox listener can reach the dialog. The listener
        // runs only after show, by which time the dialog has been assigned.
        var alertDialog: AlertDialog? = null
        // The cast throws if no activity is linked, so updateActivityLink must have run first.
        val builder = AlertDialog.Builder(activityInstance as Context)
        builder.setTitle(context.resources.getString(R.string.mobile_access_reset))

        // With one entry, for example only "Salto", it is preselected and a plain confirmation is
        // shown with reset enabled. With zero entries the same path runs, and pressing reset shows
        // the snackbar instead.
        if (itemList.size <= 1) {
            selectedItemList.addAll(itemList)
            builder.setMessage(context.resources.getString(R.string.mobile_access_reset_confirm_message))
        } else {
            // No box starts checked; each toggle adds or removes that label. The button is then
            // re-enabled whenever the selection is non-empty, for example enabled after checking
            // "Hid" and disabled again after unchecking it.
            builder.setMultiChoiceItems(itemList.toTypedArray(), null) { _, which, isChecked ->
                if (isChecked) {
                    selectedItemList.add(itemList[which])
                } else {
                    selectedItemList.remove(itemList[which])
                }
                alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = selectedItemList.isNotEmpty()
            }
            // The reset button stays disabled until at least one integration is checked
            isEnabled = false
        }

        builder.setPositiveButton(context.resources.getString(R.string.common_reset)) { _, _ ->
            if (selectedItemList.isNotEmpty()) {
                // The reset runs before the toast; the reset itself ends by navigating to a
                // mobile-key list screen.
                resetMobileAccessCredentials(selectedItemList)
                activityInstance?.let {
                    Toast.makeText(it, context.resources.getString(R.string.mka_setting_up), Toast.LENGTH_SHORT).show()
                }
            } else {
                activityInstance?.showSnackBarMessage(context.resources.getString(R.string.mobile_key_access_disable))
            }
        }

        builder.setNegativeButton(context.resources.getString(R.string.common_cancel), null)
        alertDialog = builder.create()
        alertDialog.show()
        // Applied after show because AlertDialog buttons are not available before then. It
        // disables reset in the multi-choice case and enables it otherwise.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = isEnabled
    }

    fun revokeMobileAccessCredentials() {
        VingCardHelper.getInstance(context).revokeVingCardKey()
    }

    /**
     * Matches the exact labels built in showResetMobileAccessOption, so a renamed label there must
     * be renamed here too. Labels not present are skipped.
     */
    private fun resetMobileAccessCredentials(selectedItemList: java.util.ArrayList<String>) {
        if (selectedItemList.contains("Hid"))
            HidHelper.getInstance(context).resetHidSetup()

        if (selectedItemList.contains("Vingcard"))
            VingCardHelper.getInstance(context).resetVingCardSetup()

        if (selectedItemList.contains("Salto")) {
            SaltoHelper.getInstance(context).resetSaltoSetup()
        }

        if (selectedItemList.contains("Salto Svn")) {
            SaltoSvnHelper.getInstance(context).resetSaltoSetup()
        }

        // Dallanex is reset only when a user GUID is stored, and OpenPath only when the user is
        // registered; otherwise the selection has no effect for them.
        if (selectedItemList.contains("Dallanex") && !dataManager?.dallanexUserGUID.isNullOrEmpty())
            DallanexHelper.getInstance(context).resetDallanexSetup()

        if (selectedItemList.contains("OpenPath") && dataManager?.isOpenPathUserRegistered == true)
            OpenPathHelper.getInstance(context).resetOpenPathSetup()

        if (selectedItemList.contains("Schlage")) {
            // The revoked flag is cleared before the Schlage reset runs.
            dataManager?.setIsSchlageCredentialsRevoked(false)
            SchlageHelper.getInstance(context).resetSchlageSetup()
        }

        if (selectedItemList.contains("Proxy")) {
            // Acts only when a proxy organisation name is stored: it clears that organisation and
            // stops the scan service.
            if(dataManager?.proxyOrgName.isNullOrEmpty().not()) {
                dataManager?.clearProxyOrg()
                ProxyHelper.getInstance(context).stopScanService()
            }
        }

        if(selectedItemList.contains("Blubox")) {
            BluboxHelper.getInstance(context).resetBluboxSetup()
        }

        // Whatever was selected, residents land on MkaListActivity and everyone else on
        // StaffMkaListActivity.
        if (dataManager?.isResident == true) {
            activityInstance?.startActivity(Intent(activityInstance, MkaListActivity::class.java))
        } else {
            activityInstance?.startActivity(Intent(activityInstance, StaffMkaListActivity::class.java))
        }
    }

    /**
     * Stops or unprovisions every vendor helper and logs out of the Sollarix and Proxy sessions.
     */
    fun stopMobileAccessProcess() {
        HidHelper.getInstance(context).stopHidProcess()
        VingCardHelper.getInstance(context).stopVingCardProcess()
        SaltoHelper.getInstance(context).stopSaltoProcess()
        SaltoSvnHelper.getInstance(context).stopSaltoProcess()
        OpenPathHelper.getInstance(context).callUnProvision()
        DallanexHelper.getInstance(context).stopDallanexProcessing()
        SchlageHelper.getInstance(context).stopSchlageProcess()
        BluboxHelper.getInstance(context).stopBluboxProcess()
        SollarixHelper.getInstance(context).logout()
        ProxyHelper.getInstance(context).stopScanService()
    }

    fun startScanning() {
        // Scanning starts only when the "mob_access_key" feature exists in the database; a missing
        // DBHelper also counts as absent.
        if (dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null) {
            SaltoHelper.getInstance(context).startScanning()
            HidHelper.getInstance(context).startScanning()
            VingCardHelper.getInstance(context).startScanning()
        }
    }

    /**
     * Stops only HidHelper and VingCardHelper; the other helpers are stopped in
     * checkIntegrationSetup's off branch.
     */
    fun stopScanning() {
        HidHelper.getInstance(context).stopScanning()
        VingCardHelper.getInstance(context).stopScanning()
    }

    fun checkPreviousUserIntegration() {
        Timber.d("checkPreviousUserIntegration isHidJalbeBex ${dataManager?.isHidJalbeBex}")
        Timber.d("checkPreviousUserIntegration isHidCardSaved ${dataManager?.isHidCardSaved}")

        // Detects an account switch, where a stored previous user differs from the current email.
        // It clears all three consent flags and removes HID and proxy credentials. An empty or
        // missing previous user changes nothing.
        if (!dataManager?.previousUser.isNullOrEmpty() && dataManager?.previousUser != dataManager?.userEmail) {
            dataManager?.setUserWantsUseMobileAcess(false)
            dataManager?.setDoNotUserWantsUseMobileAcess(false)
            dataManager?.setUserAllowsMobileAccess(false)

            removeHidCredentials()
            removeProxyCredentials()
        }

        // On a VingCard property, HID credentials are removed even when the user has not changed.
        if (dbHelper?.isVingCardProperty == true) {
            removeHidCredentials()
        }
    }

    private fun removeProxyCredentials() {
        ProxyHelper.getInstance(context).logout()
    }

    private fun removeHidCredentials() {
        HidHelper.getInstance(context).stopHidProcess()
        // HID processing is stopped before unregistering, and local HID data is cleared only
        // afterwards. The isHidJalbeBex flag is passed through as stored.
        HidHelper.getInstance(context).unregisterHid(dataManager?.isHidJalbeBex == true)
        dataManager?.resetHidData()
    }

    /**
     * True only when an activity is linked, Bluetooth is on, some location permission is granted
     * and the GPS provider is enabled. Otherwise, including with no activity, it returns false.
     */
    fun hasLocationBluetoothPermission() =
        activityInstance?.run {
            bluetoothAdapter?.isEnabled == true && this.isAnyLocationPermissionGranted && locationService?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        }?: false

    fun checkIntegrationSetup() {
        Timber.d("checkIntegrationSetup, isIntegrationEnabledProperty: ${dbHelper?.isIntegrationEnabledProperty}")
        // Integrations run only when the property has them enabled and the "mob_access_key"
        // feature exists; otherwise scanning and processing are stopped across the helpers.
        if (dbHelper?.isIntegrationEnabledProperty == true && dbHelper?.getFeatureBySlugFromDB("mob_access_key") != null) {

            Timber.d("isUserWantsUseMobileAccess: ${activityInstance?.dataManager?.isUserWantsUseMobileAccess}")

            Timber.d("isUserDoNotWantsUseMobileAccess: ${activityInstance?.dataManager?.isUserDoNotWantsUseMobileAccess}")

            Timber.d("isHidProperty: ${dbHelper?.isHidProperty}")

            Timber.d("isHidSubscriptionProperty: ${dbHelper?.isHidSubscriptionProperty}")

            Timber.d("isVingCardProperty: ${dbHelper?.isVingCardProperty}")

            Timber.d("isSaltoProperty: ${dbHelper?.isSaltoProperty}")

            Timber.d("isSaltoSvnProperty: ${dbHelper?.isSaltoSvnProperty}")

            Timber.d("isOpenPathProperty: ${dbHelper?.isOpenPathProperty}")

            Timber.d("isDallanexProperty: ${dbHelper?.isDallanexProperty}")

            Timber.d("isSchlageProperty: ${dbHelper?.isSchlageProperty}")

            // Consent flags are read from the activity's DataManager. With neither flag set, the
            // user is asked. On the MKA screen after a refusal, the user is asked again. After
            // acceptance, each integration is checked. Refused and off the MKA screen, nothing
            // happens.
            if (activityInstance?.dataManager?.isUserWantsUseMobileAccess == false && activityInstance?.dataManager?.isUserDoNotWantsUseMobileAccess == false) {
                showMkaPermissionPopup()
            } else if (isMKAScreen() && activityInstance?.dataManager?.isUserDoNotWantsUseMobileAccess == true) {
                showMkaPermissionPopup()
            } else if (activityInstance?.dataManager?.isUserWantsUseMobileAccess == true) {
                HidHelper.getInstance(context).checkHidIntegration()
                VingCardHelper.getInstance(context).checkVingCardIntegration()
                SaltoHelper.getInstance(context).checkSaltoIntegration()
                SaltoSvnHelper.getInstance(context).checkSaltoIntegration()
                OpenPathHelper.getInstance(context).checkOpenPathIntegration()
                DallanexHelper.getInstance(context).checkDallanexIntegration()
                // Dallanex also starts scanning immediately after its integration check.
                DallanexHelper.getInstance(context).startScanning()
                SchlageHelper.getInstance(context).checkSchlageIntegration()
                ProxyHelper.getInstance(context).checkProxyIntegration(dbHelper)
                BluboxHelper.getInstance(context).checkBluboxIntegration()
            }
        } else {
            HidHelper.getInstance(context).stopScanning()
            VingCardHelper.getInstance(context).stopScanning()
            SaltoHelper.getInstance(context).stopScanning()
            SaltoSvnHelper.getInstance(context).stopScanning()
            DallanexHelper.getInstance(context).stopDallanexProcessing()
            ProxyHelper.getInstance(context).stopScanService()
        }
    }

    /**
     * Dismisses any earlier consent dialog first. The button actions live in the closure classes,
     * which receive this instance.
     */
    private fun showMkaPermissionPopup() {
        if (mkaAccessAlertDialog != null) {
            mkaAccessAlertDialog?.dismissDialog()
        }
        mkaAccessAlertDialog =
            activityInstance?.alert(context.resources.getString(R.string.are_you_sure_you_want_use_mobile_credentials))
            {
                positiveButton(context.resources.getString(R.string.common_ok), IntegrationHelperShowMkaPermissionPopupClosure1x1(this@IntegrationHelper))
                negativeButton(context.resources.getString(R.string.common_cancel), IntegrationHelperShowMkaPermissionPopupClosure1x2(this@IntegrationHelper))
            }?.show()
        // Set after show, so it covers back-press and outside-tap cancels; on the MKA screen a
        // cancel closes that screen.
        mkaAccessAlertDialog?.setOnCancelListener {
            if (isMKAScreen()) {
                activityInstance?.finish()
            }
        }
    }

    /**
     * Returns true at once when Bluetooth is on. Otherwise it may prompt and always returns false,
     * so callers proceed only on an enabled adapter.
     */
    internal fun checkBluetooth(): Boolean {
        Timber.d("checkBluetooth isBluetoothEnabled: ${bluetoothAdapter?.isEnabled}")
        when {
            bluetoothAdapter?.isEnabled == true -> {
                return true
            }
            else -> {
                // Prompts if the user was never asked, or always when on the MKA screen. A null
                // askedAboutBluetooth does not equal false, so off that screen it suppresses the
                // prompt.
                if (dataManager?.askedAboutBluetooth == false || isMKAScreen()) {
                    if (bluetoothAlertDialog != null) {
                        bluetoothAlertDialog?.dismissDialog()
                    }

                    bluetoothAlertDialog = activityInstance?.alert(context.resources.getString(R.string.enable_bluetooth_for_mobile_access_use))
                    {
                        positiveButton(android.R.string.yes, IntegrationHelperCheckBluetoothClosure1x1(this@IntegrationHelper))
                        negativeButton(android.R.string.no, IntegrationHelperCheckBluetoothClosure1x2(this@IntegrationHelper))
                    }?.show()
                }
                return false
            }
        }
    }

    internal fun startIntegrationProcess() {
        // Prompts only when location is denied and the user has not been asked before or is on the
        // MKA screen. A null permission state with no activity matches neither branch.
        if (activityInstance?.isLocationPermissionGranted == false && (dataManager?.askedAboutLocation == false || isMKAScreen())) {
            // The longer Android 10+ text is used for background-location integrations on API 29
            // and above, and for beacon automation on any API level. Every other case gets the
            // plain text.
            val message : String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && dbHelper?.isBgLocationIntegration == true) {
                context.resources.getString(R.string.mka_location_permission_above_android_10)
            }else if(dataManager?.isBeaconAutomationEnabled == true){
                context.resources.getString(R.string.mka_location_permission_above_android_10)
            }else{
                context.resources.getString(R.string.mka_location_permission)
            }

            if (locationAlertDialog != null) {
                locationAlertDialog?.dismissDialog()
            }
            locationAlertDialog =
                activityInstance?.alert(
                    message,
                    context.resources.getString(R.string.mka_location_permission_title)
                ) {
                    positiveButton(context.resources.getString(R.string.common_allow), IntegrationHelperStartIntegrationProcessClosure1x1x1(this@IntegrationHelper))
                    negativeButton(context.resources.getString(R.string.common_cancel), IntegrationHelperStartIntegrationProcessClosure1x1x2(this@IntegrationHelper))
                }?.show()
        } else if (activityInstance?.isLocationPermissionGranted == true && checkBluetooth()) {
            BeaconHelper.getInstance(context).checkBeaconService(dataManager)
            openMkaScreen()
        }
    }

    internal fun openMkaScreen() {
        // Avoids stacking a second MkaListActivity on top of the current one.
        if (!isMKAScreen()) {
            activityInstance?.startActivity(Intent(context, MkaListActivity::class.java))
        }
    }
}
