/*
 * Runs the login screen's network and storage steps. Each public action launches a coroutine on
 * viewModelScope and posts to its own LiveData: first Result.Loading, then the repository's
 * result, or Result.Failure if the call throws. Screens observe these through read-only getters.
 * loginUser builds a LoginRequest from the credentials and device details before sending it.
 * saveLoginData does not read mutableLoginUserData, so the caller must pass in the LoginResponse.
 * It writes that response into repo.dataManager and TokenHelper, applies theme and locale, and
 * finally signals userDataSaveEvent once the repository has stored the user in the database.
 */
package com.garlero.riseliving.ui.common.login.viewModel

import android.app.Activity
import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.iid.InstanceIdResult
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.LoginResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.auth0.CheckAuth0Response
import com.garlero.riseliving.models.staff.LoginRequest
import com.garlero.riseliving.network.TokenHelper
import com.garlero.riseliving.ui.common.login.repository.ILoginRepository
import com.garlero.riseliving.ui.util.ThemeHelper
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.LocaleHelper
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject
import kotlin.Pair

/**
 * context is the same Application handed to AndroidViewModel, and saveLoginData later passes it to
 * ThemeHelper.
 */
class LoginUserViewModel @Inject constructor(
    private val context: Application,
    private val repo: ILoginRepository
) : AndroidViewModel(context) {

    /**
     * Unlike the other streams, this one is a public var with no read-only getter, so outside code
     * can post to it or replace it. Observers attached to a replaced instance stop receiving
     * updates.
     */
    var mutableLoginUserData: MutableLiveData<Result<LoginResponse>> = MutableLiveData()

    /**
     * Set only from the database-save callback in saveLoginData, and only ever to Success(true).
     * No Loading or Failure is posted here.
     */
    private var mutableUserDataSave: MutableLiveData<Result<Boolean>> = MutableLiveData()
    val userDataSaveEvent: LiveData<Result<Boolean>>
        get() = mutableUserDataSave

    private var mutableCheckAuth0Data: MutableLiveData<Result<CheckAuth0Response>> =
        MutableLiveData()
    val checkAuth0Event: LiveData<Result<CheckAuth0Response>>
        get() = mutableCheckAuth0Data

    private var mutableAuth0IntegrationData: MutableLiveData<Result<Pair<String, String>>> =
        MutableLiveData()
    val auth0IntegrationEvent: LiveData<Result<Pair<String, String>>>
        get() = mutableAuth0IntegrationData
    private var mutableGetProfileData: MutableLiveData<Result<Pair<String, String>>> =
        MutableLiveData()
    val getProfileDataEvent: LiveData<Result<Pair<String, String>>>
        get() = mutableGetProfileData

    private var mutableInstanceId: MutableLiveData<Result<InstanceIdResult>> = MutableLiveData()
    val instanceIdEvent: LiveData<Result<InstanceIdResult>>
        get() = mutableInstanceId

    /**
     * setValue needs the main thread, and viewModelScope runs on the main dispatcher, so each
     * .value write here and in the sibling methods is on that thread. The suspend repository call
     * is resumed there as well.
     */
    fun getInstanceIdFromFirebase() {
        viewModelScope.launch {
            try {
                mutableInstanceId.value = Result.Loading
                // Replaces the Loading posted just above, so an observer sees Loading followed by
                // the result. If the call throws, it sees Loading followed by Failure.
                mutableInstanceId.value = repo.getInstanceIdFromFirebase()
            } catch (exception: Exception) {
                mutableInstanceId.value = Result.Failure(exception)
            }
        }
    }

    fun loginUser(
        email: String,
        password: String,
        accessToken: String,
        deviceToken: String,
        endpoint: String?,
        isLocationSharingEnabled: Boolean
    ) {
        val request = LoginRequest()
        request.setEmail(email)
        // Credentials are set only when non-empty. A call with password "" and a token "abc" sends
        // only the access token, leaving the password at LoginRequest's default.
        if (password.isNotEmpty()) {
            request.setPassword(password)
        }
        if (accessToken.isNotEmpty()) {
            request.setAccessToken(accessToken)
        }
        // Version and app type are fixed strings sent with every login request, whatever the
        // caller passes.
        request.setVersion("22.02.200")
        request.setAppType("rise_native")
        // A fresh random UUID is generated on every call, so it differs between logins.
        // saveLoginData later stores the uuid returned in deviceData instead.
        request.deviceInfo.setUuid(UUID.randomUUID().toString())
        request.deviceInfo.setDeviceToken(deviceToken)
        request.deviceInfo.setPlatform("Android")
        request.deviceInfo.setLocationSharingEnabled(isLocationSharingEnabled)
        // endpoint may be null and is passed through unchanged.
        request.deviceInfo.setEndPointId(endpoint)
        request.deviceInfo.setModel(Build.MODEL)
        request.setBundleIdentifier(BaseUtil.bundleIdentifier)

        viewModelScope.launch {
            try {
                mutableLoginUserData.value = Result.Loading
                mutableLoginUserData.value = repo.loginUser(request)
            } catch (exception: Exception) {
                mutableLoginUserData.value = Result.Failure(exception)
            }
        }
    }

    /**
     * client and action default to null and reach the repository as given.
     */
    fun checkAuth0(email: String?, client: String? = null, action: String? = null) {
        viewModelScope.launch {
            try {
                mutableCheckAuth0Data.value = Result.Loading
                mutableCheckAuth0Data.value = repo.checkAuth0(email, client, action)
            } catch (exception: Exception) {
                mutableCheckAuth0Data.value = Result.Failure(exception)
            }
        }
    }

    /**
     * activity may be null and is forwarded as-is to the repository.
     */
    fun startAuth0Integration(activity: Activity?, email: String) {
        viewModelScope.launch {
            try {
                mutableAuth0IntegrationData.value = Result.Loading
                mutableAuth0IntegrationData.value = repo.startAuth0Integration(activity, email)
            } catch (exception: Exception) {
                mutableAuth0IntegrationData.value = Result.Failure(exception)
            }
        }
    }

    fun getProfile(accessToken: String) {
        viewModelScope.launch {
            try {
                mutableGetProfileData.value = Result.Loading
                mutableGetProfileData.value = repo.getProfile(accessToken)
            } catch (exception: Exception) {
                mutableGetProfileData.value = Result.Failure(exception)
            }
        }
    }

    /**
     * Everything below runs only when loginData is non-null. Otherwise nothing is stored and
     * userDataSaveEvent never fires.
     */
    fun saveLoginData(loginResponse: LoginResponse) {
        loginResponse.loginData?.let { loginData ->
            val dataManager = repo.dataManager
            loginData.userData?.let { response ->
                val authBearerToken = response.authToken
                // Tokens go to TokenHelper only when non-empty, so a null or "" token leaves any
                // stored one untouched. The refresh token uses the same call with false as the
                // second argument.
                if (!authBearerToken.isNullOrEmpty()) {
                    TokenHelper.encryptData(authBearerToken)
                }
                val refreshToken = response.refreshToken
                if (!refreshToken.isNullOrEmpty()) {
                    TokenHelper.encryptData(refreshToken, false)
                }
                response.authTokenExpiresAt?.let {
                    dataManager.setAuthBearerTokenExpirationTime(
                        it
                    )
                }
                // The login life start is written only when none is stored yet, so later logins
                // keep the first value.
                if (dataManager.loginLifeStart.isNullOrEmpty()) {
                    response.email?.let { dataManager.setLoginLifeStart(it) }
                }
                // This uses plain .let, not ?.let, so the setter runs on every save with whatever
                // value the response holds.
                response.isResidentAllowedInKiosk.let { dataManager.setAllowedInKiosk(it) }
            }
            // The device UUID is overwritten only when the response includes one.
            loginData.deviceData?.uuid?.let { dataManager.setDeviceUUID(it) }
            // The assignments from here on replace stored values unconditionally. If propertyData
            // is null, propertyId, propertyName, propertyTimezone and every other property field
            // are set to null. If userData is null, the user fields are cleared the same way.
            dataManager.isActive = true
            dataManager.appType = loginData.deviceData?.appType
            dataManager.endPointID = loginData.deviceData?.endpointId
            dataManager.token = loginData.userData?.token
            dataManager.propertyId = loginData.propertyData?.id
            dataManager.propertyName = loginData.propertyData?.name
            dataManager.propertyTimezone = loginData.propertyData?.timezone
            dataManager.propertyImg = loginData.propertyData?.propertyImg
            dataManager.marketplaceKeepalive = loginData.propertyData?.marketplaceKeepalive
            dataManager.isUserIntegratedProperty = loginData.propertyData?.isUserIntegratedProperty
            dataManager.isPermissionToEnterVisitor = loginData.propertyData?.showPermissionToEnterVisitor
            dataManager.isLedgerBalanceVisible = loginData.propertyData?.showLedgerToResident
            dataManager.isPropertyEnableCallForVisitorPhone = loginData.propertyData?.enableCallForVisitor
            dataManager.isPropertyEnableCallForVisitorVideo = loginData.propertyData?.enableCallForVisitorVideo
            dataManager.isEnableAssignmentValetAssociation = loginData.propertyData?.enableAssignmentValetAssociation
            dataManager.valetAssignmentCategoryId = loginData.propertyData?.valetAssignmentValetCategoryId
            dataManager.userId = loginData.userData?.id
            dataManager.staffRoleId = loginData.userData?.staffRolesId
            dataManager.unitsId = loginData.userData?.unit?.id
            dataManager.unitNumber = loginData.userData?.unit?.unitNumber
            dataManager.isDefaultUnit = loginData.userData?.unit?.isDefaultUnit
            dataManager.setResidentRoleId(loginData.userData?.residentRolesId)
            dataManager.availableForChat = loginData.userData?.availableForChat
            dataManager.availableForGroupChat = loginData.userData?.availableForGroupChat
            dataManager.isUserEnableCallForVisitorPhone = loginData.userData?.enableCallForVisitor
            dataManager.isUserEnableCallForVisitorVideo = loginData.userData?.enableCallForVisitorVideo
            dataManager.firstName = loginData.userData?.firstname
            dataManager.lastName = loginData.userData?.lastname
            // userType is saved here, before the isResident() checks below that read it. Moving
            // those checks above this line would test a stale user type.
            dataManager.userType = loginData.userData?.userTypeId
            dataManager.avatar = loginData.userData?.profileImg
            dataManager.userPhone = loginData.userData?.phoneNo
            dataManager.colour = loginData.userData?.colour
            dataManager.userEmail = loginData.userData?.email
            dataManager.paymentUrl = loginData.propertyData?.paymentUrl
            dataManager.isCustomPaymentUrl = loginData.propertyData?.isCustomPaymentUrl
            dataManager.isCompleteWorkOrderEnable = loginData.propertyData?.isCompleteWorkOrderEnabled
            dataManager.isBeaconEnable = loginData.propertyData?.isBeaconEnabled
            dataManager.packagePinCodeValue = loginData.userData?.packagesPinCode
            // These optional fields are written only when present, so an absent value keeps what
            // was stored before.
            loginData.userData?.dwollaCustomerId?.let { dwollaId ->
                dataManager.setDwollaCustomerId(dwollaId)
            }
            loginData.userData?.isPaymentTermsAndConditionsAccepted?.let { isAccepted ->
                dataManager.setIsPaymentTermsAndConditionsAccepted(isAccepted)
            }
            loginData.userData?.saltoUser?.let { saltoUserData ->
                dataManager.setSaltoUserRegistered(saltoUserData.isSaltoUser)
                dataManager.setSaltoLoginRequired(saltoUserData.isSaltoLoginRequired)
                dataManager.setSaltoUserEmailId(saltoUserData.email)
            }
            loginData.userData?.saltoSvnUser?.let { saltoUserData ->
                dataManager.setSaltoSvnUser(saltoUserData.isSaltoUser)
            }
            // The user's flag is saved only when both hold: the property flag is exactly true
            // (null counts as false), and the stored user type marks a resident.
            if (loginData.propertyData?.isOpenPathProperty == true) {
                if (dataManager.isResident()) {
                    loginData.userData?.isOpenPathUser?.let { dataManager.setOpenPathUserRegister(it) }
                }
            }
            loginData.userData?.isTenantAdmin?.let { dataManager.setTenantAdmin(it) }
            // Defaults to false when propertyData, its dallanexProperty or enabled is null.
            val isDallanexFeatureAvailable =
                loginData.propertyData?.dallanexProperty?.enabled ?: false

            // Dallanex user GUID is stored only for residents at Dallanex-enabled properties, and
            // isResident() depends on the user type saved earlier.
            if (isDallanexFeatureAvailable) {
                if (dataManager.isResident()) {
                    // set dallanex user id
                    loginData.userData?.dallanexProperty?.dallanexUserGuid?.let { dallanexUserId -> dataManager.setDallanexUserGUID(dallanexUserId) }
                }

            }
            // The access-profile flag is saved whenever the user has a dallanexProperty, even if the
            // property feature is disabled.
            loginData.userData?.dallanexProperty?.let {
                dataManager.setHasDallanexAccessProfile(it.hasAccessProfile)
            }
            // Both locales are stored before LocaleHelper.setAppLocale reads dataManager.
            // Reordering them would apply the previous session's locale.
            loginData.userData?.userLocale?.let {
                dataManager.setUserLocale(it)
            }
            loginData.propertyData?.propertyManagerLocale?.let {
                dataManager.setPropertyManagerLocale(it)
            }
            // The property's appTheme may be null and is passed as-is, along with the dataManager
            // just filled.
            ThemeHelper.saveAppTheme(false, context,loginData.propertyData?.appTheme, dataManager)
            LocaleHelper.setAppLocale(dataManager)
            // Runs before the database save and does not wait on it.
            repo.getAndSaveHomeCheck()
            // userDataSaveEvent is set only from this callback, so the screen learns of completion
            // only once the repository calls onDBDataSaved. No failure path posts to that stream.
            repo.saveUserDataToDB(loginData.userData, object : OnDBDataLoadedListener {
                override fun onDBDataSaved() {
                    mutableUserDataSave.value = Result.Success(true)
                }
            })

        }
    }

}
