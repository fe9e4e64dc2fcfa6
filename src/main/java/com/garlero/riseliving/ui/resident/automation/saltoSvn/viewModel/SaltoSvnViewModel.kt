/*
 * Hands out LiveData holders for Salto SVN user registration, mkey data, door lists and door
 * opening, backed by SaltoSvnRepository. Each observe method that calls the repository replaces
 * the matching field with the holder the repository returns. Callers should therefore observe the
 * object returned by each call, not a holder read earlier. The state and door-list holders are
 * created once and only returned, so anything that posts into them keeps working with the same
 * instances.
 */
package com.garlero.riseliving.ui.resident.automation.saltoSvn.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoor
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnDoorResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.model.SaltoSvnMKeyDataResponse
import com.garlero.riseliving.ui.resident.automation.saltoSvn.repository.SaltoSvnRepository
import javax.inject.Inject

open class SaltoSvnViewModel @Inject constructor(
    private val saltoSvnRepository: SaltoSvnRepository
) : ViewModel() {

    /**
     * Both stay null until their observe method runs, and each later call points them at a new
     * repository holder.
     */
    var mutableUserRegisterLiveData: MutableLiveData<SaltoSvnMKeyDataResponse>? = null
    var mutableSaltoMkeyLiveData: MutableLiveData<SaltoSvnMKeyDataResponse>? = null

    var mutableSaltoStateLiveData: MutableLiveData<String> = MutableLiveData()
    var mutableSaltoSvnDoorResponseLiveData: MutableLiveData<SaltoSvnDoorResponse> = MutableLiveData()
    var mutableSaltoSvnDoorListLiveData: MutableLiveData<ArrayList<SaltoSvnDoor>> = MutableLiveData()
    var mutableSaltoSvnOpenDoorLiveData: MutableLiveData<SaltoSvnDoorResponse> = MutableLiveData()


    fun observeOnUserRegistration(): MutableLiveData<SaltoSvnMKeyDataResponse> {
        mutableUserRegisterLiveData = saltoSvnRepository.registerUserOnSalto()
        return mutableUserRegisterLiveData as MutableLiveData<SaltoSvnMKeyDataResponse>
    }

    fun observeOnSaltoMkeyData(): MutableLiveData<SaltoSvnMKeyDataResponse> {
        mutableSaltoMkeyLiveData = saltoSvnRepository.getMkeyData()
        return mutableSaltoMkeyLiveData as MutableLiveData<SaltoSvnMKeyDataResponse>
    }

    fun observeOnSaltoDoorResponse(): MutableLiveData<SaltoSvnDoorResponse> {
        // This replaces the holder built at construction, so observers attached to an earlier
        // instance get nothing more through this field.
        mutableSaltoSvnDoorResponseLiveData = saltoSvnRepository.getSaltoSvnDoors()
        return mutableSaltoSvnDoorResponseLiveData
    }

    /**
     * The view model creates this holder and returns it unchanged, and nothing in this class sets
     * a value on it or on the door-list holder.
     */
    fun observeOnSaltoState(): MutableLiveData<String> {
        return mutableSaltoStateLiveData
    }

    fun observeOnSaltoSvnDoorList(): MutableLiveData<ArrayList<SaltoSvnDoor>> {
        return mutableSaltoSvnDoorListLiveData
    }

    /**
     * The door id goes to the repository as given, null included, and each call stores a fresh
     * holder in mutableSaltoSvnOpenDoorLiveData.
     */
    fun observeOnSaltoSvnOpenDoor(doorId: String?): MutableLiveData<SaltoSvnDoorResponse> {
        mutableSaltoSvnOpenDoorLiveData = saltoSvnRepository.openSaltoSvnDoor(doorId)
        return mutableSaltoSvnOpenDoorLiveData
    }


}
