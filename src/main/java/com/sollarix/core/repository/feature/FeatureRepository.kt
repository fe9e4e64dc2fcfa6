package com.sollarix.core.repository.feature

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.mqtt.MqttConnectionStatus

/**
 * Simple state holder for managing features for the current unit. Leverages any
 * network rest services to get or set feature values where required.
 */
interface FeatureRepository {

  fun getFeature(featureId: Long): LiveData<Resource<Feature>>

  fun getFeaturesForDevice(deviceId: Long): LiveData<Resource<List<Feature>>>

  /**
   * Values are floats so one call covers switches, dimmers and similar features alike.
   */
  fun updateFeatureValue(featureId: Long, newValue: Float): LiveData<Boolean>

  /**
   * Waits delayInMillis before sending the new value.
   */
  fun updateFeatureValueDelayed(featureId: Long, newValue: Float, delayInMillis: Long):
      LiveData<Boolean>

  /**
   * Each pair is a feature id and its new value, sent as one batch.
   */
  fun updateFeatureValues(featureValuePairList: List<Pair<Long, Float>>):
      LiveData<Boolean>

  /**
   * Observing the result keeps the MQTT connection alive, since its lifecycle drives connect and
   * disconnect.
   */
  fun subscribeToFeatureUpdatesForCurrentUnit() : LiveData<Resource<Unit>>

  fun getMqttConnectionStatus() : LiveData<Resource<MqttConnectionStatus>>

  fun getSollarixDeviceIdentifier(): String
}
