package com.garlero.riseliving.ui.resident.automation.saltoSvn

import android.content.Context

import androidx.lifecycle.Observer

import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.resident.automation.common.repository.AccessLogRepositoryImpl
import com.garlero.riseliving.ui.resident.automation.saltoSvn.interfaces.SaltoLockListener
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel.SaltoSvnViewModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.SingletonHolder
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.MobileKey
import com.oblevex.justinmobile.sdk.model.Result

import timber.log.Timber

/**
 * One instance per process, created through SingletonHolder with a Context, keeps the key, state
 * and door list shared between screens.
 */
class SaltoSvnHelper internal constructor(val context: Context) {
    // property / accessor forms the callers use
    @get:JvmName("saltoCurrentState_k") val saltoCurrentState get() = getSaltoCurrentState()
    //region Parameters
    companion object :
        SingletonHolder<SaltoSvnHelper, Context>(
            SaltoSvnHelperCompanionClosure
        )

    private val accessLogRepository = AccessLogRepositoryImpl()
    private var saltoMkeyData: String? = null
    private var saltoLockListener: SaltoLockListener? = null
    private var saltoSvnViewModel: SaltoSvnViewModel? = null
    private var activityInstance: BaseActivity? = null
    /**
     * Holds one of "IDEAL", "REGISTER_PROGRESS", "REGISTER_SUCCESS", "REGISTER_FAIL",
     * "MKEY_PROGRESS", "MKEY_SUCCESS", "MKEY_FAIL" or "DOOR_OPEN_PROGRESS"; only updateState also
     * posts it to the view model.
     */
    private var saltoState: String = "IDEAL"
    private var dataManager: DataManager? = null
    private var dbHelper: DBHelper? = null

    //Get the Salto SVN Doors List
    val saltoSvnDoorsList = arrayListOf<SaltoSvnDoor>()
    //endregion

    //region Initialization Methods
    fun initDataHelper(dbHelper: DBHelper?, dataManager: DataManager?) {
        this.dbHelper = dbHelper
        this.dataManager = dataManager
    }

    fun updateActivityLink(activity: BaseActivity) {
        activityInstance = activity
    }

    fun updateSaltoSvnViewModel(saltoSvnViewModel: SaltoSvnViewModel?) {
        this.saltoSvnViewModel = saltoSvnViewModel
    }
    //endregion

    //region Initial Setup Methods

    /**
     * Used to set the Salto Svn Doors List
     */
    fun setSaltoSvnDoorList(doorList: ArrayList<SaltoSvnDoor>) {
        saltoSvnDoorsList.clear()
        saltoSvnDoorsList.addAll(doorList)
    }

    /**
     * Used to start Salto Svn Integration process
     */
    fun startScanning() {
        if (dbHelper?.isSaltoSvnProperty() == true) {
            // The call is made only for its side effect of loading the decrypted key into the
            // cache; the length itself is discarded.
            getSaltoMkeyData()?.length
        }
    }

    /**
     * Used to stop Salto Svn Integration process
     */
    fun stopScanning() {
        saltoState = "IDEAL"
        removeSaltoLockListener()
    }

    /**
     * Used to register Salto Svn User
     */
    fun registerUser() {
        if (dbHelper?.isSaltoSvnProperty() == true) {
            if (dataManager?.isSaltoSvnUser() == false) {
                updateState("REGISTER_PROGRESS")
                // observeForever keeps the observer attached until removeUserRegisterObserver runs
                // inside it, so each registration request handles exactly one response.
                saltoSvnViewModel?.observeOnUserRegistration()?.observeForever(saltoRegisterUserObserver)
            }
        }
    }

    /**
     * Used to get the New Salto Mkey Data
     */
    fun getNewMkeyData() {
        if (dbHelper?.isSaltoSvnProperty() == true) {
            if (dataManager?.isSaltoSvnUser() == true) {
                updateState("MKEY_PROGRESS")
                saltoSvnViewModel?.observeOnSaltoMkeyData()?.observeForever(saltoMkeyDataObserver)
            }
        }
    }

    /**
     * Use To Request saltoSVN Door Listing
     * @param isRestart Should be true to fetch the doors again even if the list is already loaded. By default it's false
     */
    fun fetchDoorsListing(isRestart: Boolean = false) {
        if (dbHelper?.isSaltoSvnProperty() == true) {
            if (!getSaltoMkeyData().isNullOrEmpty()) {
                if (IntegrationHelper.getInstance(context).isMKAScreen()) {
                    //Get the Door Response Object From View Model
                    val saltoSvnDoorResponse = saltoSvnViewModel?.mutableSaltoSvnDoorResponseLiveData

                    //Only request when the Door Response is available and nobody observes it yet
                    if (saltoSvnDoorResponse?.hasActiveObservers() != false) {
                        return
                    }

                    //Fetch the Doors List, if isRestart flag is true or if doors List is Empty
                    if (isRestart || saltoSvnDoorsList.isEmpty()) {
                        saltoSvnViewModel?.observeOnSaltoDoorResponse()
                            ?.observeForever(saltoSvnDoorListObserver)
                    }
                }
            }
        }
    }

    /**
     * Used to Check SaltoSvn Integration is enable or not for this ClientCode
     */
    fun checkSaltoIntegration() {
        // A null DBHelper does not stop the process; only an explicit false does.
        if (dbHelper?.isSaltoSvnProperty() == false) {
            stopSaltoProcess()
        }
    }

    /**
     * Use to Reset Salto Svn Setup
     */
    fun resetSaltoSetup() {
        Timber.d("resetSaltoSetup saltoState: $saltoState")
        if (dbHelper?.isSaltoSvnProperty() == true) {
            stopSaltoProcess()
        }
    }
    //endregion

    //region Operational Methods
    /**
     * Use to stop the Salto Svn Process and clear its data
     */
    fun stopSaltoProcess() {
        saltoState = "IDEAL"
        saltoLockListener = null
        saltoMkeyData = null
        // An empty list is passed so the shared saltoSvnDoorsList instance is kept and only its
        // contents are cleared.
        setSaltoSvnDoorList(arrayListOf())
        dataManager?.resetSaltoSvn()
    }

    /**
     * Use to Set Encrypted SaltoSvnMkyData
     */
    fun resetSaltoMkeyData(saltoMkeyData: String?) {
        this.saltoMkeyData = saltoMkeyData
        // A null or empty key clears only the in-memory copy; the encrypted copy is written only
        // for a non-empty key.
        if (saltoMkeyData?.isNotEmpty() == true) {
            TokenHelper.encryptMkeyData(saltoMkeyData, false)
        }
    }

    /**
     * Use to Get decrypted SaltoSvnMkyData
     */
    fun getSaltoMkeyData(): String? {
        // The decrypted key is cached after the first read; later calls skip the DataManager and
        // TokenHelper lookups until stopSaltoProcess or resetSaltoMkeyData replaces it.
        if (saltoMkeyData == null) {
            if (dataManager?.getSaltoSvnMKeyData() != null) {
                if (dataManager?.getSaltoSvnMKeyData()?.isNotEmpty() == true) {
                    saltoMkeyData = TokenHelper.decryptMkeyData(false)
                }
            }
        }
        return saltoMkeyData
    }

    /**
     * Use to remove the SaltoLockListener - No further Salto Updates are delivered
     */
    fun removeSaltoLockListener() {
        saltoLockListener = null
    }

    /**
     * Use to set the SaltoLockListener - It's used to get the Salto Related Updates on the Current Screen
     */
    fun addSaltoLockListener(listener: SaltoLockListener? = null) {
        Timber.d("SaltoSvnHelper, addSaltoLockListener, saltoState:$saltoState, SaltoMkey set: ${!saltoMkeyData.isNullOrEmpty()}")
        try {
            saltoLockListener = listener
            // Only the in-memory key is checked; the persisted key is not loaded here, so
            // getSaltoMkeyData or startScanning must run first, or no door is opened.
            if (saltoMkeyData?.isNotEmpty() == true) {
                if (dataManager?.isActive() == true) {
                    if (dbHelper?.isSaltoSvnProperty() == true) {

                        //Get the Unlock Access Key Feature Details
                        val accessKeyFeature = dbHelper?.getFeatureBySlugFromDB("mob_access_key")

                        //Check if Feature is available for that property or not - Also check If Salto is not in DoorOpenProgress State - To Make Sure that Open Door Progress does not do Multiple Calls
                        if (accessKeyFeature != null && saltoState != "DOOR_OPEN_PROGRESS") {
                            // The door list is refreshed only when it is empty, because isRestart
                            // is false.
                            fetchDoorsListing(false)

                            //Set the saltoState - Door Open in Progress
                            saltoState = "DOOR_OPEN_PROGRESS"

                            JustinBle.getInstance(context)
                                ?.startOpening(MobileKey(this.saltoMkeyData), object :
                                    IJustinBleResultAndDiscoverCallbacks {

                                    override fun onSuccess(result: Result?) {
                                        saltoState = "IDEAL"
                                        val opResult: Int? = result?.opResult
                                        val auditTrailEvents: String? =
                                            result?.auditTrailEvents
                                        Timber.d("SaltoSvnHelper, onSuccess, result: $result, opResult: $opResult, auditTrailEvents: $auditTrailEvents")
                                        saltoLockListener?.onLockOpenSuccess()
                                        saveAccessLog(true, result)
                                    }

                                    override fun onFailure(exception: JustinException?) {
                                        exception?.printStackTrace()
                                        saltoState = "IDEAL"
                                        val errorCode: Int? = exception?.errorCode
                                        val exceptionMessage: String? = exception?.message
                                        Timber.d("SaltoSvnHelper, onFailure, Code: $errorCode, exception: $exceptionMessage")
                                        // An error code of 401 is logged only: the listener is not
                                        // told and no access log is written for it.
                                        if (exception?.errorCode != 401) {
                                            saltoLockListener?.onFailure(exception)
                                            saveAccessLog(false)
                                        }
                                    }

                                    override fun onPeripheralFound() {
                                        // Finding the lock returns the state to "IDEAL" even
                                        // before onSuccess or onFailure, which lets another open
                                        // attempt begin.
                                        saltoState = "IDEAL"
                                        Timber.d("SaltoSvnHelper, onPeripheralFound")
                                        saltoLockListener?.onSaltoLockFound()
                                    }
                                })
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            saltoState = "IDEAL"
            Timber.d("SaltoSvnHelper, Catch, exception: $exception")
            Timber.d("SaltoSvnHelper, Catch, exception: ${exception.message}")
            // Any exception here, including one thrown while starting the BLE operation, wipes the
            // stored key through resetSaltoSvn and resetSaltoMkeyData(null) and reports a
            // JustinException with code 402 to the listener.
            val saltoException = JustinException(402)
            dataManager?.resetSaltoSvn()
            resetSaltoMkeyData(null)
            saltoLockListener?.onFailure(saltoException)
        }
    }

    /**
     * Use to manage the Access Log
     */
    private fun saveAccessLog(status: Boolean, result: Result? = null) {
        //Save the lock access log
        val accessLogRequest = AccessLogRequest()
        // The platform type is fixed at 6 for every Salto access log, and no field of the result
        // is copied into the request.
        accessLogRequest.platformType = 6
        accessLogRequest.status = status
        accessLogRepository.saveAccessLog(accessLogRequest)
    }
    //endregion

    //region Supportive Methods
    /**
     * Getting the Salto Current State
     */
    fun getSaltoCurrentState(): String {
        return saltoState
    }

    /**
     * Updating the Salto Current State
     */
    private fun updateState(saltoState: String) {
        this.saltoState = saltoState
        saltoSvnViewModel?.mutableSaltoStateLiveData?.postValue(saltoState)
    }

    /**
     * Removing the Salto MkeyData Observer
     */
    private fun removeObserver() {
        saltoSvnViewModel?.mutableSaltoMkeyLiveData?.removeObserver(saltoMkeyDataObserver)
    }

    /**
     * Removing the Salto User Register Observer
     */
    private fun removeUserRegisterObserver() {
        saltoSvnViewModel?.mutableUserRegisterLiveData?.removeObserver(saltoRegisterUserObserver)
    }

    /**
     * Removing the Salto Svn Door List Observer
     */
    private fun removeSaltoDoorListObserver() {
        saltoSvnViewModel?.mutableSaltoSvnDoorResponseLiveData?.removeObserver(saltoSvnDoorListObserver)
    }
    //endregion

    //region Observers
    private val saltoMkeyDataObserver =
        Observer<SaltoSvnMKeyDataResponse?> { saltoMkeyDataResponse ->
            if (!saltoMkeyDataResponse?.saltoMkeyData?.mobileKey.isNullOrEmpty()) {
                //Set the isSaltoSvnUser to true
                dataManager?.setSaltoSvnUser(true)

                //Save the Expiration Time of saltoSvn
                dataManager?.setSaltoSvnMkeyExpiration(saltoMkeyDataResponse?.saltoMkeyData?.expireAt)
                resetSaltoMkeyData(saltoMkeyDataResponse?.saltoMkeyData?.mobileKey)

                //Fetching doors listing
                fetchDoorsListing(false)
                updateState("MKEY_SUCCESS")
            } else if (saltoMkeyDataResponse?.action == "salto_svn_user_register") {
                //Show the Salto SnackBar
                activityInstance?.showSnackBarMessage(saltoMkeyDataResponse.msg)

                //Set the isSaltoSvnUser to false
                dataManager?.setSaltoSvnUser(false)

                // stopSaltoProcess clears the listener, so it is kept first for onUserLoggedOut
                // below.
                val loggedOutListener = saltoLockListener
                stopSaltoProcess()

                //Posting the SaltoStatus to State that User is Not Registered With Salto Svn. And He Must Register First
                saltoSvnViewModel?.mutableSaltoStateLiveData?.postValue("REGISTER_REQUIRED")

                //Inform the Interface
                loggedOutListener?.onUserLoggedOut()
            } else {
                //Show the Salto SnackBar
                activityInstance?.showSnackBarMessage(saltoMkeyDataResponse?.msg)
                updateState("MKEY_FAIL")
            }
            // Removal happens on every branch, so the forever-observer fires once per
            // getNewMkeyData call and does not leak across screens.
            removeObserver()
        }

    private val saltoRegisterUserObserver =
        Observer<SaltoSvnMKeyDataResponse?> { saltoSvnMKeyDataResponse ->
            if (!saltoSvnMKeyDataResponse?.saltoMkeyData?.mobileKey.isNullOrEmpty()) {
                dataManager?.setSaltoSvnUser(true)

                //Save the Expiration Time of saltoSvn
                dataManager?.setSaltoSvnMkeyExpiration(saltoSvnMKeyDataResponse?.saltoMkeyData?.expireAt)
                resetSaltoMkeyData(saltoSvnMKeyDataResponse?.saltoMkeyData?.mobileKey)

                //Posting the SaltoStatus to State that Salto register Succesfully
                updateState("REGISTER_SUCCESS")

                //Fetching doors listing
                fetchDoorsListing(false)
            } else if (saltoSvnMKeyDataResponse?.action == "salto_svn_user_already_registered") {
                //User is already registered
                //Set the isSaltoSvnUser to true
                dataManager?.setSaltoSvnUser(true)

                //Get The Mobile Key Data For This SaltoSVn User
                getNewMkeyData()
            } else {
                //Show the Salto SnackBar
                activityInstance?.showSnackBarMessage(saltoSvnMKeyDataResponse?.msg)

                //Posting the SaltoStatus to State that Salto register Failed
                updateState("REGISTER_FAIL")
            }
            removeUserRegisterObserver()
        }

    private val saltoSvnDoorListObserver =
        Observer<SaltoSvnDoorResponse> { saltoSvnDoorResponse ->
            saltoSvnDoorResponse.saltoSvnDoorList?.let {
                saltoSvnDoorsList.clear()
                saltoSvnDoorsList.addAll(it)
                // The shared list instance itself is posted, so later clear or addAll calls change
                // what observers already received.
                saltoSvnViewModel?.observeOnSaltoSvnDoorList()?.postValue(saltoSvnDoorsList)
            }
            removeSaltoDoorListObserver()
        }
    //endregion
}
