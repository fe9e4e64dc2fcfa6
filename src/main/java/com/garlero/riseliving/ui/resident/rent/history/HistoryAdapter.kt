/*
 * Shows a list of transaction history entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up each view once as a nullable
 * field, so a missing view is skipped by the safe calls. onBindViewHolder fills the row from the
 * entry at that position: payment method, date, notes, transaction number, paid total, summed
 * fees, status and an optional gateway error. Rows are recycled, so any field a bind does not set
 * keeps the value from an earlier entry.
 */
package com.garlero.riseliving.ui.resident.rent.history

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.visible

class HistoryAdapter(
    var data: List<TransactionHistoryItem>,
    val context: Context
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = parent.inflate(R.layout.item_history_payment_2, false)
        return ViewHolder(binding)
    }

    /**
     * The count follows data.size; data is a var, but nothing here notifies the adapter when it is
     * replaced.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val curObj = data[position]
        // Matching is on the exact strings; any other source type leaves the label from an earlier
        // bind.
        when (curObj.sourceType) {
            "card" -> {
                holder.tvPaymentBy?.text = context.resources.getString(R.string.common_card)
            }
            "bank_account" -> {
                holder.tvPaymentBy?.text = context.resources.getString(R.string.payments_bank)
            }
            else -> {
            }
        }
        //<!-----------------Handling the date of transaction============------------>
        curObj.created?.let {
            // T and Z are quoted, so they are matched as literal characters and not read as a time
            // zone.
            val dateString = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            val dateFormat = "MMM d, yyyy"
            holder.tvPaymentDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones(dateString, dateFormat, it)
        }

        holder.tvDescription?.text = curObj.notes
        holder.tvTransaction?.text = curObj.transactionNo

        // Any exception from the amount conversion or rounding leaves the price text unchanged.
        try {
            holder.tvPrice?.text = "$" + curObj.totalPaidAmount?.let { MathUtil.roundAndShowDouble(it.toDouble(), 2) }
        }
        catch (ex: Exception) { }

        //<---------------- Handling Fee adding a(Admin + Property + Processing)------------------>
        val adminFeeAmount = curObj.adminFeeAmount
        val propertyFeeAmount = curObj.propertyFeeAmount
        val gatewayFeeAmount = curObj.gatewayFeeAmount
        // The fee line is set only when all three amounts exist; otherwise the recycled view is
        // cleared.
        holder.tvProcessingFee?.text = ""
        if (adminFeeAmount != null && propertyFeeAmount != null && gatewayFeeAmount != null) {
            try {
                // If the sum or its conversion throws, the fee text stays the empty string set
                // above.
                val totalAdditionalFee = adminFeeAmount + propertyFeeAmount + gatewayFeeAmount
                holder.tvProcessingFee?.text = "$" + MathUtil.roundAndShowDouble(totalAdditionalFee.toDouble(), 2)
            }
            catch (ex: Exception) { }
        }

        // The error block is hidden on every bind and shown again below only when this entry has a
        // gatewayError, so a recycled row never keeps an old error.
        holder.llErrorDescription?.gone()
        holder.tvStatus?.text = curObj.transactionStatusData?.status

        try {
            val colourCode = curObj.transactionStatusData?.colourCode
            // Null or empty codes keep the current colour; a string Color.parseColor cannot read
            // throws IllegalArgumentException, which is caught below.
            if (!colourCode.isNullOrEmpty())
                holder.tvStatus?.setTextColor(ColorStateList.valueOf(Color.parseColor(colourCode)))
        }
        catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        // An empty gatewayError string still shows the block.
        if (curObj.gatewayError != null) {
            holder.tvDescriptionError?.text = curObj.gatewayError
            holder.llErrorDescription?.visible()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * tvStatus, tvDescription and tvPrice use ids from com.garlero.nodeliving.R, while the
         * other views use the app's R. The as? casts give null if a view is absent or of another
         * type.
         */
        var tvStatus: TextView? = itemView.findViewById(com.garlero.nodeliving.R.id.tvStatus) as? TextView
        var tvDescription: TextView? = itemView.findViewById(com.garlero.nodeliving.R.id.tvDescription) as? TextView
        var tvDescriptionError: TextView? = itemView.findViewById(R.id.tvDescriptionError) as? TextView
        var tvPrice: TextView? = itemView.findViewById(com.garlero.nodeliving.R.id.tvPrice) as? TextView
        var llErrorDescription: LinearLayout? = itemView.findViewById(R.id.llErrorDescription) as? LinearLayout
        var tvTransaction: TextView? = itemView.findViewById(R.id.tvTransaction) as? TextView
        var tvProcessingFee: TextView? = itemView.findViewById(R.id.tvProcessingFee) as? TextView
        var tvPaymentBy: TextView? = itemView.findViewById(R.id.tvPaymentBy) as? TextView
        var tvPaymentDate: TextView? = itemView.findViewById(R.id.tvPaymentDate) as? TextView
    }

}
