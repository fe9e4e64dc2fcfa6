/*
 * Sets up and tears down the Proxy SDK for the app. initializeSDK builds the theme, notification
 * and config objects, calls ProxySDK.init, then clears a flag. After that, init runs again only
 * when the SDK reports itself uninitialized and a proxy app id exists, or after
 * updateSDKInitializer sets the flag again. stopScanService and logout act only when
 * isUserAuthenticated is true, and checkProxyIntegration stops scanning for non-proxy properties.
 * All SDK work is skipped below Android M.
 */
package com.garlero.riseliving.ui.resident.automation.proxy

import android.content.Context
import android.os.Build
import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.ProxySDKConfig
import co.rallaro.sdk.ProxySDKEnv
import co.rallaro.sdk.ProxySDKUITheme
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.services.NotificationInfo
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.SingletonHolder
import timber.log.Timber

/**
 * The constructor is private and handed to the SingletonHolder companion, so instances are
 * obtained only through it.
 */
class ProxyHelper private constructor(
    val context: Context
) {
    /**
     * Starts true, so the first initializeSDK call on Android M or later initializes even without
     * a proxy app id.
     */
    private var isSdkNeedToInitialized = true
    companion object : SingletonHolder<ProxyHelper, Context>(::ProxyHelper) {
        /**
         * Separate ids let the SDK's geofence, foreground-service and app notifications coexist
         * instead of replacing one another.
         */
        const val GEO_FENCE_NOTIFICATION_ID = 9998
        const val FOREGROUND_SERVICE_NOTIFICATION_ID = 9997
        const val APP_NOTIFICATION_ID = 9996
    }

    /**
     * Initializes the Proxy SDK when it is flagged for initialization, or when it is not yet
     * initialized and a proxy app id is available.
     */
    fun initializeSDK(dataManager: DataManager) {
        Timber.d("ProxyHelper - initializeSDK - proxyAppId exist: ${!dataManager.getProxyAppId().isNullOrEmpty()}, isSdkNeedToInitialized: $isSdkNeedToInitialized")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Examples: with the flag true, init always runs. With the flag false and the SDK
            // already initialized, it is skipped. With the flag false, the SDK uninitialized and
            // an empty app id, it is also skipped.
            if (isSdkNeedToInitialized || (!ProxySDK.getInitStatus() && !dataManager.getProxyAppId().isNullOrEmpty())) {
                Timber.d("ProxyHelper - initializeSDK - initialization started, proxyAppId exist: ${!dataManager.getProxyAppId().isNullOrEmpty()}")
                val uiTheme = ProxySDKUITheme.Builder()
                    .setProxySDKUIThemeMode(ProxySDKUITheme.ProxySDKUIThemeMode.BRANDED)
                    .setColor(R.color.colorPrimary)
                    .build()
                val notificationInfo = NotificationInfo.Builder()
                    .setSmallIcon(R.drawable.ic_push_notification)
                    .setTitle(context.resources.getString(R.string.app_name))
                    .setText(context.resources.getString(R.string.background_service_msg))
                    .setLauncherActivity(LaunchActivity::class.java)
                    .setColor(FlavorUtil.getNotificationIconColorRes())
                    .setGeoFenceNotificationId(GEO_FENCE_NOTIFICATION_ID)
                    .setForegroundServiceNotificationId(FOREGROUND_SERVICE_NOTIFICATION_ID)
                    .setAppNotificationId(APP_NOTIFICATION_ID)
                    .setNotificationChannelName(context.resources.getString(R.string.app_name))
                    .build()

                // The config below selects ProxySDKEnv.LOCAL, and this line sets that
                // environment's base url from the proxy_api_base_url resource before the config is
                // built.
                ProxySDKEnv.setLocalBaseUrl(context.resources.getString(R.string.proxy_api_base_url))
                val proxySDKConfig = ProxySDKConfig.Builder()
                    .setEnv(ProxySDKEnv.LOCAL)
                    .setAppId("YOUR_PROXY_APP_ID")
                    .setClientId(dataManager.getProxyAppId() ?: "YOUR_PROXY_CLIENT_ID")
                    .setDefaultNotificationInfo(notificationInfo)
                    .setFileLoggingEnabled(true)
                    .setFileLogUploadingEnabled(true)
                    .setFileLogUploadingDomains(listOf("proxy.com"))
                    .setFileLogUploadingUsers(listOf(dataManager.getUserEmail().toString()))
                    .setUnlockAutoDisabled(false)
                    .setUITheme(uiTheme)
                    .build()

                ProxySDK.init(context, proxySDKConfig)
                // Enables the SDK's signal setting right after each init call.
                ProxySDK.getSignalEnabledSetting().set(true)
                // Cleared only after init runs; below M, or when the condition fails, the flag
                // keeps its value.
                isSdkNeedToInitialized = false
            }
        }
    }

    /**
     * Stops geofencing and BLE services only when authenticated. Any exception is logged and
     * swallowed, so callers carry on.
     */
    fun stopScanService() {
        try {
            if (isUserAuthenticated()) {
                Timber.d("ProxyHelper - logout - Stopping all the Proxy component and logging out.")
                ProxySDK.stopGeoFencesService()
                ProxySDK.unbindBleServices(context)
                ProxySDK.stopBleServices(context)
            }
        } catch (e: Exception) {
            Timber.d("ProxyHelper - logout - exception: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Stops scanning, clears SDK caches and requests token revocation. The revoke outcome only
     * reaches the log, never the caller.
     */
    fun logout() {
        try {
            if (isUserAuthenticated()) {
                stopScanService()
                Timber.d("ProxyHelper - logout - Stopping all the Proxy component and logging out.")
                ProxySDK.invalidateCaches()
                ProxySDK.revokeToken(object : ApiCallback<Void?> {
                    override fun onFailure(t: Throwable) {
                        Timber.d("ProxyHelper - logout - Failed to revoke token: ${t.message}")
                    }

                    override fun onSuccess(response: Void?) {
                        Timber.d("ProxyHelper - logout - Token successfully revoked")
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d("ProxyHelper - logout - exception: ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Short-circuits so ProxySDK is never queried below Android M. It is also false until init has
     * run and the user is authenticated.
     */
    fun isUserAuthenticated(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ProxySDK.getInitStatus() && ProxySDK.isAuth()
    }

    /**
     * Makes the next initializeSDK call on Android M or later run init again, whatever the SDK's
     * current status.
     */
    fun updateSDKInitializer() {
        isSdkNeedToInitialized = true
    }

    /**
     * checkProxyIntegration - Stops the scan service if proxy integration is disabled for the property.
     */
    fun checkProxyIntegration(dbHelper: DBHelper?) {
        // A null dbHelper leaves scanning untouched.
        if (dbHelper != null && (!dbHelper.isProxyProperty()))
            stopScanService()
    }
}
