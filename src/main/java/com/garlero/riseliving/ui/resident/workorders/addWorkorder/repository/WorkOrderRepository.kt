/*
 * Turns two ServerAPI requests, the suites of a property or unit and an Entrata location lookup,
 * into Result values. processNetworkCall runs each Call and parses the body. Any exception becomes
 * a Failure carrying its message, or a localized generic text when the message is null. A list of
 * Calls can be cancelled and cleared in one step.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.workorder.GetRiseLocationsRespose
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.model.suites.SuitesListResponse
import com.garlero.riseliving.ui.util.processNetworkCall

import dagger.hilt.android.qualifiers.ApplicationContext

import retrofit2.Call

import javax.inject.Inject

open class WorkOrderRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val serverAPI: ServerAPI
) {

    /**
     * Tracks Calls that cancelOngoingRequest cancels.
     */
    private val onGoingApiCallList = ArrayList<Call<*>>()

    suspend fun getSuites(propertyId: String?, unitId: String?): Result<SuitesListResponse> {
        return try {
            val call = serverAPI.getSuits(propertyId, unitId)
            // Anything processNetworkCall throws, network or parsing, is caught below.
            val jsonResponse: SuitesListResponse = processNetworkCall(context, call)
            // Only a negative count fails. A count of 0 still yields Success with no suites, and a
            // Failure reuses the response's msg.
            if (jsonResponse.suitListData.count >= 0) {
                Result.Success(jsonResponse)
            } else {
                Result.Failure(Exception(jsonResponse.msg))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Failure(
                Exception(
                    exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }
    }

    /**
     * Open so subclasses can extend cancellation. The list is cleared afterwards, so a second call
     * cancels nothing.
     */
    open fun cancelOngoingRequest() {
        onGoingApiCallList.forEach { call ->
            call?.cancel()
        }
        onGoingApiCallList.clear()
    }

    suspend fun getEntrataLocation(locationId: String): Result<GetRiseLocationsRespose> {
        return try {
            val call = serverAPI.getEntrataLocation(locationId)
            val jsonResponse: GetRiseLocationsRespose = processNetworkCall(context, call)
            // A size is never negative, so this fails only when the location list is null. An
            // empty list still counts as Success.
            if (jsonResponse.entrataLocationList?.let { it.size >= 0 } == true) {
                Result.Success(jsonResponse)
            } else {
                Result.Failure(Exception(jsonResponse.message))
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Failure(
                Exception(
                    exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
                )
            )
        }
    }
}
