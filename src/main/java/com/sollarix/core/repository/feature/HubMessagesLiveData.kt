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
    // Disconnects only when no observers remain, so one observer leaving doesn't cut others off.
    if (!hasObservers()) {
      repository.disconnectAndUnsubscribeFromMqtt()
    }
  }
}
