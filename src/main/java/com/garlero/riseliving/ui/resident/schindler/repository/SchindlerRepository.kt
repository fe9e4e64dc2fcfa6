/*
 * Fetches elevator data from the resident server API and hands each result to the UI as LiveData.
 * Every public fetch builds a Retrofit call, sends it through ApiHelper.enqueueWithRetry, and
 * returns a new MutableLiveData at once. On success the non-null body is posted later. On failure
 * the matching set…ErrorDataValue helper stores an empty response that carries only an error
 * message. Callers therefore must observe the returned instance and tell the outcomes apart by
 * errorMessage. The application context is used only to read the fallback error text.
 */
package com.garlero.riseliving.ui.resident.schindler.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Call

open class SchindlerRepository @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val serverResidentAPI: ServerResidentAPI,
){

    /**
     * Returns before the request finishes, so the LiveData stays empty until a callback fires.
     * Each call starts a fresh request with its own LiveData, and repeated calls are not merged.
     */
    open fun getTerminalList() : MutableLiveData<TerminalResponse> {
        val mutableTerminalLiveData = MutableLiveData<TerminalResponse>()
        val call: Call<TerminalResponse> = serverResidentAPI.getTerminalList()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<TerminalResponse?> {
            override fun onResponse(response: TerminalResponse?) {
                // A null body posts nothing, so observers receive neither data nor an error for
                // that outcome.
                if (response != null) {
                    mutableTerminalLiveData.postValue(response)
                }
            }

            // isRetryOption is ignored here, and every failure reported to this callback becomes
            // an error response. The four fetches below behave the same way.
            override fun onFailure(call: Call<TerminalResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setTerminalErrorDataValue(mutableTerminalLiveData, errorModel?.msg)
            }

        })
        return mutableTerminalLiveData
    }

    /**
     * Same flow as getTerminalList, with terminalId passed to the API unchanged.
     */
    open fun getOnGoingFloorList(terminalId: String): MutableLiveData<FloorResponse> {
        val mutableFloorLiveData = MutableLiveData<FloorResponse>()
        val call: Call<FloorResponse> = serverResidentAPI.getOnGoingFloor(terminalId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<FloorResponse?> {
            override fun onResponse(response: FloorResponse?) {
                if (response != null) {
                    mutableFloorLiveData.postValue(response)
                }
            }

            override fun onFailure(call: Call<FloorResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setOnGoingFloorErrorDataValue(mutableFloorLiveData, errorModel?.msg)
            }

        })
        return mutableFloorLiveData
    }

    /**
     * Same flow as getTerminalList, with no parameters.
     */
    open fun getRecentElevatorRequest() : MutableLiveData<RecentElevatorResponse> {
        val mutableRecentElevatorLiveData = MutableLiveData<RecentElevatorResponse>()
        val call: Call<RecentElevatorResponse> = serverResidentAPI.getRecentElevatorList()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<RecentElevatorResponse?> {
            override fun onResponse(response: RecentElevatorResponse?) {
                if (response != null) {
                    mutableRecentElevatorLiveData.postValue(response)
                }
            }

            override fun onFailure(call: Call<RecentElevatorResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setRecentElevatorErrorDataValue(mutableRecentElevatorLiveData, errorModel?.msg)
            }

        })
        return mutableRecentElevatorLiveData
    }

    /**
     * Sends the request object as given. The caller learns the outcome of the call only through
     * the returned LiveData.
     */
    open fun callElevator(callElevatorRequest: CallElevatorRequest) : MutableLiveData<CallElevatorResponse> {
        val mutableCallElevatorLiveData = MutableLiveData<CallElevatorResponse>()
        val call: Call<CallElevatorResponse> = serverResidentAPI.callElevator(callElevatorRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CallElevatorResponse?> {
            override fun onResponse(response: CallElevatorResponse?) {
                if (response != null) {
                    mutableCallElevatorLiveData.postValue(response)
                }
            }

            override fun onFailure(call: Call<CallElevatorResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setCallElevatorErrorDataValue(mutableCallElevatorLiveData, errorModel?.msg)
            }

        })
        return mutableCallElevatorLiveData
    }

    /**
     * Same flow as getOnGoingFloorList, keyed by terminalId.
     */
    open fun getTerminalDetail(terminalId: String) : MutableLiveData<TerminalDetailResponse> {
        val mutableTerminalDetailLiveData = MutableLiveData<TerminalDetailResponse>()
        val call: Call<TerminalDetailResponse> = serverResidentAPI.getTerminalDetail(terminalId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<TerminalDetailResponse?> {
            override fun onResponse(response: TerminalDetailResponse?) {
                if (response != null) {
                    mutableTerminalDetailLiveData.postValue(response)
                }
            }

            override fun onFailure(call: Call<TerminalDetailResponse?>, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setTerminalDetailErrorDataValue(mutableTerminalDetailLiveData, errorModel?.msg)
            }

        })
        return mutableTerminalDetailLiveData
    }

    /**
     * Turns a failure into a data value: a default TerminalResponse whose errorMessage is msg.
     * When msg is null, for example when errorModel itself was null, the shared fallback string is
     * used instead.
     */
    fun setTerminalErrorDataValue(
        data: MutableLiveData<TerminalResponse>,
        msg: String? = null,
    ) {
        val terminalResponse = TerminalResponse()
        terminalResponse.errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        // Unlike the postValue used on the success path, assigning value updates observers
        // synchronously, and LiveData requires this on the main thread. The failure callback must
        // therefore run there.
        data.value = terminalResponse
    }

    /**
     * Same pattern as setTerminalErrorDataValue, for floor lists.
     */
    fun setOnGoingFloorErrorDataValue(
        data: MutableLiveData<FloorResponse>,
        msg: String? = null,
    ) {
        val floorResponse = FloorResponse()
        floorResponse.errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        data.value = floorResponse
    }

    /**
     * Same pattern as setTerminalErrorDataValue, for recent requests.
     */
    fun setRecentElevatorErrorDataValue(
        data: MutableLiveData<RecentElevatorResponse>,
        msg: String? = null,
    ) {
        val recentElevatorResponse = RecentElevatorResponse()
        recentElevatorResponse.errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        data.value = recentElevatorResponse
    }

    /**
     * Same pattern as setTerminalErrorDataValue, for elevator calls.
     */
    fun setCallElevatorErrorDataValue(
        data: MutableLiveData<CallElevatorResponse>,
        msg: String? = null,
    ) {
        val callElevatorResponse = CallElevatorResponse()
        callElevatorResponse.errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        data.value = callElevatorResponse
    }

    /**
     * Same pattern as setTerminalErrorDataValue, for terminal details.
     */
    fun setTerminalDetailErrorDataValue(
        data: MutableLiveData<TerminalDetailResponse>,
        msg: String? = null,
    ) {
        val terminalDetailResponse = TerminalDetailResponse()
        terminalDetailResponse.errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        data.value = terminalDetailResponse
    }

}
