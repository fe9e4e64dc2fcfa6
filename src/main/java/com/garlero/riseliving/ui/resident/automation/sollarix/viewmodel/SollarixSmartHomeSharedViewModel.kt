/*
 * Holds the thermostat selection shared between screens: a device id and a LiveData carrying the
 * chosen SollarixRoom, and both are publicly writable.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom
import com.garlero.riseliving.ui.resident.automation.sollarix.repository.ISmartHomeRepository

import javax.inject.Inject

class SollarixSmartHomeSharedViewModel @Inject constructor(
    val context: Application,
    val repo: ISmartHomeRepository
) : AndroidViewModel(context) {

    var thermostatSmartDeviceId: String? = null
    var smartHomeThermostatDeviceLiveData = MutableLiveData<SollarixRoom>()

    fun resetPreviousInstance() {
        // Swaps in a new, empty LiveData, so observers still attached to the old object stop
        // receiving values and must read the property again.
        smartHomeThermostatDeviceLiveData = MutableLiveData()
    }
}
