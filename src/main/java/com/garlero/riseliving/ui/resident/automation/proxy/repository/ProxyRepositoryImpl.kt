/*
 * Connects the app to a proxy access SDK: it fetches the SDK app id from the resident server and
 * initializes the SDK, reads the organization of the user's card, starts and stops BLE services,
 * sends unlock commands and builds a support email. Events from the SDK's advertiser and scanner
 * listeners all go into one shared flow. getPresenceFlow narrows that flow to presence events, and
 * getPresenceListFlow folds those into the sorted reader list kept in proxyReaderList.
 * startScanService does nothing until getProxyCardInfo has stored an org name and the user is
 * authenticated. Access results are saved through the injected access log repository.
 */
package com.garlero.riseliving.ui.resident.automation.proxy.repository

import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.nfc.NfcAdapter
import android.os.Build
import android.text.format.DateFormat
import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.api.Presence
import co.rallaro.sdk.api.User
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.ui.AuthActivity
import co.rallaro.sdk.util.EmailUtil
import com.garlero.riseliving.R
import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository
import com.garlero.riseliving.ui.resident.automation.proxy.ProxyHelper
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyConfigResponse
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxyReaderPresenceInfo
import com.garlero.riseliving.ui.resident.automation.proxy.model.ProxySampleEvent
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

class ProxyRepositoryImpl @Inject constructor(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val dataManager: DataManager,
    private val accessLogRepo: IAccessLogRepository
) : IProxyRepository {

    /**
     * Shared mutable state: every collection of getPresenceListFlow edits and emits this same list
     * instance, so readers found earlier stay in it across collections.
     */
    val proxyReaderList = arrayListOf<ProxyReaderPresenceInfo>()
    /**
     * Every event of the BLE services is kept for the collector, in order (the SDK reports an unlock
     * and what follows it at once); a new collector gets the latest one. getPresenceFlow drops every
     * non-presence event.
     */
    private val bleEventsFlow = MutableSharedFlow<ProxySampleEvent>(replay = 1, extraBufferCapacity = 64)

    override fun isUserAuthenticated(): Boolean {
        return ProxyHelper.getInstance(context.applicationContext).isUserAuthenticated()
    }

    override suspend fun isSignalEnabled(): Boolean {
        return ProxySDK.getSignalEnabledSetting().get()
    }

    /**
     * Builds the intent for the SDK's sign-in screen, prefilling the stored user email and passing
     * the app name, the icon resource id and a flag asking for background location permission, all
     * under fixed string keys.
     */
    override fun getAuthIntent(): Intent {
        val authIntent = Intent(context, AuthActivity::class.java)
        authIntent.putExtra("co.rallaro.sdk.auth.email", dataManager.getUserEmail())
        authIntent.putExtra("co.rallaro.sdk.auth.appname", context.resources.getString(R.string.app_name))
        authIntent.putExtra("co.rallaro.sdk.auth.appicon", R.drawable.icon)
        authIntent.putExtra("co.rallaro.sdk.auth.bg_location_permission", true)
        return authIntent
    }

    override suspend fun getProxyAppId(): Result<ProxyConfigResponse> {
        return try {
            // If the call returns something other than ProxyConfigResponse, the cast throws and
            // the catch below turns it into a Failure.
            val response = processNetworkCall(context, serverResidentAPI.getProxyConfig()) as ProxyConfigResponse
            val appId = response.configData?.appId

            // A null or empty app id counts as failure; the server's msg is preferred over the
            // generic text.
            if (appId.isNullOrEmpty()) {
                val errorMessage = response.msg
                    ?: context.resources.getString(R.string.common_something_went_wrong)
                return Result.Failure(Exception(errorMessage))
            } else {
                ProxyHelper.getInstance(context).updateSDKInitializer()
                // The id must be stored before initializeProxySdk runs, since that method reads it
                // back from dataManager and skips initialization when it is empty.
                dataManager.setProxyAppId(response.configData?.appId)
                initializeProxySdk()

                Result.Success(response)
            }
        } catch (e: Exception) {
            val errorMessage = e.message
                ?: context.resources.getString(R.string.common_something_went_wrong)
            Result.Failure(Exception(errorMessage))
        }
    }

    override suspend fun getProxyCardInfo(): Result<String> = try {
        // Bridges the SDK callback into a suspend call; each branch of onSuccess and onFailure
        // resumes the continuation exactly once.
        suspendCoroutine<Result<String>> { continuation ->
            val cardInfoCallback: ApiCallback<User> =
                object : ApiCallback<User> {
                    override fun onSuccess(user: User) {
                        if (user.cards.isNullOrEmpty()) {
                            publishProxyCardError(continuation, context.resources.getString(R.string.mka_proxy_no_card))
                        } else {
                            // Only the first card is read; with two cards, the first card's org
                            // name wins.
                            val cardName = user.cards.firstOrNull()?.details?.org?.name

                            if (cardName.isNullOrEmpty()) {
                                publishProxyCardError(continuation, context.resources.getString(R.string.mka_proxy_card_failed))
                            } else {
                                dataManager.setProxyOrgName(cardName)
                                // The value returned is read back from dataManager after storing,
                                // falling back to the not-set text if it comes back null.
                                val proxyOrgName = dataManager.getProxyOrgName()
                                    ?: context.resources.getString(R.string.mka_not_set)

                                continuation.resume(Result.Success(proxyOrgName))
                            }
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        val errorMessage = throwable.message
                            ?: context.resources.getString(R.string.common_something_went_wrong)
                        continuation.resume(Result.Failure(Exception(errorMessage)))
                    }
                }

            ProxySDK.getUserWithLegacyCard(cardInfoCallback)
        }
    }
    catch (e: Exception) {
        val errorMessage = e.message
            ?: context.resources.getString(R.string.common_something_went_wrong)
        Result.Failure(Exception(errorMessage))
    }


    override suspend fun getPresenceListFlow(): Flow<ArrayList<ProxyReaderPresenceInfo>> = flow {
        Timber.d("ProxyRepositoryImpl - getPresenceListFlow - Starting, proxyReaderList: $proxyReaderList")
        // bleEventsFlow is a shared flow, so this collect never completes. The returned flow runs
        // until its collector is cancelled.
        getPresenceFlow().collect { event ->
            // The model keeps the reader's id (the target's, else the presence's own) and name.
            val readerInfo = ProxyReaderPresenceInfo().apply {
                deviceId = event.presence.target?.id ?: event.presence.id
                deviceName = event.presence.name()
            }
            // Replace any earlier entry of the same reader, keeping the list ordered by device
            proxyReaderList.removeIf { it.deviceId == readerInfo.deviceId }
            proxyReaderList.add(readerInfo)
            // Example: with readers [A, C] stored, a new event for C replaces C and gives [A, C];
            // an event for B then gives [A, B, C].
            proxyReaderList.sortBy { it.deviceId }

            // The same list object is emitted each time, not a copy.
            emit(proxyReaderList)
        }
    }

    // Passes on only the presence events of the BLE services; an unlock token written is logged as an access
    @Suppress("UNCHECKED_CAST")
    suspend fun getPresenceFlow(): Flow<ProxySampleEvent.PresenceEvent> = flow {
        Timber.d("ProxyRepositoryImpl - getPresenceFlow - Starting")
        // PresenceFlowCollector gets this repository and the downstream collector, widened to
        // FlowCollector<Any?> by an unchecked cast, so it can both emit events and log accesses.
        bleEventsFlow.collect(PresenceFlowCollector(this@ProxyRepositoryImpl, this as FlowCollector<Any?>))
    }

    override fun startScanService() {
        // This value is only logged; the condition below queries the SDK again.
        val isBleServiceRunning = ProxySDK.areBleServicesRunning(context)
        Timber.d("ProxyRepositoryImpl - startScanService - areBleServicesRunning: $isBleServiceRunning")

        // isActive() must be exactly true, so null counts as inactive; already running services
        // are never restarted from here.
        if (dataManager.isActive() == true &&
            !dataManager.getProxyOrgName().isNullOrEmpty() &&
            !ProxySDK.areBleServicesRunning(context) &&
            isUserAuthenticated()
        ) {
            // Both listeners write into bleEventsFlow, advertiser and scanner events in the order
            // they arrive.
            ProxySDK.startBleServices(
                context,
                true,
                BleAdvertiserServiceListenerAdapter {
                    // tryEmit never suspends; once the 64 extra slots are full behind a slow
                    // collector it returns false and the event is dropped, while with no collector
                    // only the latest event is kept for replay.
                    bleEventsFlow.tryEmit(it)
                },
                BleScannerServiceListenerAdapter {
                    bleEventsFlow.tryEmit(it)
                }
            )
        }
    }

    override fun unregisterListener() {
        ProxySDK.unbindBleServices(context)
    }

    override fun initializeProxySdk() {
        // Until an app id is stored, for example before getProxyAppId has first succeeded, this
        // call does nothing.
        if (!dataManager.getProxyAppId().isNullOrEmpty()) {
            ProxyHelper.getInstance(context.applicationContext).initializeSDK(dataManager)
        }
    }

    override fun unlockReader(openProxyDoor: ProxyReaderPresenceInfo) {
        Timber.d("ProxyRepositoryImpl - unlockReader - presenceId: ${openProxyDoor.deviceId}")
        // deviceId holds the target id, or else the presence id, as built in getPresenceListFlow.
        ProxySDK.sendPresenceCommand(openProxyDoor.deviceId, "unlock")
    }

    /**
     * Collects a timestamp with time zone, the device and build, the app version, location,
     * Bluetooth, scanning, signalling, NFC and org name into one text body, then returns the
     * labeled email intents the SDK utility builds.
     */
    override fun getFeedbackIntent(): MutableList<LabeledIntent> {
        var emailBody = context.resources.getString(R.string.mka_proxy_logs)
        emailBody += "\n" + context.resources.getString(R.string.common_date) +
                ": " + DateFormat.format("yyyy-MM-dd HH:mm:ss", Date()) + " ${TimeZone.getDefault().id}"

        // Parentheses and semicolons are removed, so a model of "Pixel (5);" becomes "Pixel 5".
        val manufacturer = android.os.Build.MODEL.replace("([();])".toRegex(), "")
        val apiVersion = android.os.Build.VERSION.SDK_INT
        val apiVersionName = android.os.Build.VERSION.RELEASE
        val buildId = android.os.Build.ID
        val android = "Android $manufacturer Version $apiVersion $apiVersionName (Build $buildId)"
        emailBody += "\n" + context.resources.getString(R.string.common_device) + ": $android"

        val appVersionName = context.resources.getString(R.string.common_app_version)
        emailBody += "\n" +
                "$appVersionName: node Version 22.02.200 (Build com.garlero.nodeliving:600848)"

        // True only when the client state equals LOCATION_SERVICES_NOT_ENABLED; the location line
        // then shows off, and any other state, including null, shows on.
        val isLocationServiceEnabled = ProxySDK.getRxBleClientState()?.equals(
            ProxySDK.RxBleClientState.LOCATION_SERVICES_NOT_ENABLED.name
        ) == true
        val isProxyScanEnabled = ProxySDK.isBleScannerRunning(context)
        val isProxyAdvertiseEnabled = ProxySDK.isBleAdvertiserRunning(context)
        val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)
        // A device without NFC hardware gives a null adapter and is reported as off.
        val isNfcEnabled = nfcAdapter?.isEnabled ?: false

        emailBody += "\n" + context.resources.getString(R.string.common_location) + ": " +
                context.resources.getString(
                    if (isLocationServiceEnabled) { R.string.common_off }
                    else { R.string.common_on }
                )

        val bluetoothMessage =
            when (ProxySDK.getRxBleClientState()) {
                ProxySDK.RxBleClientState.READY.name -> context.resources.getString(R.string.common_on)
                ProxySDK.RxBleClientState.BLUETOOTH_NOT_ENABLED.name -> context.resources.getString(R.string.common_off)
                else -> ProxySDK.getRxBleClientState().capitalizeFirstCharacter()
            }
        emailBody += "\n" + context.resources.getString(R.string.common_bluetooth) + ": $bluetoothMessage"
        // R.string.scanning serves both as the label and as the running value.
        emailBody += "\n" + context.resources.getString(R.string.scanning) + ": " +
                context.resources.getString(
                    if (isProxyScanEnabled) { R.string.scanning } else { R.string.not_scanning }
                )

        emailBody += "\n" + context.resources.getString(R.string.mka_proxy_signalling) + ": " +
                context.resources.getString(
                    if (isProxyAdvertiseEnabled) { R.string.common_on } else { R.string.common_off }
                )

        emailBody += "\n" + context.resources.getString(R.string.common_nfc) + ": " +
                context.resources.getString(
                    if (isNfcEnabled) { R.string.common_on } else { R.string.common_off }
                )

        emailBody += "\n" + context.resources.getString(R.string.mka_proxy_org_name) + ": " +
                "${dataManager.getProxyOrgName() ?: context.resources.getString(R.string.mka_not_set)}"

        val emailTo = "support@company.example"
        val subject = context.resources.getString(R.string.rise_troubleshooting)
        val packageName = "com.garlero.nodeliving"

        return EmailUtil.getEmailAppsIntent(
            context,
            emailTo,
            subject,
            emailBody,
            packageName
        )
    }

    /**
     * Builds an access log entry with a fixed platform type and the given status, and suspends
     * until the access log repository has saved it.
     */
    suspend fun saveAccessLog(
        status: Boolean,
        presence: Presence? = null
    ) {
        val request = AccessLogRequest().apply {
            this.platformType = 10
            this.status = status

            // Reader details are only attached when a presence is passed; the id follows the same
            // target-else-own-id rule as the reader list.
            presence?.let {
                val readerInfo = AccessLogRequest.ReaderInfo().apply {
                    this.readerId = it.target?.id ?: it.id
                    this.readerName = it.name()
                }

                this.readerInfo = readerInfo
            }
        }

        accessLogRepo.saveAccessLogs(request)
    }

    /**
     * Shared by both card error paths in getProxyCardInfo, resuming the waiting call with a
     * Failure holding the message.
     */
    private fun publishProxyCardError(
        continuation: Continuation<Result<String>>,
        message: String,
    ) {
        continuation.resume(Result.Failure(Exception(message)))
    }
}
