/*
 * Sends one virtual-key creation request and turns its outcome into a Resource instead of letting
 * the request step throw. createVirtualKey copies the PendingVirtualKey fields into a
 * VirtualKeyBody and executes the AccessManagementApi call synchronously on the calling thread. It
 * then maps the result to success carrying the response body, or to an error tagged
 * UNKNOWN_ERROR_CODE.
 */
package com.sollarix.core.repository.virtualkey

import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.service.request.VirtualKeyBody
import com.sollarix.core.service.response.VirtualKeyResponse
import app.network.api.AccessManagementApi
import retrofit2.Response

internal object VirtualKeyCreator {
    /**
     * Returns this same singleton, so callers holding instance and callers using the object
     * directly share one stateless helper.
     */
    val instance: VirtualKeyCreator get() = this

    /**
     * The network call blocks the current thread, so callers must run this off the Android main
     * thread.
     */
    fun createVirtualKey(
        guestId: Long,
        pendingVirtualKey: PendingVirtualKey,
        accessManagementService: AccessManagementApi
    ): Resource<VirtualKeyResponse> {
        val response: Response<VirtualKeyResponse>
        val fetchResult: Resource<VirtualKeyResponse>
        try {
            // An all-day key is sent with midnight as both start and end time
            val virtualKeyBody = VirtualKeyBody(
                guestId,
                pendingVirtualKey.startDate,
                pendingVirtualKey.endDate,
                if (pendingVirtualKey.allDay) "00:00:00" else pendingVirtualKey.startTime,
                if (pendingVirtualKey.allDay) "00:00:00" else pendingVirtualKey.endTime,
                pendingVirtualKey.daysOfWeek,
                pendingVirtualKey.message,
                pendingVirtualKey.pendingAccessOptions
            )
            // Any exception from building the body or executing the call is caught below and
            // returned as an error with the exception message and null data.
            response = accessManagementService.createVirtualKey(virtualKeyBody).execute()
        } catch (exception: Exception) {
            return Resource.error(
                "Error creating virtual key: ${exception.message}",
                null,
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        val responseData = response.body()
        // Success needs both a successful HTTP status and a non-null body. A successful status
        // with an empty body falls to the error branch, where Retrofit's errorBody() is null for
        // successful responses, so the message is null.
        fetchResult = if (response.isSuccessful && responseData != null) {
            Resource.success(responseData)
        } else {
            Resource.error(
                response.errorBody()?.string(),
                null,
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        return fetchResult
    }
}
