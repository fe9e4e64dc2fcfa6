/*
 * Accepts guest-details request results and discards them: both onFailure and onResponse return
 * Unit, so neither outcome reaches the caller.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.visitors.GuestDetailsResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

class CallActivityAddViewedByClosure internal constructor() : OnCallbackListener<GuestDetailsResponse> {
    /**
     * isRetryOption is received but not read, so no retry is made here.
     */
    override fun onFailure(
        call: Call<GuestDetailsResponse>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean,
    ) = Unit

    override fun onResponse(response: GuestDetailsResponse?) = Unit
}
