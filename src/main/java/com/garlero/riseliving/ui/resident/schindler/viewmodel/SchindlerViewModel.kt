/*
 * Exposes elevator data from SchindlerRepository to the UI as LiveData: terminals, a terminal's
 * detail, its ongoing floors, recent requests and elevator calls. Each method or property getter
 * asks the repository afresh and stores the returned LiveData in the matching public field before
 * returning it. As a result, each field holds the most recently requested stream and stays null
 * until its own call runs.
 */
package com.garlero.riseliving.ui.resident.schindler.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.ui.resident.schindler.repository.SchindlerRepository

import javax.inject.Inject

class SchindlerViewModel @Inject constructor(
    private val schindlerRepository: SchindlerRepository
) : ViewModel() {
    // property / accessor forms the callers use
    @JvmName("getRecentElevatorRequestList_k") fun getRecentElevatorRequestList() = recentElevatorRequestList
    @JvmName("getTerminalList_k") fun getTerminalList() = terminalList
    var mutableTerminalDetailLiveData: MutableLiveData<TerminalDetailResponse>? = null
    var mutableOnGoinngFloorLiveData: MutableLiveData<FloorResponse>? = null
    var mutableTerminalLiveData: MutableLiveData<TerminalResponse>? = null
    var mutableRecentElevatorLiveData: MutableLiveData<RecentElevatorResponse>? = null
    var mutableCallElevatorLiveData: MutableLiveData<CallElevatorResponse>? = null

    /**
     * Computed on every read, not cached: each access fetches again and overwrites
     * mutableTerminalLiveData, and observers of an earlier LiveData are not moved to the new one.
     */
    val terminalList: MutableLiveData<TerminalResponse>?
        get() {
            mutableTerminalLiveData = schindlerRepository.getTerminalList()
            return mutableTerminalLiveData
        }

    fun getOnGoingFloorList(terminalId: String): MutableLiveData<FloorResponse>? {
        mutableOnGoinngFloorLiveData = schindlerRepository.getOnGoingFloorList(terminalId)
        return mutableOnGoinngFloorLiveData
    }

    val recentElevatorRequestList: MutableLiveData<RecentElevatorResponse>?
        get() {
            mutableRecentElevatorLiveData = schindlerRepository.getRecentElevatorRequest()
            return mutableRecentElevatorLiveData
        }

    fun callElevatorRequest(callElevatorRequest: CallElevatorRequest): MutableLiveData<CallElevatorResponse>? {
        mutableCallElevatorLiveData = schindlerRepository.callElevator(callElevatorRequest)
        return mutableCallElevatorLiveData
    }

    fun getTerminalDetail(terminalId: String): MutableLiveData<TerminalDetailResponse>? {
        mutableTerminalDetailLiveData = schindlerRepository.getTerminalDetail(terminalId)
        return mutableTerminalDetailLiveData
    }
}
