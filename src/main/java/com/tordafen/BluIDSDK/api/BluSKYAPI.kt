/*
 * Wraps a Retrofit client for the BluSKY web service, covering login, fetching a user's cards,
 * listing and downloading firmware, authorizing a device challenge, reporting a device's firmware
 * version and registering or editing the mobile device. `login` must succeed first, because it
 * stores the returned UserData in memory. Every later call reads that data's accessToken, sends it
 * as "Bearer <token>", and returns LOGIN_EXPIRED without touching the network when nothing is
 * stored. Each method returns a response object that pairs an error with a payload: a non-2xx
 * status is mapped by `Utility.getSDKError`, and any thrown exception is reported as TIMEOUT. Card
 * and firmware results are also written to local databases, and firmware bytes are checked against
 * a SHA-256 hash before being saved under the app's "fw" directory.
 */
package com.tordafen.BluIDSDK.api

import android.content.Context
import android.net.Uri
import android.util.Log

import com.tordafen.BluIDSDK.BluSKY_Constants
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.AddMobileDeviceResponse
import com.tordafen.BluIDSDK.models.AuthorizeDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.BluPOINTChallengeAdvance
import com.tordafen.BluIDSDK.models.DownloadFirmwareResponse
import com.tordafen.BluIDSDK.models.EditMobileDeviceResponse
import com.tordafen.BluIDSDK.models.FirmwareInfoResponse
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.MobileDeviceInfo
import com.tordafen.BluIDSDK.models.PersonCardDetails
import com.tordafen.BluIDSDK.models.ReportDeviceFirmwareVersionResponse
import com.tordafen.BluIDSDK.models.UserCardsResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserData
import com.tordafen.BluIDSDK.utils.Utility

import java.io.File
import java.util.HashMap
import java.util.Locale

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One instance holds one login session; the session lives only in memory and is lost with the
 * instance.
 */
class BluSKYAPI(
    environment: BluIDSDK_Environment,
    private val m_context: Context
) {
    private val TAG = "BluSKYAPI"

    /**
     * Retrofit proxy built once in init and shared by every call; the base URL is fixed by the
     * environment at construction.
     */
    private val m_apiClient : I_BluSKYAPI

    /**
     * Set only by a successful login and cleared by clearCache; null makes every authenticated
     * call return LOGIN_EXPIRED.
     */
    private var m_userData: UserData? = null
    private var m_userCredentials: UserCredentials? = null

    init {
        // All three QA variants share one URL; because `when` is used as an expression it must be
        // exhaustive, so a new environment value will not compile until it is mapped here.
        val apiURL = when(environment) {
            BluIDSDK_Environment.PRODUCTION -> BluSKY_Constants.PRODUCTION_URL
            BluIDSDK_Environment.QA,
            BluIDSDK_Environment.QA_TEST_2,
            BluIDSDK_Environment.QA_TEST_3 -> BluSKY_Constants.QA_URL
        }
        // Retrofit's builder rejects a base URL whose path does not end in "/", so constructing
        // this class throws if a URL constant breaks that rule.
        m_apiClient = Retrofit.Builder()
            .baseUrl(apiURL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(I_BluSKYAPI::class.java)
    }

      suspend fun login(credentials: UserCredentials) : LoginResponse {
          try {
              val response = m_apiClient.login(userName = credentials.email, password = credentials.password)
              // A failed login returns early and leaves any earlier m_userData in place, so a
              // previous session stays usable.
              if(!response.isSuccessful) return LoginResponse(Utility.getSDKError(response.code()), null)
              // The body can be null even on success; the session then counts as logged out for
              // later calls.
              m_userData = response.body()
              return LoginResponse(null, response.body())
          } catch (ex: Exception) {
              return LoginResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, ex.message), null)
          }
    }

     suspend fun getUserCards(): UserCardsResponse {
        // The elvis `return` exits the whole function when no login is stored, so the lines below
        // always have a token.
        val authToken = (m_userData ?: return UserCardsResponse(
            BluIDSDKError(
                BluIDSDKErrorType.LOGIN_EXPIRED, "Login Required"
            ), null)).accessToken

        val token = "Bearer $authToken"

        try {
            val response = m_apiClient.userCards(token)
            if(!response.isSuccessful) return UserCardsResponse(
                Utility.getSDKError(response.code()),
                null
            )

            val cards = response.body()
            val firmware = PersonCardDB(m_context)
            val personCardResponse = ArrayList<PersonCardDetails>()
            val responseCardList = cards?.cards
            // The local card table is emptied before the new list is written, so it mirrors the
            // latest server answer; a null card list leaves it empty, and an exception during the
            // inserts leaves it partly filled while the caller sees TIMEOUT.
            firmware.clearAllPersonCards()

           if(responseCardList != null) {
               for (card in responseCardList) {
                   personCardResponse.add(PersonCardDetails(card))

                   firmware.addPersonCardDetails(card)
               }
           }

            return UserCardsResponse(null, personCardResponse)
        } catch (ex: Exception) {
            return UserCardsResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, ex.message), null)
        }
    }

    /**
     * Same flow as getUserCards, but for one user ID, and it still replaces the entire local card
     * table with that user's cards.
     */
    suspend fun getUserCardsByID(userID: String): UserCardsResponse {
        val authToken = (m_userData ?: return UserCardsResponse(
            BluIDSDKError(
                BluIDSDKErrorType.LOGIN_EXPIRED, "Login Required"
            ), null)).accessToken

        val token = "Bearer $authToken"

        try {
            val response = m_apiClient.userCardsByID(token, userID)
            if(!response.isSuccessful) return UserCardsResponse(
                Utility.getSDKError(response.code()),
                null
            )

            val cards = response.body()
            val firmware = PersonCardDB(m_context)
            val personCardResponse = ArrayList<PersonCardDetails>()
            val responseCardList = cards?.cards
            firmware.clearAllPersonCards()

            if(responseCardList != null) {
                for (card in responseCardList) {
                    personCardResponse.add(PersonCardDetails(card))

                    firmware.addPersonCardDetails(card)
                }
            }

            return UserCardsResponse(null, personCardResponse)
        } catch (ex: Exception) {
            return UserCardsResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, ex.message), null)
        }
    }

    suspend fun getFirmwareList(): FirmwareInfoResponse {
        val authToken = (m_userData ?: return FirmwareInfoResponse(
            BluIDSDKError(
                BluIDSDKErrorType.LOGIN_EXPIRED), null)).accessToken

        val token = "Bearer $authToken"

        try {
            val response = m_apiClient.getFirmwareList(token)
            if(!response.isSuccessful) return FirmwareInfoResponse(
                Utility.getSDKError(response.code()),
                null
            )

            //Add all firmware to database
            val firmwareResponse = response.body()
            // Entries are added without clearing the table first, unlike the card calls, and a new
            // Firmware helper is made for each entry.
            firmwareResponse?.let {
                for (firmwareInfo in it) {
                    val firmware = Firmware(m_context)
                    firmware.addFirmwareDetails(firmwareInfo)
                }
            }
            // A successful response with a null body returns neither an error nor a list.
            return FirmwareInfoResponse(null, firmwareResponse)
        } catch (ex: Exception) {
            return FirmwareInfoResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, ex.message), null)
        }
    }

    suspend fun authorizeDevice(challenge: BluPOINTChallengeAdvance): AuthorizeDeviceResponse {
        val authToken = (m_userData ?: return AuthorizeDeviceResponse(
            BluIDSDKError(
                BluIDSDKErrorType.LOGIN_EXPIRED), null)).accessToken

        val token = "Bearer $authToken"

        try {
            // The key set ID goes as its own argument, and the whole challenge is also sent as the
            // request payload.
            val response = m_apiClient.authorizeDevice(challenge.keySetId, token, challenge)
            if(!response.isSuccessful) return AuthorizeDeviceResponse(
                Utility.getSDKError(response.code()),
                null
            )

            return AuthorizeDeviceResponse(null, response.body())
        } catch (ex: Exception) {
            return AuthorizeDeviceResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, ex.message), null)
        }
    }

    suspend fun downloadFirmware(fileUrl: String, sha256Hash: String) : DownloadFirmwareResponse {
        val authToken = (m_userData ?: return DownloadFirmwareResponse(
            BluIDSDKError(
                BluIDSDKErrorType.LOGIN_EXPIRED
            ), null, null)).accessToken

        val token = "Bearer $authToken"

        try {
            // The relative fileUrl is appended to the fixed download prefix.
            val download = m_apiClient.download(BluSKY_Constants.FIRMWARE_DOWNLOAD + fileUrl, token)

            if(!download.isSuccessful) {
                Log.d(TAG, "Firmware download from server success ${download.message()} Code: ${download.code()}")
                return DownloadFirmwareResponse(
                    Utility.getSDKError(download.code()),
                    null, null
                )
            }

            val body = download.body()
            // The whole firmware image is read into memory before hashing.
            val bytes = body?.bytes()

            if(bytes != null) {
                val hash = Utility.sha256(bytes)

                // Both hex strings are uppercased, so "ab12…" and "AB12…" count as equal; any
                // other difference rejects the download before anything is written.
                if(sha256Hash.toUpperCase(Locale.ROOT) != hash.toUpperCase(Locale.ROOT)) {
                    Log.d(TAG, "DownloadFirmware failed | Download incomplete $fileUrl")
                    return DownloadFirmwareResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DOWNLOAD_FAILED,
                            "Download incomplete"
                        ),
                        null,
                        null
                    )
                }

                val uri = Uri.parse(fileUrl)
                // The name comes from the URL query, e.g. "x?fileName=fw.bin" gives "fw.bin"; when
                // the parameter is absent it is null, the check below is skipped and null is
                // passed on.
                val fileName = uri.getQueryParameter("fileName")
                val firmwareDirectory = File(m_context.filesDir, "fw")

                // This rejects names that would resolve outside "fw", such as "../cards.db".
                if (fileName != null && !isInsideDirectory(firmwareDirectory, fileName)) {
                    Log.d(TAG, "downloadFirmware Failed, invalid file name $fileName")
                    return DownloadFirmwareResponse(BluIDSDKError(BluIDSDKErrorType.DOWNLOAD_FAILED, "Failed to save file"), null, null)
                }

                if (!firmwareDirectory.exists()) {
                    // mkdir creates one level only, which is enough because filesDir is the app's
                    // own existing directory.
                    firmwareDirectory.mkdir()
                }

                // java.io.File normalizes away the trailing separator, so this is the directory's
                // absolute path string.
                val firmwareFile =
                    File(firmwareDirectory.absolutePath + File.separator).path

                val fwResult =
                    Utility.writeResponseBodyToDisk(bytes, firmwareFile, fileName)

                if (fwResult) {
                    Log.d(TAG, "downloadFirmware Success $firmwareFile $fileName")
                    // The directory and the file name are returned separately for the caller to
                    // join.
                    return DownloadFirmwareResponse(null, firmwareDirectory.path, fileName)
                } else {
                    Log.d(TAG, "downloadFirmware Failed $firmwareFile $fileName")
                    return DownloadFirmwareResponse(BluIDSDKError(BluIDSDKErrorType.DOWNLOAD_FAILED, "Failed to save file"), null, null)
                }
            } else {
                // This branch is reached only when the response body is null.
                Log.d(TAG, "downloadFirmware failed $fileUrl")
                return DownloadFirmwareResponse(
                    BluIDSDKError(
                        BluIDSDKErrorType.DOWNLOAD_FAILED,
                        "Failed to save file"
                    ),
                    null,
                    null
                )
            }
        } catch (ex: Exception) {
            // I/O errors raised by bytes(), by the canonical path check or by the disk write also
            // end up here as TIMEOUT.
            return DownloadFirmwareResponse(
                BluIDSDKError(
                    BluIDSDKErrorType.TIMEOUT,
                    ex.message
                ), null, null)
        }
    }

    suspend fun reportDeviceFirmwareVersion(versionID: String, macBLE: String) : ReportDeviceFirmwareVersionResponse {
        val authToken = (m_userData ?: return ReportDeviceFirmwareVersionResponse(BluIDSDKError(
            BluIDSDKErrorType.LOGIN_EXPIRED))).accessToken

        val token = "Bearer $authToken"

        val data = HashMap<String, String>()
        // These keys are the form field names the service expects for the version ID and the
        // Bluetooth MAC.
        data["sBluPointFirmwareVersionId"] = versionID
        data["BluetoothMACAddress"] = macBLE

        try {
            val response = m_apiClient.reportDeviceFirmwareVersion(token, data)

            // The response body is ignored; success is signalled only by a null error.
            if(!response.isSuccessful) return ReportDeviceFirmwareVersionResponse(Utility.getSDKError(response.code()))

            return ReportDeviceFirmwareVersionResponse(null)
        } catch (ex: Exception) {
            return ReportDeviceFirmwareVersionResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, ex.message))
        }
    }

    suspend fun registerUserDevice(mobileInfo: MobileDeviceInfo) : AddMobileDeviceResponse {
        val authToken = (m_userData ?: return AddMobileDeviceResponse(
            BluIDSDKError(BluIDSDKErrorType.LOGIN_EXPIRED), null)).accessToken

        val token = "Bearer $authToken"

        // Values are nullable so that a missing push token or model is passed through rather than
        // rejected here.
        val data = HashMap<String, String?>()
        data["DeviceModel"] = mobileInfo.deviceModel
        data["OSVersion"] = mobileInfo.osVersion
        // The OS ID is always this platform constant, not a value from mobileInfo.
        data["sMobileOSId"] = BluSKY_Constants.PLATFORM_GUID
        data["PushNotificationToken"] = mobileInfo.firebaseToken

        try {
            val response = m_apiClient.addMobileDevice(token, data)

            if(!response.isSuccessful) return AddMobileDeviceResponse(Utility.getSDKError(response.code()), null)

            return AddMobileDeviceResponse(null, response.body())
        } catch (ex: Exception) {
            return AddMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, ex.message), null)
        }
    }

    suspend fun editMobileDevice(mobileDeviceID: String, firebaseToken: String) : EditMobileDeviceResponse {
        val authToken = (m_userData ?: return EditMobileDeviceResponse(BluIDSDKError(
            BluIDSDKErrorType.LOGIN_EXPIRED))).accessToken

        val token = "Bearer $authToken"

        val data = HashMap<String, String>()
        data["MobileDeviceId"] = mobileDeviceID
        data["sMobileOSId"] = BluSKY_Constants.PLATFORM_GUID
        data["PushNotificationToken"] = firebaseToken

        try {
            val response = m_apiClient.editMobileDevice(token, data)

            // Like the report call, success carries no payload, only a null error.
            if(!response.isSuccessful) return EditMobileDeviceResponse(Utility.getSDKError(response.code()))

            return EditMobileDeviceResponse(null)
        } catch (ex: Exception) {
            return EditMobileDeviceResponse(BluIDSDKError(BluIDSDKErrorType.TIMEOUT, ex.message))
        }
    }

    /**
     * After this, every authenticated call returns LOGIN_EXPIRED until login succeeds again.
     */
    fun clearCache() {
        m_userData = null
        m_userCredentials = null
    }

    /**
     * canonicalFile resolves "..", "." and symlinks, and can throw IOException, which the caller's
     * catch turns into TIMEOUT. The prefix includes a trailing separator, so for base
     * ".../files/fw" the name "a.bin" passes, "../fw2/a" (".../files/fw2/a") fails, and "" (the
     * directory itself) fails.
     */
    private fun isInsideDirectory(directory: File, name: String): Boolean {
        val base = directory.canonicalFile
        val target = File(base, name).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }
}
