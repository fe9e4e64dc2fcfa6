package com.sollarix.core.repository.feature

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import timber.log.Timber

/**
 * Custom live data to use mqtt lifecycle to disconnect and reconnect client.
 */
class HubMessagesLiveData internal constructor(
  private val repository: DefaultFeatureRepository
) : MutableLiveData<Resource<Unit>>() {

  /**
   * Reconnects MQTT whenever the first observer becomes active.
   */
  override fun onActive() {
    super.onActive()
    Timber.d("onActive hit for hub messages live data")
    repository.connectAndSubscribeToMqtt()
  }

  override fun onInactive() {
    super.onInactive()
    Timber.d("onInactive hit for hub message live data")
    // Disconnects once no observer is active (the app went to the background or every observer
    // left); the next activation connects again.
    if (!hasActiveObservers()) {
      repository.disconnectAndUnsubscribeFromMqtt()
    }
  }
}
