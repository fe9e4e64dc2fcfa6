/*
 * Receives the fee calculation for VendorServiceDetails and writes the fee-free and fee-included
 * amounts into its cost fields, each rounded to two places with a dollar sign. isLoaderVisible
 * records whether the caller showed a loader, and only in that case is it hidden here.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails

import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.concierge.CalculateCostWithAmountFeesResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.util.MathUtil
import retrofit2.Call

class VendorServiceDetailsCalculateCostWithAmountFeesClosure1x1(isLoaderVisible: Boolean, details: VendorServiceDetails) :
    OnCallbackListener<CalculateCostWithAmountFeesResponse?> {
    private val isLoaderVisible: Boolean
    private val details: VendorServiceDetails

    init {
        this.isLoaderVisible = isLoaderVisible
        this.details = details
    }

    /**
     * Each field is written only when present, so a null response or amount keeps the text
     * setDetails wrote. The layout must contain both ids, or the non-null assertion throws.
     */
    override fun onResponse(calculate: CalculateCostWithAmountFeesResponse?) {
        calculate?.amountWithoutFees?.let { amountWithoutFees ->
            val cost = "$" + MathUtil.roundAndShowDouble(amountWithoutFees, 2)
            details.findViewById<TextView?>(R.id.tvCost)!!.text = cost
        }
        calculate?.amountWithProcessingFees?.let { amountWithProcessingFees ->
            val costWithFee = "$" + MathUtil.roundAndShowDouble(amountWithProcessingFees, 2)
            details.findViewById<TextView?>(R.id.tvCostWithFees)!!.text = costWithFee
        }
        if (isLoaderVisible) {
            details.hideProgress()
        }
    }

    override fun onFailure(
        call: Call<CalculateCostWithAmountFeesResponse?>?,
        errorModel: ErrorModel?,
        isRetryOption: Boolean
    ) {
        // A failure shows no message and leaves the cost fields unchanged.
        if (isLoaderVisible) {
            details.hideProgress()
        }
    }
}
