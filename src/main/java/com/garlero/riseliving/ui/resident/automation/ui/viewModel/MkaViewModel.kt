/*
 * Holds four MutableLiveData channels that screens post to and observe: Bluetooth and location
 * permission, key regeneration, key revocation and mobile-key setup. Each observeOn* method
 * returns the same mutable object, so a caller can both post and observe through it. The fields
 * are vars, so assigning a new LiveData after observers attach leaves those observers on the old
 * instance.
 */
package com.garlero.riseliving.ui.resident.automation.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class MkaViewModel: ViewModel() {
    var mutableBluetoothLocationPermissionLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var mutableMkaKeyRegenerateLiveData: MutableLiveData<String> = MutableLiveData()
    var mutableMkaKeyRevokeLiveData: MutableLiveData<String> = MutableLiveData()
    var mutableMobileKeysSetupLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun observeOnBluetoothLocationPermission():MutableLiveData<Boolean> {
        return mutableBluetoothLocationPermissionLiveData
    }
    fun observeOnMkaKeyRegeneration():MutableLiveData<String> {
        return mutableMkaKeyRegenerateLiveData
    }

    fun observeOnMkaKeyRevoke():MutableLiveData<String> {
        return mutableMkaKeyRevokeLiveData
    }

    fun observeOnMobileKeySetup():MutableLiveData<Boolean> {
        return mutableMobileKeysSetupLiveData
    }
}
