/*
 * Wraps the Open Path mobile access core and takes a user through register, token fetch, provision
 * and start. Progress is kept in the openPathState string, and each step is posted to
 * OpenPathViewModel. Backend replies arrive through one-shot LiveData observers that chain into
 * callProvision; core replies arrive through the event handler callbacks, which update state,
 * start scanning and keep the sorted door list. Provision and start responses are also stored as
 * text in a Realm OpenPathData record that sendLockFeedback reads. With dbHelper unset the
 * register, token and reset steps are skipped, and with no activity linked nothing is cached.
 */
package com.garlero.riseliving.ui.resident.automation.openpath

import android.app.Application
import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.norvevik.mobileaccesscore.OpenpathItem
import com.norvevik.mobileaccesscore.OpenpathLocationStatus
import com.norvevik.mobileaccesscore.OpenpathLockdownPlan
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.norvevik.mobileaccesscore.OpenpathOrderingItem
import com.norvevik.mobileaccesscore.OpenpathProvisionResponse
import com.norvevik.mobileaccesscore.OpenpathRequestResponse
import com.norvevik.mobileaccesscore.OpenpathResponse
import com.norvevik.mobileaccesscore.OpenpathStartResponse
import com.norvevik.mobileaccesscore.OpenpathUserSettings
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.openpath.model.OpenPathData
import com.garlero.riseliving.ui.resident.automation.openpath.repository.OpenPathRepository
import com.garlero.riseliving.ui.resident.automation.openpath.viewmodels.OpenPathViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.SingletonHolder
import kotlin.concurrent.thread
import org.json.JSONObject
import timber.log.Timber

/**
 * Start error code that onStartResponse handles as a lost provision: it unprovisions, clears the
 * doors, posts PROVISION_FAILED and shows a snackbar.
 */
const val OPEN_PATH_PROVISION_ERROR = "2-101"

class OpenPathHelper internal constructor(val context: Context) : OpenpathMobileAccessCore.OpenpathEventHandler {
    // property / accessor forms the callers use
    @get:JvmName("openPathDoorList_k") @set:JvmName("openPathDoorList_ks") var openPathDoorList get() = getOpenPathDoorList(); set(value) = setOpenPathDoorList(value)

    /**
     * Instances come from the SingletonHolder companion, which builds them with
     * OpenPathHelperCompanionClosure.
     */
    companion object : SingletonHolder<OpenPathHelper, Context>(OpenPathHelperCompanionClosure)

    private val TAG = "OpenPathHelper"
    private var appInstance: Application? = null

    private var dataManager: DataManager? = null
    private var dbHelper: DBHelper? = null
    private var openPathViewModel: OpenPathViewModel? = null
    private var activityInstance: BaseActivity? = null

    /**
     * The door list handed to callers is filled only while a view model is set. The cache list
     * holds the last full list; onItemsUpdated merges into it and sendLockFeedback reports it.
     */
    private var openPathItemList = ArrayList<OpenpathItem>()
    private val openPathItemCacheList = ArrayList<OpenpathItem>()
    /**
     * Compared with OpenPathState values by the guards of the register, token, reset, start and
     * restart steps, so a step already running is skipped. It can differ from the value last
     * posted: a failed token fetch sets REGISTER_SUCCESS here but posts MOBILE_TOKEN_FAILED.
     */
    var openPathState: String = "IDEAL"

    /**
     * Each register or token request replaces these with the LiveData the repository returns, so
     * the remove methods detach only from the latest request.
     */
    private var mutableAddUserResponseLiveData = MutableLiveData<AddOpenPathUserResponse>()
    private var mutableMobileAccessTokenResponseLiveData = MutableLiveData<AddOpenPathUserResponse>()

    private val accessLogRepository = AccessLogRepositoryImpl()
    private val openPathRepository = OpenPathRepository()

    /**
     * Set true by any start response, error or not, and cleared by onInit and resetOpenPath;
     * restartOpenPath requires it.
     */
    private var isServiceStarted = false
    // set by onInit: the core's foreground service is bound
    private var isCoreBound = false

    fun initApp(app: App?) {
        appInstance = app
    }

    fun initDataHelper(dbHelper: DBHelper, dataManager: DataManager) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun updateActivityLink(activity: BaseActivity?) {
        this.activityInstance = activity
    }

    fun isOpenPathServiceStarted(): Boolean = isServiceStarted
    fun getOpenPathDoorList(): ArrayList<OpenpathItem>? = openPathItemList
    /**
     * Copies into the existing list instead of keeping the caller's list, so the same ArrayList
     * object stays in place; null just empties it.
     */
    fun setOpenPathDoorList(list: ArrayList<OpenpathItem>?) {
        openPathItemList.clear()
        if (list != null) {
            openPathItemList.addAll(list)
        }
    }


    fun updateOpenPathModel(openPathViewModel: OpenPathViewModel?) {
        this.openPathViewModel = openPathViewModel
    }

    /**
     * callUnProvision resets the state to IDEAL before getOpenPathToken runs, so the token guard
     * passes; the fetch still happens only for a registered user.
     */
    fun resetOpenPathSetup() {
        Timber.d("$TAG ---> resetOpenPathSetup openPathState: $openPathState, isOpenPathUserRegistered: ${dataManager?.isOpenPathUserRegistered()}, \nisOpenPathProperty(): ${dbHelper?.isOpenPathProperty}")

        if (dbHelper?.isOpenPathProperty == true && openPathState != "SCANNING_PROGRESS") {
            callUnProvision()
            getOpenPathToken()
        }
    }


    // Register user on Open Path
    fun registerUser() {
        Timber.d("$TAG ---> registerUser openPathState: $openPathState, isOpenPathUserRegistered: ${dataManager?.isOpenPathUserRegistered()}, \nisOpenPathProperty(): ${dbHelper?.isOpenPathProperty}")

        // Runs only for an Open Path property and an unregistered user, and a repeat call while
        // REGISTER_PROGRESS is set is dropped.
        if (dbHelper?.isOpenPathProperty == true && openPathState != "REGISTER_PROGRESS") {
            if (dataManager?.isOpenPathUserRegistered() == false) {
                Timber.d("$TAG ---> registerUser Inside registering")
                openPathState = "REGISTER_PROGRESS"

                // The observer stays attached until the first value arrives and then removes
                // itself.
                mutableAddUserResponseLiveData =
                    openPathRepository.registerUserOnOpenPath(dataManager?.getEndPointID())
                mutableAddUserResponseLiveData.observeForever(registerUserDataObserver)
                openPathViewModel?.observeOnOpenPathState()
                    ?.postValue("REGISTER_PROGRESS")
            }
        }
    }

    // Get Open Path Mobile Access Token
    fun getOpenPathToken() {
        Timber.d("$TAG ---> getOpenPathToken openPathState: $openPathState, isOpenPathUserRegistered: ${dataManager?.isOpenPathUserRegistered()}, \nisOpenPathProperty(): ${dbHelper?.isOpenPathProperty}")

        if (dbHelper?.isOpenPathProperty == true && openPathState != "MOBILE_TOKEN_PROGRESS") {
            if (dataManager?.isOpenPathUserRegistered() == true) {
                Timber.d("$TAG ---> getOpenPathToken Inside fetching")
                openPathState = "MOBILE_TOKEN_PROGRESS"

                mutableMobileAccessTokenResponseLiveData =
                    openPathRepository.getOpenPathToken(dataManager?.getEndPointID())
                mutableMobileAccessTokenResponseLiveData.observeForever(openPathTokenDataObserver)
                openPathViewModel?.observeOnOpenPathState()
                    ?.postValue("MOBILE_TOKEN_PROGRESS")
            }
        }
    }

    // Unprovision when the property is no longer an Open Path property but a provision is still set
    fun checkOpenPathIntegration() {
        if (dbHelper?.isOpenPathProperty == false) {
            if (dataManager?.isOpenPathProvisionSet() == true) {
                callUnProvision()
            }
        }
    }

    // Removing Register Observer
    private fun removeRegisterObserver() {
        mutableAddUserResponseLiveData.removeObserver(registerUserDataObserver)
    }

    // Removing Mobile Token Observer
    private fun removeMobileTokenObserver() {
        mutableMobileAccessTokenResponseLiveData.removeObserver(openPathTokenDataObserver)
    }

    // Register Observer
    private val registerUserDataObserver = Observer<AddOpenPathUserResponse> {
        // Any non-empty token counts as success: the user is marked registered, the token and its
        // creation time are saved, and provisioning starts. On failure the backend message, if
        // any, is shown, and the state returns to IDEAL so registerUser can run again.
        if (!it?.openPathData?.token.isNullOrEmpty()) {
            dataManager?.setOpenPathUserRegister(true)
            dataManager?.setOpenPathMobileAccessToken(it?.openPathData?.token)
            dataManager?.setOpenPathTokenCreatedTime(BaseUtil.getCurrentTimeInMilliSecond())
            openPathState = "REGISTER_SUCCESS"
            openPathViewModel?.observeOnOpenPathState()
                ?.postValue("REGISTER_SUCCESS")
            callProvision()

        } else {
            it?.msg?.let { msg ->
                activityInstance?.showSnackBarMessage(msg)
            }

            openPathState = "IDEAL"
            openPathViewModel?.observeOnOpenPathState()
                ?.postValue("REGISTER_FAILED")
        }

        removeRegisterObserver()
    }

    // Token Observer
    private val openPathTokenDataObserver = Observer<AddOpenPathUserResponse> {
        Timber.d("$TAG ---> openPathTokenDataObserver, Token received: ${!it?.openPathData?.token.isNullOrEmpty()}")
        // On failure the state becomes REGISTER_SUCCESS rather than staying MOBILE_TOKEN_PROGRESS,
        // so a later getOpenPathToken is not blocked by its guard.
        if (!it?.openPathData?.token.isNullOrEmpty()) {
            dataManager?.setOpenPathMobileAccessToken(it?.openPathData?.token)
            dataManager?.setOpenPathTokenCreatedTime(BaseUtil.getCurrentTimeInMilliSecond())
            openPathState = "MOBILE_TOKEN_SUCCESS"
            openPathViewModel?.observeOnOpenPathState()
                ?.postValue("MOBILE_TOKEN_SUCCESS")
            callProvision()

        } else {
            it?.msg?.let { msg ->
                activityInstance?.showSnackBarMessage(msg)
            }

            openPathState = "REGISTER_SUCCESS"
            openPathViewModel?.observeOnOpenPathState()
                ?.postValue("MOBILE_TOKEN_FAILED")
        }

        removeMobileTokenObserver()
    }

    // Initialize Open Path
    fun initializeOpenPath() {
        // Does nothing until initApp has supplied the application. This helper is registered as
        // the core's event handler, and callProvision relies on the onInit that follows to
        // provision.
        Timber.d("$TAG ---> appInstance: $appInstance")
        try {
            appInstance?.let { OpenpathMobileAccessCore.getInstance().init(it, this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Open path callbacks on INIT
    override fun onInit() {
        Timber.d("$TAG--->onInit")
        // Cleared here because only onStartResponse sets it again.
        isServiceStarted = false
        isCoreBound = true
        // a first provision waits for the bound service
        if (openPathState == "PROVISION_PROCESSING") callProvision()
    }

    // Open path callbacks on provision
    override fun onProvisionResponse(provisionResponse: OpenpathProvisionResponse) {
        Timber.d("$TAG--->onProvisionResponse, provisionResponse.hasError(): ${provisionResponse.hasError()}, ${provisionResponse.error?.code}, ${provisionResponse.error?.message}")

        // The response is cached before it is handled. On error it is cached again after
        // unprovisioning, so the error details are kept for sendLockFeedback.
        updateOpenPathCacheData(provisionResponse, null)
        if (provisionResponse.hasError()) {
            callUnProvision()
            updateOpenPathCacheData(provisionResponse, null)

            // Clearing the token makes the next callProvision fetch a new one through
            // getOpenPathToken instead of provisioning again.
            dataManager?.setOpenPathMobileAccessToken(null)
            openPathState = "PROVISION_FAILED"
            openPathViewModel?.observeOnOpenPathState()
                ?.postValue("PROVISION_FAILED")

        } else {
            Timber.d("$TAG ---> provisionResponse.user?.id: ${provisionResponse.user?.id}")
            // Saved before the later cache writes, which use this id as their record key.
            provisionResponse.user?.let {
                dataManager?.setOpenPathUserId(it.id)
            }

            openPathState = "PROVISION_SUCCESS"
            dataManager?.setOpenPathProvision(true)
            openPathViewModel?.observeOnOpenPathState()
                ?.postValue("PROVISION_SUCCESS")

            startOpenPath()
        }
    }

    // Open path callbacks on unprovision
    override fun onUnprovisionResponse() {
        Timber.d("$TAG--->onUnprovisionResponse")
    }

    // Open path callbacks on received Door List
    override fun onItemsUpdated(openPathItemList: ArrayList<OpenpathItem>?) {
        Timber.d("$TAG--->onItemsUpdated, doorList Size: ${openPathItemList?.size.toString()}")
        // The core sends only the changed items: each replaces its own row (same type and id).
        openPathItemList ?: return
        // Example: a cache of items with ids 1 and 2 and an update holding a changed 2 and a new 3
        // give 1, changed 2, 3, which updateOpenPathDoorItemList then sorts with in-range doors
        // first.
        val doorList = ArrayList(openPathItemCacheList)
        for (item in openPathItemList) {
            val row = doorList.indexOfFirst { it.type == item.type && it.id == item.id }
            if (row >= 0) doorList[row] = item else doorList.add(item)
        }
        updateOpenPathDoorItemList(doorList)
    }

    // Open path callbacks on set Door List on Integration
    override fun onItemsSet(
        openPathItemList: ArrayList<OpenpathItem>?,
        orderingItemList: ArrayList<OpenpathOrderingItem>?
    ) {
        Timber.d("$TAG--->onItemsSet, doorList Size: ${openPathItemList?.size.toString()}")
        // The ordering list is not used; doors are ordered by range only.
        updateOpenPathDoorItemList(openPathItemList)
    }

    // Callbacks on notification click
    override fun onNotificationClicked(itemType: String, itemId: Int) {
    }

    // Callbacks on Door Lock
    override fun onUnlockResponse(openpathRequestResponse: OpenpathRequestResponse?) {
        Timber.d("$TAG ---> onUnlockResponse--->, statusCode: ${openpathRequestResponse?.statusCode}, requestId: ${openpathRequestResponse?.requestId}, intCode: ${openpathRequestResponse?.intCode}")

        // Only status code 200 is logged as success; a null response counts as a failure.
        saveAccessLog(openpathRequestResponse?.statusCode == 200)
    }

    // Callbacks on internet status change
    override fun onInternetStatusChanged(isInternetConnected: Boolean) {
    }

    // Callbacks on Bluetooth status change
    override fun onBluetoothStatusChanged(isBluetoothConnect: Boolean, isBluetoothOn: Boolean) {
    }

    // Callbacks on Location status change
    override fun onLocationStatusChanged(locationStatus: OpenpathLocationStatus) {
    }

    // Callbacks on Battery optimization status change
    override fun onBatteryOptimizationStatusChanged(status: Boolean) {
    }

    // Callbacks on SDK events
    override fun onEvent(event: JSONObject?) {
    }

    // Callbacks on start response
    override fun onStartResponse(startResponse: OpenpathStartResponse) {
        Timber.d("$TAG--->onStartResponse, startResponse.hasError(): ${startResponse.hasError()}, Code: ${startResponse.error?.code}, message: ${startResponse.error?.message}, exception: ${startResponse.error?.exception}")

        // Cached first so sendLockFeedback has the start response even when the start failed; the
        // started flag is set whatever the outcome.
        updateOpenPathCacheData(null, startResponse)
        isServiceStarted = true

        if (startResponse.hasError()) {
            if (startResponse.error?.code == "2-101") {
                callUnProvision()

                dataManager?.setOpenPathMobileAccessToken(null)
                openPathItemList.clear()
                openPathItemCacheList.clear()
                // The cleared list is posted so observers such as the door fragment hide the list
                // background.
                openPathViewModel?.observeOnOpenPathDoorList()?.postValue(openPathItemList)
                openPathState = "PROVISION_FAILED"
                openPathViewModel?.observeOnOpenPathState()
                    ?.postValue("PROVISION_FAILED")
                activityInstance?.showSnackBarMessage(context.resources.getString(R.string.openpath_provision_failed))

            } else {
                openPathState = "SCANNING_FAILED"
                openPathViewModel?.observeOnOpenPathState()
                    ?.postValue("SCANNING_FAILED")
                startResponse.error?.message?.let { msg -> activityInstance?.showSnackBarMessage(msg) }
            }

        } else {
            openPathState = "SCANNING_SUCCESS"
            openPathViewModel?.observeOnOpenPathState()
                ?.postValue("SCANNING_SUCCESS")
        }

        // Needs a linked activity: each authorization whose status is below zero is requested
        // again, and every status is printed to standard output.
        activityInstance?.let {
            for (i in OpenpathMobileAccessCore.getInstance().authorizationStatuses) {
                println(i.type + " " + i.status)
                if (i.status < 0) {
                    OpenpathMobileAccessCore.getInstance().requestAuthorization(it, i.type)
                }
            }
        }
    }

    // Starting Open Path
    fun startOpenPath() {
        try {
            // Posts SCANNING_PROGRESS at once, then starts the core on a new thread 1.5 seconds
            // later. Handler() binds to the calling thread's Looper, so the caller must be on a
            // thread that has one. A call while SCANNING_PROGRESS is set does nothing.
            if (openPathState != "SCANNING_PROGRESS") {
                openPathState = "SCANNING_PROGRESS"
                openPathViewModel?.observeOnOpenPathState()
                    ?.postValue("SCANNING_PROGRESS")
                Handler().postDelayed({
                    thread(block = OpenPathHelperStartOpenPathClosure1x1)
                }, 1500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Restart Open Path
    fun restartOpenPath() {
        try {
            // Unlike startOpenPath it starts the core at once and posts no state; it needs an Open
            // Path property and a service that has already reported a start.
            if (dbHelper?.isOpenPathProperty == true && isServiceStarted && openPathState != "SCANNING_PROGRESS") {
                openPathState = "SCANNING_PROGRESS"
                thread(block = OpenPathHelperRestartOpenPathClosure)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



// OpenPath Provision which will calls after getting OpenPath SDK Token
    fun callProvision() {
        Timber.d("$TAG ---> callProvision, openPathState: $openPathState, hasOpenPathMobileAccessToken: ${!dataManager?.getOpenPathMobileAccessToken().isNullOrEmpty()}")

        // With no saved token it fetches one, and that observer calls back here. After a
        // successful provision it only starts scanning. Otherwise it provisions, first starting
        // the core if it is unbound. Example: registered user, core unbound, so the state becomes
        // PROVISION_PROCESSING, initializeOpenPath runs, and onInit sees PROVISION_PROCESSING and
        // calls back with the core bound.
        if (dataManager?.getOpenPathMobileAccessToken().isNullOrEmpty()) {
            getOpenPathToken()

        } else if (openPathState == "PROVISION_SUCCESS") {
            // If provision is already successful then start the service
            startOpenPath()

        } else {
            openPathState = "PROVISION_PROCESSING"
            openPathViewModel?.observeOnOpenPathState()
                ?.postValue("PROVISION_PROCESSING")

            // not started yet (the app starts the core only once provisioned): start it, onInit provisions
            if (!isCoreBound) {
                initializeOpenPath()
                return
            }
            try {
                Timber.d("$TAG ---> Calling provision")
                OpenpathMobileAccessCore.getInstance()?.provision(
                    "Acme",
                    dataManager?.getOpenPathMobileAccessToken()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

// Open Path UnProvision which will calls before provisioning new token
    fun callUnProvision() {
        Timber.d("$TAG--->callUnProvision")
        try {
            // Besides unprovisioning the core, it resets flags, lists and state to IDEAL, deletes
            // the cached record for the saved user id and detaches both backend observers, so the
            // latest register or token reply is no longer handled.
            OpenpathMobileAccessCore.getInstance()?.unprovision()

            resetOpenPath()
            clearOpenPathLogCache()

            removeRegisterObserver()
            removeMobileTokenObserver()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The message joins the cached user id, organisation id, provision and start texts, each
     * ending in a newline, plus the cached door list as JSON. Without a valid cached record it is
     * a fixed not-started text. It is sent only when a connection is available, and the toast says
     * so either way.
     */
    fun sendLockFeedback() {
        if (dbHelper?.isOpenPathProperty == true) {
            val openPathData = dbHelper?.getObjectByClass<OpenPathData>()

            var feedBackMessage = "OpenPath setup not started"
            if (openPathData?.isValid() == true) {
                feedBackMessage =
                    openPathData.userId + openPathData.organisationId + openPathData.provisionResponse + openPathData.startResponse

                if (openPathItemCacheList.isNotEmpty()) {
                    feedBackMessage =
                        "$feedBackMessage" + "OpenPath DoorList Response is: ${BaseUtil.toJson(openPathItemCacheList)}\n"
                }
            }

            Timber.d("$TAG ---> isOpenPathUserRegistered: ${dataManager?.isOpenPathUserRegistered()}, isOpenPathProperty: ${dbHelper?.isOpenPathProperty}, feedBackMessage: $feedBackMessage")

            val responseMessage =
                if (BaseUtil.checkConnection(context)) {
                    OpenpathMobileAccessCore.getInstance().sendFeedback(
                        context.resources.getString(R.string.mka_open_path_log_title), feedBackMessage
                    )
                    context.resources.getString(R.string.mka_lock_sent_success)

                } else {
                    context.resources.getString(R.string.common_enable_internet)
                }

            Toast.makeText(context, responseMessage, Toast.LENGTH_SHORT).show()
        }
    }

    fun openDoorLock(openPathType: String, openPathID: Int) {
        Timber.d("$TAG--openDoorLock---$openPathType $openPathID")
        // The third argument is the current time in milliseconds cut to an Int; toInt keeps only
        // the low 32 bits, so the value can be negative. The result arrives in onUnlockResponse.
        OpenpathMobileAccessCore.getInstance()
            .unlock(openPathType, openPathID, System.currentTimeMillis().toInt(), 500)
    }


    /**
     * Runs on the linked activity's UI thread and does nothing without one; the row is matched by
     * the saved user id as a string.
     */
    private fun clearOpenPathLogCache() {
        activityInstance?.runOnUiThread {
            val openPathUserId = dataManager?.getOpenPathUserId()?.toString()
            dbHelper?.mRealm?.executeTransaction { it.where(OpenPathData::class.java).equalTo("id", openPathUserId).findAll().deleteAllFromRealm() }
        }
    }


    /**
     * Either response may be null, and only the texts given are updated on the record, so a start
     * response never clears a stored provision text. Example of the key choice below: DataManager
     * holds 0 and the provision user id is 42, so the record key is 42.
     */
    private fun updateOpenPathCacheData(
        provisionResponse: OpenpathProvisionResponse?,
        startResponse: OpenpathStartResponse?
    ) {
        // Extract user ID from different sources
        val userIdLocal = when {
            // Case 1: Use dataManager's userId if available and valid
            dataManager?.getOpenPathUserId() != null && dataManager?.getOpenPathUserId() != 0 ->
                dataManager?.getOpenPathUserId()

            // Case 2: Use provisionResponse's userId if available and valid
            provisionResponse?.user?.id != null && provisionResponse.user?.id != 0 ->
                provisionResponse.user?.id

            // Case 3: Default to startResponse's userId (nullable, may be null)
            else -> startResponse?.user?.id
        }

        var provisionResponseString: String? = null
        var startResponseString: String? = null

        if (provisionResponse != null) {
            val provisionObject = JSONObject()
            val dataObject = JSONObject()

            // user details
            provisionResponse.user?.let {
                dataObject.put("user", JSONObject(BaseUtil.toJson(it)))
            }

            // Credential info
            provisionResponse.credential?.let {
                dataObject.put("credential", JSONObject(BaseUtil.toJson(it)))
            }

            // Environment info
            provisionResponse.environment?.let {
                dataObject.put("environment", JSONObject(BaseUtil.toJson(it)))
            }

            // Entry Count
            dataObject.put("entryCount", provisionResponse.entryCount)

            // If error has
            if (provisionResponse.hasError()) {
                val errorObject = provisionResponse.error?.let {
                    JSONObject(BaseUtil.toJson(it))

                } ?: JSONObject("""{"msg":"OpenPath Provision Error"}""")

                dataObject.put("error", errorObject)
            }

            provisionObject.put("data", dataObject)
            provisionResponseString = "OpenPath Provisioned Response is: $provisionObject\n"
        }

        // The whole start response is serialised, error included.
        if (startResponse != null) {
            val startObject = JSONObject()
            startObject.put("data", JSONObject(BaseUtil.toJson(startResponse)))

            startResponseString = "OpenPath StartService Response is: $startObject\n"
        }

        val localUserId = userIdLocal
        // Realm writes happen on the activity's UI thread; with no linked activity nothing is
        // stored.
        activityInstance?.runOnUiThread {

            dbHelper?.mRealm?.executeTransaction {
                val data = dbHelper?.mRealm?.where(OpenPathData::class.java)
                    ?.equalTo("id", localUserId?.toString())?.findFirst() ?: OpenPathData()
                // Id and user label are set only on a new record; an existing one keeps them.
                if (data.id.isNullOrEmpty()) {
                    data.id = localUserId?.toString()
                    data.userId = "OpenPath User ID: $localUserId\n"
                }

                if (!provisionResponseString.isNullOrEmpty()) {
                    data.provisionResponse = provisionResponseString
                    provisionResponse?.user?.org?.let { org ->
                        data.organisationId = "OpenPath Organisation ID is: ${org.id}\n"
                    }
                }

                if (!startResponseString.isNullOrEmpty()) {
                    data.startResponse = startResponseString
                }

                dbHelper?.mRealm?.copyToRealmOrUpdate(data)
            }
        }

    }

    /**
     * Clears the provisioned flag and token time but not the token; the error paths in
     * onProvisionResponse and onStartResponse clear the token themselves after unprovisioning.
     */
    private fun resetOpenPath() {
        dataManager?.setOpenPathTokenCreatedTime(0)
        dataManager?.setOpenPathProvision(false)
        isServiceStarted = false

        openPathItemList.clear()
        openPathItemCacheList.clear()
        openPathState = "IDEAL"
    }

    /**
     * Sorts the given list in place, in-range doors first, with the stable sort keeping the core's
     * order within each group. It copies the list into the cache, posts that same list object to
     * the view model and fills openPathItemList only while a view model is set. A null list
     * changes nothing.
     */
    private fun updateOpenPathDoorItemList(openPathItemList: ArrayList<OpenpathItem>?) {
        openPathItemList?.let {
            this.openPathItemList.clear()
            openPathItemCacheList.clear()

            // Sorting doorList
            if (openPathItemList.size > 1) {
                openPathItemList.sortWith(OpenPathHelperClosure2())
            }

            openPathItemCacheList.addAll(openPathItemList)
            openPathViewModel?.observeOnOpenPathDoorList()?.postValue(openPathItemList)

            if (openPathViewModel != null) {
                this.openPathItemList.addAll(openPathItemList)
            }
        }
    }

    /**
     * Only the platform type and the success flag are set on the request.
     */
    private fun saveAccessLog(status: Boolean) {
        val req = AccessLogRequest()
        req.platformType = 3
        req.status = status

         accessLogRepository.saveAccessLog(req)
    }

    override fun onFeedbackResponse(response: OpenpathResponse?) {
    }

    override fun onUserSettingsSet(userSettings: OpenpathUserSettings) {
    }

    override fun onLockdownPlansSet(lockdownPlans: ArrayList<OpenpathLockdownPlan>?) {
    }

    override fun onOverrideResponse(response: OpenpathRequestResponse?) {
    }

    override fun onRevertResponse(response: OpenpathRequestResponse?) {
    }

    override fun onTriggerLockdownPlanResponse(response: OpenpathRequestResponse?) {
    }

    override fun onRevertLockdownPlanResponse(response: OpenpathRequestResponse?) {
    }
}
