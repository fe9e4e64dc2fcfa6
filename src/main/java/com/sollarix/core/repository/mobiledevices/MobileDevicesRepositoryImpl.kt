/*
 * Registers this mobile device's id with the backend, keeping in SharedPreferences the last id
 * sent and whether its registration succeeded, so a repeat call with an already registered id
 * reports success without any request. Each call runs on the background executor and posts to its
 * own new LiveData. Otherwise it gets a bearer token from AuthTokenResolver, logs out a previously
 * confirmed id, stores the new id with the flag cleared, then registers it and sets the flag only
 * after a successful response.
 */
package com.sollarix.core.repository.mobiledevices

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.concurrent.ExecutorProvider
import app.converter.AuthTokenResolver
import app.network.api.MobileDeviceApi
import com.sollarix.core.R
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.repository.auth.AuthPairDao
import com.sollarix.core.service.request.MobileDeviceLogoutBody
import com.sollarix.core.service.request.MobileDeviceRegisterBody
import oauth.OAuthDao
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * Implementation of [MobileDevicesRepository].
 */
class MobileDevicesRepositoryImpl @Inject constructor(
  private val authDao: AuthPairDao,
  private val oAuthDao: OAuthDao,
  private val mobileDevicesService: MobileDeviceApi,
  @Named("mobileDevicesRepositorySharedPreferences")
  private val sharedPreferences: SharedPreferences,
  private val executorProvider: ExecutorProvider
) : MobileDevicesRepository {

  /**
   * Best effort: exceptions and unsuccessful responses are only logged, never reported, so a
   * failed logout does not stop the new registration.
   */
  private fun logoutExistingMobileDevice(jwt: String, mobileDeviceId: String) {
    val logoutDeviceResponse = try {
      mobileDevicesService
          .logoutMobileDevice("Bearer $jwt", MobileDeviceLogoutBody(mobileDeviceId))
          .execute()
    } catch (e: Exception) {
      Timber.e("Error logging out existing mobile device id: ${e.message}")
      return
    }

    if (!logoutDeviceResponse.isSuccessful) {
      Timber.e(
          "Error logging out existing mobile device id: %1s",
          logoutDeviceResponse.errorBody()?.string() ?: "Unknown error"
      )
    }
  }

  override fun registerMobileDevice(context: Context, mobileDeviceId: String):
      LiveData<Resource<Boolean>> {
    val registerMobileDeviceSuccess = MutableLiveData<Resource<Boolean>>()
    val backgroundExecutor = executorProvider.backgroundExecutor()
    backgroundExecutor.execute {
      val existingMobileDeviceId = sharedPreferences.getString("mobileDeviceId", null)
      val mobileDeviceIdRegistered =
          sharedPreferences.getBoolean("mobileDeviceIdRegistered", false)

      // For example, stored id "A" with the flag true and incoming "A" goes straight to success;
      // incoming "B", no stored id, or a false flag all register again.
      if (existingMobileDeviceId == null ||
          !mobileDeviceIdRegistered ||
          mobileDeviceId != existingMobileDeviceId) {

        // Clear registered flag until a registration succeeds
        sharedPreferences.edit().putBoolean("mobileDeviceIdRegistered", false).apply()

        // A null or empty token ends the call with an error, leaving the flag false and the stored
        // id unchanged.
        val response = AuthTokenResolver.getAuthToken(authDao, oAuthDao)
        if (response.isNullOrEmpty()) {
          val errorMessage = "No JWT found to handle authorized request."
          registerMobileDeviceSuccess.postValue(Resource.error(
              errorMessage, false, SollarixErrorCode.UNKNOWN_ERROR_CODE
          ))
        } else {

          // Logout existing mobile device id if there is one
          if (existingMobileDeviceId != null && mobileDeviceIdRegistered) {
            // Only an id confirmed as registered is logged out; a stored but unconfirmed id is
            // simply overwritten.
            logoutExistingMobileDevice(response, existingMobileDeviceId)
          }

          // Save the new device id we're about to register
          sharedPreferences.edit()
              .putString("mobileDeviceId", mobileDeviceId)
              // Clear registered flag until a registration succeeds
              .putBoolean("mobileDeviceIdRegistered", false)
              .apply()

          // The new id is already saved with the flag false, so if this request throws or fails
          // the next call sees an unconfirmed id and retries.
          val mobileDevicesResponse = try {
            mobileDevicesService.registerMobileDevice(
                "Bearer $response",
                MobileDeviceRegisterBody(
                    mobileDeviceId = mobileDeviceId,
                    flavor = context.getString(R.string.mobile_device_flavor)
                )
            ).execute()
          } catch (e: Exception) {
            registerMobileDeviceSuccess.postValue(Resource.error(
                "Error registering mobile device: " + e.message,
                false,
                SollarixErrorCode.UNKNOWN_ERROR_CODE))
            // Leaves only the executor lambda; registerMobileDevice has already returned its
            // LiveData.
            return@execute
          }

          if (!mobileDevicesResponse.isSuccessful) {
            // With no error body the concatenated message ends in the text "null".
            registerMobileDeviceSuccess.postValue(
                Resource.error("Error registering mobile device: " +
                    mobileDevicesResponse.errorBody()?.string(),
                    false,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE))
          } else {
            // Save the fact we successfully registered the device so we don't try
            // and do it again if we don't need to
            sharedPreferences.edit().putBoolean("mobileDeviceIdRegistered", true).apply()
            registerMobileDeviceSuccess.postValue(Resource.success(true))
          }
        }
      } else {
        registerMobileDeviceSuccess.postValue(Resource.success(true))
      }
    }
    // Returned before the background work finishes, so observers first see no value and later the
    // one Resource each path posts.
    return registerMobileDeviceSuccess
  }
}
