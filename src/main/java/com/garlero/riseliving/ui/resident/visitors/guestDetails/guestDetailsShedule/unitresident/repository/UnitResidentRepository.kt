/*
 * Fetches the residents for the unit id held by DataManager and returns LiveData that is filled in
 * once the retried call completes. The call is queued through ApiHelper with a listener. A reply
 * with code 200 is posted as is. Any other reply, or a failure, becomes an empty response carrying
 * only an error message, so observers get one value either way.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.unitresident.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.user.UnitResidentResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Call

open class UnitResidentRepository @Inject constructor(
    @ApplicationContext private val context : Context,
    private val dataManager: DataManager,
    private val serverResidentAPI : ServerResidentAPI) {

    open fun getUnitResident(): MutableLiveData<UnitResidentResponse> {
        val mutableLiveData = MutableLiveData<UnitResidentResponse>()
        val postRequest = serverResidentAPI.getUnitResident(dataManager.getUnitsId())
        ApiHelper.enqueueWithRetry(postRequest,object : OnCallbackListener<UnitResidentResponse> {
            override fun onResponse(response: UnitResidentResponse?) {
                // A null reply gives a null code and so falls to the error branch.
                when(response?.code){
                    200 -> mutableLiveData.postValue(response)
                    else -> setUnitResidentErrorDataValue(mutableLiveData)
                }
            }

            override fun onFailure(call: Call<UnitResidentResponse>, errorModel: ErrorModel, isRetryOption : Boolean) {
                setUnitResidentErrorDataValue(mutableLiveData)
            }
        })

        return mutableLiveData
    }

    /**
     * msg defaults to null, which selects the common unexpected-error string; neither call site
     * here passes one.
     */
    fun setUnitResidentErrorDataValue(data : MutableLiveData<UnitResidentResponse>, msg : String? = null) {
        UnitResidentResponse().apply {
            errorMessage = msg ?: context.getString(R.string.common_unexpected_error)
            data.value = this
        }
    }

}
