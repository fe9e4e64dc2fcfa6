/*
 * Shows each charge for a unit as a row with its outstanding amount and its due date. Each field
 * is set only when its source values are non-null; if a value is missing or formatting throws,
 * that row's text is left as it was.
 */
package com.garlero.riseliving.ui.resident.rent.payment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.payments.ChargeForUnitItem
import com.garlero.riseliving.utils.TimeUtil

class ChargeListAdapter(
    var data: List<ChargeForUnitItem>,
    val context: Context
) : RecyclerView.Adapter<ChargeListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.inflate(
            R.layout.item_charge_payment,
            false
        )
        return ViewHolder(inflater)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The price is amount minus paidAmount to two decimals with a dollar prefix, so amount
        // 120.5 and paidAmount 20 give "$100.50". It is shown only when both values are present.
        item.amount?.let { amount ->
            item.paidAmount?.let { paidAmount ->
                try {
                    holder.tvPrice?.text =
                        "$" + String.format("%.2f", (amount - paidAmount).toFloat())
                } catch (e: Exception) {
                }
            }
        }
        item.dueDate?.let { dueDate ->
            try {
                // Parses the due date as a UTC timestamp with milliseconds and rewrites it as
                // abbreviated month, day and year, wrapped in parentheses.
                holder.tvDate?.text =
                    "(" + TimeUtil.convertFormatToFormat(
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "MMM d, yyyy",
                        dueDate
                    ) + ")"
            } catch (e: Exception) {
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvDate: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvDate) as? TextView
        var tvPrice: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvPrice) as? TextView
    }
}
