package com.sollarix.core.repository.feature

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.network.api.CertificateApi
import app.network.api.DeviceApi
import app.network.api.FeatureApi
import com.amazonaws.AmazonClientException
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.google.gson.JsonParser
import com.sollarix.core.R
import com.sollarix.core.livedata.api.ApiEmptyResponse
import com.sollarix.core.livedata.api.ApiErrorResponse
import com.sollarix.core.livedata.api.ApiResponse
import com.sollarix.core.livedata.api.ApiSuccessResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.doorcode.DoorCodeDetail
import com.sollarix.core.model.doorcode.DoorCodeDetailType
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.hub.Hub
import com.sollarix.core.model.mqtt.MqttConnectionStatus
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.request.UpdateFeatureValueBody
import com.sollarix.core.service.response.DeviceResponse
import com.sollarix.core.service.response.FeatureResponse
import app.storage.CryptoUtils
import com.sollarix.core.repository.device.DeviceDao
import app.doorcode.DoorCodeDetailDao
import app.concurrent.ExecutorProvider
import hub.HubDao
import app.resource.NetworkBoundResource
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * The default implementation of the [FeatureRepository] interface.  It encapsulates the specific
 * logic needed to get resource access for a particular [Feature] instance.
 */
class DefaultFeatureRepository @Inject constructor(
    private val context: Context,
    private val deviceDao: DeviceDao,
    private val doorCodeDetailDao: DoorCodeDetailDao,
    private val featureDao: FeatureDao,
    private val hubDao: HubDao,
    private val unitRepository: UnitRepository,
    private val certificateService: CertificateApi,
    private val deviceService: DeviceApi,
    private val featureService: FeatureApi,
    private val executorProvider: ExecutorProvider,
    @Named("featureRepositorySharedPreferences")
    private val featureRepositorySharedPreferences: SharedPreferences,
    @Named("featureRepositoryDeviceConnectionStatusLiveData")
    private val featureRepositoryMqttConnectionStatusLiveData: MutableLiveData<Resource<MqttConnectionStatus>>
) : FeatureRepository {

    // `topicsSubscribed` holds whether or not we've subscribed to the mqtt topics.
    // `managerConnected` holds whether or not the AWSIotMqttManager connection is open.
    private var topicsSubscribed = false
    private var managerConnected = false
    /**
     * The client id is fixed per install from getSollarixDeviceIdentifier, so every connection from
     * this install uses the same client id.
     */
    private val mqttManager: AWSIotMqttManager by lazy {
        AWSIotMqttManager(
            "mobile_${getSollarixDeviceIdentifier()}",
            context.getString(R.string.aws_iot_endpoint_url)
        )
    }

    /**
     * Created lazily because HubMessagesLiveData takes this repository, which is only fully built
     * after the constructor.
     */
    private val mqttLiveData: MutableLiveData<Resource<Unit>> by lazy {
        HubMessagesLiveData(this)
    }

    private lateinit var featureTopicUrl: String
    private lateinit var hubTopicUrl: String
    private lateinit var doorCodeTopicUrl: String

    /**
     * Connects the mqtt manager to aws iot if it isn't connected yet and a keystore is present.
     */
    internal fun connectAndSubscribeToMqtt() {
        // Skips connecting while managerConnected is true. The flag is set only on the Connected
        // status, so calls made during Connecting still connect again.
        if (!managerConnected) {
            // Without a stored keystore nothing happens here; the certificate fetch calls this
            // again once credentials are saved.
            if (CryptoUtils.awsKeystoreIsPresent(context)) {
                mqttManager.connect(
                    CryptoUtils.loadKeystore(context)
                ) { status, throwable ->
                    onMqttStatusChanged(
                        status,
                        throwable
                    )
                }
            }
        }
    }

    private fun toConnectionStatus(status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus): MqttConnectionStatus {
        // Reconnecting is reported the same as Connecting.
        return when (status) {
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected ->
                MqttConnectionStatus.CONNECTED

            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting,
            AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting ->
                MqttConnectionStatus.CONNECTING

            else ->
                MqttConnectionStatus.NOT_CONNECTED
        }
    }

    private fun onMqttStatusChanged(
        status: AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus,
        e: Throwable?
    ) {
        // Every status change is published, including the Connected one that leads to subscribing
        // below; Reconnecting is reported as CONNECTING.
        featureRepositoryMqttConnectionStatusLiveData.postValue(Resource.success(toConnectionStatus(status)))

        // Subscriptions are made on every Connected status; the three topic urls must already be
        // set by subscribeToFeatureUpdatesForCurrentUnit, or reading the lateinit fields throws.
        if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
            // We mark the manager as connected, then subscribe to each of the topics
            // using our mqttManager.
            managerConnected = true
            Timber.d("Connected! Subscribing to topics.")

            Timber.d("Feature topic url is $featureTopicUrl")
            Timber.d("Hub topic url is $hubTopicUrl")
            Timber.d("Door code topic url is $doorCodeTopicUrl")

            mqttManager.subscribeToTopic(
                featureTopicUrl,
                AWSIotMqttQos.QOS1
            ) { topic, data ->
                handleFeatureMessage(topic, data)
            }

            mqttManager.subscribeToTopic(
                hubTopicUrl,
                AWSIotMqttQos.QOS1
            ) { topic, data ->
                handleHubMessage(topic, data)
            }

            mqttManager.subscribeToTopic(
                doorCodeTopicUrl,
                AWSIotMqttQos.QOS1
            ) { topic, data ->
                handleDoorCodeMessage(topic, data)
            }

            // topicsSubscribed tells disconnectAndUnsubscribeFromMqtt that an unsubscribe is
            // needed before disconnecting.
            topicsSubscribed = true
            mqttLiveData.postValue(Resource.success(null))
        } else {
            // Any status other than "connected": upgrade the certificate if needed, log the
            // status and post an error.
            val mqttCertificateVersion = featureRepositorySharedPreferences.getInt(
                MQTT_CERTIFICATE_VERSION, -1
            )

            // If the AWSIotMqttManager is trying to reconnect but our mqtt certificate version is
            // still below version 1, we need to pull new certificates.
            if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting &&
                mqttCertificateVersion < 1
            ) {
                Timber.d("Upgrading certificate to version 1")
                featureRepositorySharedPreferences.edit().putInt(MQTT_CERTIFICATE_VERSION, 1).apply()
                executorProvider.networkIO().execute {
                    fetchDeviceCertificate()
                }
            }
            Timber.d("Connection status: %s", status.toString())
            e?.let {
                Timber.d("Message: %s", it.toString())
            }
            mqttLiveData.postValue(
                Resource.error(
                    e?.toString(),
                    null,
                    SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            )

        }
    }

    private fun saveDeviceResponse(response: DeviceResponse) {
        // Save the device before saving its features.
        deviceDao.saveDevice(Device(response))
        response.features.forEach{ featureResponse ->
            saveFeatureResponse(featureResponse)
        }
    }

    private fun saveFeatureResponse(response: FeatureResponse) {
        // The stored feature is passed along so Feature can carry values from it when building the
        // new row; it is null for a new feature.
        val oldFeature = featureDao.getFeature(response.id)
        featureDao.saveFeature(Feature(response, oldFeature))
    }

    /**
     * This is the callback that gets invoked whenever we receive a message from the feature topic.
     * This parses the message into two values, the id of the feature, and its associated value.
     * This will ensure that the new value is stored in the feature instance associated with the
     * given id.
     *
     * @param topic This is the topic that the message was delivered on
     * @param data This is the JSON message delivered on the topic
     */
    private fun handleFeatureMessage(topic: String, data: ByteArray) {
        // asJsonObject throws for a message that is not a JSON object, so the elvis return does
        // not cover that case; the throw happens inside the subscription callback.
        val jsonData = JsonParser().parse(data.toString(Charsets.UTF_8)).asJsonObject ?: return

        Timber.d("Feature topic message: $jsonData")

        if (jsonData.has("featureId") && jsonData.has("featureValue")) {
            val featureId = jsonData["featureId"].asLong
            // A feature message for this id is the device's acknowledgement, so the pending
            // timeout is cancelled before the value is stored; otherwise the later refresh could
            // overwrite the acknowledged value.
            val existingFeatureRunnable = timeoutRunnables[featureId]
            if (existingFeatureRunnable != null) {
                timeoutRunnables.remove(featureId)
                timeoutHandler.removeCallbacks(existingFeatureRunnable)
            }
            featureDao.setValue(featureId, jsonData["featureValue"].asFloat)
        }
    }

    private fun handleHubMessage(topic: String, data: ByteArray) {
        val jsonData = JsonParser().parse(data.toString(Charsets.UTF_8)).asJsonObject ?: return

        Timber.d("Hub topic message: $jsonData")

        // A message missing any of these fields is dropped without a log.
        if (
            jsonData.has("id") &&
            jsonData.has("serialNumber") &&
            jsonData.has("unit") &&
            jsonData.has("online")
        ) {
            hubDao.insertIfMissing(
                Hub(
                    id = jsonData["id"].asLong,
                    serialNumber = jsonData["serialNumber"].asString,
                    unit = jsonData["unit"].asLong,
                    online = jsonData["online"].asBoolean
                )
            )
        }
    }

    private fun handleDoorCodeMessage(topic: String, data: ByteArray) {
        val jsonData = JsonParser().parse(data.toString(Charsets.UTF_8)).asJsonObject ?: return

        // The message carries the pin code, so its content is not logged.
        Timber.d("Door code topic message received")

        if (
            jsonData.has("id") &&
            jsonData.has("deviceId") &&
            jsonData.has("unitId") &&
            jsonData.has("pinCode") &&
            jsonData.has("isCodeSet") &&
            jsonData.has("type")
        ) {
            doorCodeDetailDao.upsert(
                DoorCodeDetail(
                    id = jsonData["id"].asLong,
                    deviceId = jsonData["deviceId"].asLong,
                    unitId = jsonData["unitId"].asLong,
                    pinCode = jsonData["pinCode"].asString,
                    isCodeSet = jsonData["isCodeSet"].asBoolean,
                    type = DoorCodeDetailType.values().find {
                        // An unknown or new type string maps to UNKNOWN rather than failing the
                        // whole message.
                        it.doorCodeDetailTypeString == jsonData["type"].asString
                    } ?: DoorCodeDetailType.UNKNOWN
                )
            )
        }
    }

    /**
     * Returns a [LiveData] instance that can be observed for the feature with the given id.
     *
     * @param featureId The id of the feature
     *
     * @return A [LiveData] instance that wraps a [Resource] containing the selected [Feature]
     * instance.
     */
    override fun getFeature(featureId: Long): LiveData<Resource<Feature>> {
        return object : NetworkBoundResource<Feature, FeatureResponse>(
            executorProvider
        ) {
            override fun saveCallResult(item: FeatureResponse) {
                saveFeatureResponse(item)
            }

            override fun shouldFetch(data: Feature?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<FeatureResponse>> {
                return featureService.getFeatureLive(featureId)
            }

            override fun loadFromDb(): LiveData<Feature> {
                return featureDao.observeFeature(featureId)
            }
        }.asLiveData()
    }

    /**
     * Returns a [LiveData] instance that can be observed for features from the device with the
     * specified id.
     *
     * @param deviceId The id of the device whose features will be refreshed.
     *
     * @return A [LiveData] instance that wraps a [Resource] containing the list of [Feature]
     * instances.
     */
    override fun getFeaturesForDevice(deviceId: Long): LiveData<Resource<List<Feature>>> {
        return object : NetworkBoundResource<List<Feature>, DeviceResponse>(
            executorProvider
        ) {
            override fun saveCallResult(item: DeviceResponse) {
                saveDeviceResponse(item)
            }

            override fun shouldFetch(data: List<Feature>?): Boolean {
                // Always get the latest features.
                return true
            }

            override fun createCall(): LiveData<ApiResponse<DeviceResponse>> {
                return deviceService.getDeviceLive(deviceId)
            }

            override fun loadFromDb(): LiveData<List<Feature>> {
                return featureDao.observeFeatures(deviceId)
            }
        }.asLiveData()
    }

    /**
     * Gets the generated identifier for this sollarix device.  This will be a randomly generated
     * value that will be unique for this application install.  If the identifier has not yet been
     * generated, a randomly generated value will be stored in
     * [featureRepositorySharedPreferences].
     *
     * @return An [String] value representing the identifier for this device
     */
    override fun getSollarixDeviceIdentifier(): String {
        // The id is generated once and stored only when the key is absent, so later calls return
        // the same value. apply writes asynchronously, but the in-memory preferences already hold
        // the value for the next read.
        val clientId = featureRepositorySharedPreferences.getString(IOT_CLIENT_ID, null) ?: UUID.randomUUID().toString()
        if (!featureRepositorySharedPreferences.contains(IOT_CLIENT_ID)) {
            featureRepositorySharedPreferences
                .edit()
                .putString(IOT_CLIENT_ID, clientId)
                .apply()
        }
        return clientId
    }

    override fun getMqttConnectionStatus(): LiveData<Resource<MqttConnectionStatus>> {
        return featureRepositoryMqttConnectionStatusLiveData
    }

    /**
     * Both handlers need a looper on the constructing thread; building this repository on a thread
     * without one fails at checkNotNull with "myLooper returned null".
     */
    private val timeoutHandler: Handler =
        Handler(checkNotNull(Looper.myLooper()) { "myLooper returned null" })
    private val timeoutRunnables = LongSparseArray<Runnable>()

        /**
         * Replaces any timeout already armed for this feature, so at most one timeout runnable
         * exists per feature id and only the latest oldValue is restored.
         */
        private fun scheduleTimeout(featureId: Long, oldValue: Float?) {
        // Remove the old timeout callback
        val oldCallback = timeoutRunnables[featureId]
        if (oldCallback != null) {
            timeoutRunnables.remove(featureId)
            timeoutHandler.removeCallbacks(oldCallback)
        }

        // Create and post the new timeout callback
        val timeoutCallback = Runnable { onFeatureUpdateTimeout(featureId, oldValue) }
        timeoutRunnables.put(featureId, timeoutCallback)
        timeoutHandler.postDelayed(timeoutCallback, TIMEOUT_DELAY_MS)
    }

    /**
     * The handler runs this on its looper thread; the blocking backend call is moved to the
     * network executor.
     */
    private fun onFeatureUpdateTimeout(featureId: Long, oldValue: Float?) {
        executorProvider.networkIO().execute {
            refreshFeatureFromBackend(featureId, oldValue)
        }
    }

    /**
     * Subscribes to the mqtt topics of the current unit, pulling a fresh certificate first if
     * none is stored.
     *
     * @return A [LiveData] instance that can be observed for the state of the subscription
     */
    override fun subscribeToFeatureUpdatesForCurrentUnit(): LiveData<Resource<Unit>> {
        // We create a dummy live data in which to store our feature-free data. This value will
        // only be populated if we run into errors.
        val dummyFeaturesLiveData: MutableLiveData<Resource<Unit>> = MutableLiveData()
        // Shared by every unit-id emission of this switchMap, so the same unit is not set up
        // twice; it is cleared when the topics change.
        var unitIdLoaded = false
        return Transformations.switchMap(unitRepository.getCurrentUnitId()) { unitId ->
            // Populate the raw data from our resource.
            val rawUnitId: Long? = unitId.data

            // If we weren't successful or this unit is null, just return our dummy live data.
            if (unitId.status != Status.SUCCESS || rawUnitId == null) {
                // A loading status or a null id returns the dummy live data without a value; only
                // an error posts one.
                if (unitId.status == Status.ERROR) {
                    dummyFeaturesLiveData.value = Resource.error(
                        unitId.message,
                        null,
                        unitId.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                    )
                }
                return@switchMap dummyFeaturesLiveData
            }

            val iotEnvironmentPrefix = context.getString(R.string.aws_iot_environment_prefix)
            val newFeatureTopicUrl = "$iotEnvironmentPrefix/mobile/v1/" +
                "unit/$rawUnitId/feature"
            val newHubTopicUrl = "$iotEnvironmentPrefix/mobile/v1/" +
                "unit/$rawUnitId/hub"
            val newDoorCodeTopicUrl = "$iotEnvironmentPrefix/mobile/v1/" +
                "unit/$rawUnitId/door_code"


            // Make sure we switch to the new topic url whatever the connection state
            if (::featureTopicUrl.isInitialized && newFeatureTopicUrl != featureTopicUrl &&
                ::hubTopicUrl.isInitialized && newHubTopicUrl != hubTopicUrl &&
                ::doorCodeTopicUrl.isInitialized && newDoorCodeTopicUrl != doorCodeTopicUrl) {
                unitIdLoaded = false
                disconnectAndUnsubscribeFromMqtt()
            }

            // A repeated emission for an already loaded unit reuses the existing live data without
            // reconnecting.
            if(unitIdLoaded) {
                Timber.d("Unit id loaded already")
                mqttLiveData
            } else {
                Timber.d("Unit id was not loaded, continuing")

                unitIdLoaded = true

                Timber.d("Setting topic url")
                featureTopicUrl = newFeatureTopicUrl
                hubTopicUrl = newHubTopicUrl
                doorCodeTopicUrl = newDoorCodeTopicUrl

                // Re-connect if the mqtt live data already has observers
                if (mqttLiveData.hasObservers()) {
                    connectAndSubscribeToMqtt()
                }

                // With no keystore, a certificate is fetched first; on success it is saved and the
                // connection started, and on any non-success the error goes to the dummy live
                // data.
                if (!CryptoUtils.awsKeystoreIsPresent(context)) {
                    Timber.d("Pulling fresh certificate")
                    Transformations.switchMap(
                        certificateService.getMobileCertificateLive(getSollarixDeviceIdentifier())
                    ) { mobileCertificateResponse ->
                        Timber.d("In the response")
                        when (mobileCertificateResponse) {
                            is ApiSuccessResponse -> {
                                Timber.d("Success, saving and returning features live data")
                                CryptoUtils.saveAwsIotCredentials(
                                    context,
                                    mobileCertificateResponse.body
                                )
                                connectAndSubscribeToMqtt()
                                mqttLiveData
                            }
                            else -> {
                                Timber.d("Error, returning dummy live data")
                                dummyFeaturesLiveData.value = Resource.error(
                                    (mobileCertificateResponse as? ApiErrorResponse)?.errorMessage,
                                    null,
                                    (mobileCertificateResponse as? ApiErrorResponse)?.errorCode
                                        ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                                )
                                dummyFeaturesLiveData
                            }
                        }
                    }
                } else {
                    Timber.d("Using existing certificate from storage")
                    mqttLiveData
                }
            }
        }
    }

    internal fun disconnectAndUnsubscribeFromMqtt() {
        if (topicsSubscribed) {
            // Since we believe we're subscribed to our topics, we need to unsubscribe before we
            // can safely disconnect.
            Timber.d("Un-subscribing from topic")

            // Only the feature and hub topics are unsubscribed here; the door code topic is not.
            // An AmazonClientException is logged and disconnecting still goes ahead.
            try {
                mqttManager.unsubscribeTopic(featureTopicUrl)
                mqttManager.unsubscribeTopic(hubTopicUrl)
            } catch (exception: AmazonClientException) {
                Timber.e(exception, "Error un-subscribing from topics")
            }
            topicsSubscribed = false
        }

        if (managerConnected) {
            Timber.d("Disconnecting from mqtt manager")

            mqttManager.disconnect()
            managerConnected = false
        }
    }

    /**
     * Updates the feature with the given [featureId] to a new [value].
     *
     * @param featureId The id of the feature to update
     * @param value The new value to set for the [Feature]
     *
     * @return A [LiveData] instance that can be observed for the results of the API request
     */
    override fun updateFeatureValue(featureId: Long, value: Float): LiveData<Boolean> {
        val featureUpdateLiveData = MutableLiveData<Boolean>()
        return Transformations.switchMap(
            featureService.updateFeatureValueLive(
                featureId,
                UpdateFeatureValueBody(value)
            )
        ) { response ->
            handleUpdateResponse(featureUpdateLiveData, featureId, value, response)
            featureUpdateLiveData
        }
    }

    /**
     * Updates all features in [featureValuePairList] to their new corresponding values.
     *
     * @param featureValuePairList A list of pairs containing information about the feature to update.
     * Each pair is made up of (identifier, value) each specifying the feature's new state.
     *
     * @return A [LiveData] instance that can be observed for the results of the API request. This
     * value being true will signify that all updates were successful!
     */
    override fun updateFeatureValues(
        featureValuePairList: List<Pair<Long, Float>>
    ): LiveData<Boolean> {
        val featuresUpdateSubscription = MutableLiveData<Boolean>()
        executorProvider.networkIO().execute {
            sendFeatureValues(featureValuePairList, featuresUpdateSubscription)
        }
        return featuresUpdateSubscription
    }

    private val pendingUpdateRunnables = LongSparseArray<Runnable>()
    private val handler = Handler(checkNotNull(Looper.myLooper()) { "myLooper returned null" })

    /**
     * Sets the new value locally and sends it to the backend after [delayMs].  A newer update
     * for the same feature replaces a pending one.
     *
     * @param featureId The id of the feature to update
     * @param value The new value to set for the [Feature]
     * @param delayMs The length of time the request should be delayed
     *
     * @return A [LiveData] instance that can be observed for the results of the API request. A
     * value of true will signify that the update was successful, otherwise false.
     */
    override fun updateFeatureValueDelayed(
        featureId: Long,
        value: Float,
        delayMs: Long
    ): LiveData<Boolean> {
        val featureUpdateLiveData = MutableLiveData<Boolean>()
        executorProvider.diskIO().execute {
            scheduleFeatureUpdate(featureId, value, delayMs, featureUpdateLiveData)
        }
        return featureUpdateLiveData
    }

    private fun scheduleFeatureUpdate(
        featureId: Long,
        value: Float,
        delayMs: Long,
        featureUpdateLiveData: MutableLiveData<Boolean>
    ) {
        // Save the old feature value to be restored upon an error
        val oldFeatureValue = featureDao.getFeature(featureId)?.value

        // Set the value locally, so the ui reflects it
        featureDao.increaseValue(featureId, value)

        // Run this update after the delay
        val updateCallback = Runnable {
            dispatchFeatureUpdate(featureId, value, featureUpdateLiveData, oldFeatureValue)
        }

        // Cancel the old update if there is one
        val oldUpdateCallback = pendingUpdateRunnables[featureId]
        if (oldUpdateCallback != null) {
            pendingUpdateRunnables.remove(featureId)
            handler.removeCallbacks(oldUpdateCallback)
        }

        // Post the new update
        pendingUpdateRunnables.put(featureId, updateCallback)
        // The handler is bound to the looper of the thread that built this repository, while this
        // method runs on the disk executor; postDelayed only queues the runnable, so it still runs
        // on that looper's thread.
        handler.postDelayed(updateCallback, delayMs)
    }

    private fun dispatchFeatureUpdate(
        featureId: Long,
        value: Float,
        featureUpdateLiveData: MutableLiveData<Boolean>,
        oldFeatureValue: Float?
    ) {
        // Remove this runnable from the pending list
        pendingUpdateRunnables.remove(featureId)

        // Send the feature update on an IO thread to not block our main thread
        executorProvider.networkIO().execute {
            sendFeatureUpdateToBackend(featureId, value, featureUpdateLiveData, oldFeatureValue)
        }
    }

    private fun sendFeatureUpdateToBackend(
        featureId: Long,
        value: Float,
        featureUpdateLiveData: MutableLiveData<Boolean>,
        oldFeatureValue: Float?
    ) {
        Timber.d("Attempting to send feature update to backend")
        val update = try {
            featureService.updateFeatureValue(
                featureId,
                UpdateFeatureValueBody(value)
            ).execute()
        } catch (e: Exception) {
            Timber.e(e, "Error updating feature value: ")
            featureUpdateLiveData.postValue(false)
            return
        }

        // Add a timeout, in case the physical device doesn't acknowledge the update
        scheduleTimeout(featureId, oldFeatureValue)

        // If our request was successful we store the new value and report success
        if (update.isSuccessful) {
            featureDao.increaseValue(featureId, value)
            featureUpdateLiveData.postValue(true)
        } else {
            // An error occurred so we need to set our feature back to its old value.
            if (oldFeatureValue != null) {
                featureDao.updateValue(featureId, oldFeatureValue)
            } else {
                featureDao.deleteFeature(featureId)
            }

            Timber.e("Error updating feature value: ${update.errorBody()?.string()}")
            featureUpdateLiveData.postValue(false)
        }
    }

    private fun sendFeatureValues(
        featureValuePairList: List<Pair<Long, Float>>,
        featuresUpdateSubscription: MutableLiveData<Boolean>
    ) {
        // If any updates are unsuccessful, then this will return false once all updates have been
        // called. Default this to true to ensure no false negative results occur
        var updateSuccessful = true
        // Requests are sent one after another and each one is attempted even after a failure; the
        // result is true only if all succeeded, and an empty list gives true.
        featureValuePairList.forEach { pair ->
            try {
                val update =
                    featureService.updateFeatureValue(
                        pair.first,
                        UpdateFeatureValueBody(pair.second)
                    ).execute()

                // We don't want to overwrite an existing false value so we check to make sure
                // we have had no errors so far
                if (updateSuccessful) {
                    updateSuccessful = update.isSuccessful
                }
            } catch (e: Exception) {
                Timber.e(e, "Error updating feature values: ")
                updateSuccessful = false
            }
        }
        featuresUpdateSubscription.postValue(updateSuccessful)
    }

    private fun handleUpdateResponse(
        featureUpdateLiveData: MutableLiveData<Boolean>,
        featureId: Long,
        value: Float,
        response: ApiResponse<Unit>
    ) {
        // Only an empty response counts as success here, since this call returns Unit; a success
        // with a body reports false.
        if (response is ApiEmptyResponse) {
            executorProvider.diskIO().execute {
                val oldFeature = featureDao.getFeature(featureId)
                val oldFeatureValue = oldFeature?.value

                // Update the value locally, so the ui reflects it
                featureDao.increaseValue(featureId, value)

                // Add a timeout, in case the physical device doesn't acknowledge the update
                scheduleTimeout(featureId, oldFeatureValue)

                featureUpdateLiveData.postValue(true)
            }
        } else {
            // Set directly rather than posted, as switchMap runs this on the main thread.
            featureUpdateLiveData.value = false
        }
    }

    /**
     * A network exception here deletes the feature row rather than restoring oldFeatureValue,
     * unlike a failed or empty response, which restores it when present.
     */
    private fun refreshFeatureFromBackend(featureId: Long, oldFeatureValue: Float?) {
        val createCall = try {
            featureService.getFeature(featureId).execute()
        } catch (e: Exception) {
            Timber.e(e, "Error retrieving feature value from backend: ")
            featureDao.deleteFeature(featureId)
            return
        }

        // Get the feature value from the response
        val feature = createCall.body()
        val updatedValue = feature?.value

        // If our request was successful we store the server value, otherwise we revert to the
        // old value
        if (createCall.isSuccessful && updatedValue != null) {
            featureDao.updateValue(featureId, updatedValue)
        } else {
            // An error occurred so we need to set our feature back to its old value.
            Timber.e("Error retrieving feature value from backend, using stored old value")

            if (oldFeatureValue != null) {
                featureDao.updateValue(featureId, oldFeatureValue)
            } else {
                featureDao.deleteFeature(featureId)
            }
        }
    }

    /**
     * Uses the [certificateService] and the device's SOLLARIX identifier to fetch a new AWS IoT
     * certificate.  Any stored credentials are deleted, the new ones are saved with
     * [CryptoUtils.saveAwsIotCredentials], then [connectAndSubscribeToMqtt] is called.
     */
    private fun fetchDeviceCertificate() {
        // A network exception ends the upgrade without retrying, while the stored version already
        // reads 1.
        val getMobileCertificateCall = try {
            certificateService.getMobileCertificate(getSollarixDeviceIdentifier())
                .execute()
        } catch (e: Exception) {
            Timber.e("Failed to get device certificate.")
            return
        }

        // Load the certificate returned from the network call.
        val apiCertificate = getMobileCertificateCall.body()

        // If the request was successful and our value is not null, store it and connect
        if (getMobileCertificateCall.isSuccessful && apiCertificate != null) {
            // Existing credentials are deleted before the new ones are saved.
            if (CryptoUtils.awsKeystoreIsPresent(context)) {
                // Delete the old credentials before saving the new ones.
                CryptoUtils.deleteAwsIotCredentials(context)
            }

            // Save the new credentials on disk.
            CryptoUtils.saveAwsIotCredentials(context, apiCertificate)

            // Connecting again uses the newly saved keystore when managerConnected is false.
            connectAndSubscribeToMqtt()
        } else {
            Timber.e("Failed to get device certificate.")
        }
    }

    companion object {
        /**
         * Ten seconds to wait for a device acknowledgement before reloading the value from the
         * backend.
         */
        private const val TIMEOUT_DELAY_MS = 10_000L
        private const val MQTT_CERTIFICATE_VERSION = "mqttCertificateVersion"
        private const val IOT_CLIENT_ID = "iotClientId"
    }
}
