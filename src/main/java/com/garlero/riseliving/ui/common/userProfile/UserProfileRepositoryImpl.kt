/*
 * Supplies the user profile screen with data, reading stored user and property records from the
 * database helper and running the QR code, pin code, logout and profile info server calls on the
 * IO dispatcher. Each network method passes its call through processNetworkCall, casts the result
 * to the expected response type and wraps it in Result.Success, or in Result.Failure whose message
 * falls back to a generic localized string. clearObjects tears down the local session in sequence:
 * pending API calls, the Firebase instance id, notifications, access and beacon services, stored
 * data and database session info.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeRequest
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.models.staff.LogOutRequest
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.ui.common.beacon.BeaconHelper
import com.garlero.riseliving.ui.resident.automation.IntegrationHelper
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.anko.doAsync
import timber.log.Timber
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * The helper is nullable; when it is null the profile fields stay null and database session
 * removal is skipped.
 */
class UserProfileRepositoryImpl @Inject constructor(
    private val context: Context, private val helper: DBHelper?,
    private val dataManager: DataManager,
    private val residentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI,
): IUserProfileRepository {

    /**
     * Builds a new UserProfileMaster on every call, so each call reflects the helper's current
     * user and validated property data.
     */
    override fun getUserProfile(): UserProfileMaster {
        val result = UserProfileMaster().apply {
            usersData = helper?.userData
            propertyData = helper?.validateSettingPropertyData
        }
        return result
    }
    /**
     * An exception from the call or from the cast becomes a Failure carrying its message, or the
     * generic string when that message is null.
     */
    override suspend fun getQRCode(): Result<GetQRCodeResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, residentAPI.getQRCode()) as GetQRCodeResponse
            Result.Success(response)
        } catch (t: Exception) {
            Result.Failure(Exception(t.message?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun generatePinCode(): Result<GenerateAddPinCodeResponse> = withContext(Dispatchers.IO) {
        try {
            // The request is filled from values stored in DataManager, using the stored user id as
            // the staff user id.
            val request = GenerateAddPinCodeRequest().apply {
                pmUserName = dataManager.userName
                propertyId = dataManager.propertyId
                staffUserId = dataManager.userId
            }
            val response = processNetworkCall(context, residentAPI.updatePinCode(request)) as GenerateAddPinCodeResponse
            // A response without a pin code is a Failure even though the call itself returned
            // normally.
            if (response.pinCode != null) {
                Result.Success(response)
            } else {
                Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (t: Exception) {
            Result.Failure(Exception(t.message?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun logoutUser(): Result<LogOutResponse> = withContext(Dispatchers.IO) {
        try {
            // Only non-null stored values are copied, so any missing value leaves the request's
            // default in place.
            val request = LogOutRequest().apply {
                dataManager.appType?.let { appType = it }
                dataManager.userId?.let { userId = it }
                dataManager.endPointID?.let { deviceInfo.setEndPointId(it) }
                dataManager.deviceUUID?.let { deviceInfo.uuid = it }
            }
            val response = processNetworkCall(context, serverAPI.logOut(request)) as LogOutResponse
            // Only code 200 counts as success; any other code becomes a Failure with the server's
            // msg, or the generic string when msg is null.
            if (response.code == 200) {
                // The closure runs on the Main dispatcher and must finish before Success is
                // returned to the caller.
                withContext(Dispatchers.Main, UserProfileRepositoryImplLogoutUserClosure2x5(this@UserProfileRepositoryImpl))
                Result.Success(response)
            } else {
                Result.Failure(Exception(response.msg ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (t: Exception) {
            Result.Failure(Exception(t.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    fun clearObjects(){
        //Clear api calls
        ApiHelper.cancelOngoingApiCalls()

        // userEmail is read here, before clearAllData runs at the end of this method.
        dataManager.previousUser = dataManager.userEmail
        Timber.d("checkIfIsAnotherUser dataManager.previousUser " + dataManager.previousUser)

        // deleteInstanceId is a blocking call, so it runs on a background thread instead of the
        // calling thread.
        doAsync {
            //Delete token from firebase
            FirebaseInstanceId.getInstance().deleteInstanceId()
        }

        //Clear notifications
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        // Both helpers are obtained with the application context.
        context.applicationContext?.let {
            IntegrationHelper.getInstance(it).stopMobileAccessProcess()
            BeaconHelper.getInstance(it).stopBeaconService()
        }

        //Clear session data
        dataManager.clearAllData()
        //Clear user session info from the database
        helper?.removeBaseInfoAboutUserSession()

    }

    /**
     * The fetched data is saved by BaseServerDataHelper; on load the listener calls
     * getUserProfile, and the failure callback does nothing.
     */
    override suspend fun homeCheckApi() {
        withContext(Dispatchers.IO){
            BaseServerDataHelper.getHomeCheckAndSave(context.applicationContext, false,
                object : BaseServerDataHelper.Listener {
                    override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {
                        getUserProfile()
                    }
                    override fun onUserDataFailed(errorMessage: String) {
                    }
                }, dataManager,null)
        }
    }

    override suspend fun getProfileInfo(): Result<GetProfileInfoResponse> = withContext(Dispatchers.IO) {
        try {
            val response = processNetworkCall(context, residentAPI.getProfileInfo(dataManager.userId)) as GetProfileInfoResponse
            // Success needs a non-null code equal to HTTP_OK (200); a null code, or a code such as
            // 401, gives a Failure with the generic string.
            if (response?.code!=null && response.code == HttpURLConnection.HTTP_OK){
                Result.Success(response)
            } else {
                Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))
            }
        } catch (t: Exception) {
            Result.Failure(Exception(t.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

}
