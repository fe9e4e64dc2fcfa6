/*
 * Binds ledger entries to rows of a list, where each row shows a date, notes and an amount in
 * either the charges or the payments cell. onCreateViewHolder inflates item_ledger, and ViewHolder
 * looks up the row's cells once. onBindViewHolder reads `data` directly by position, so whoever
 * changes that list must notify the adapter afterwards.
 */
package com.garlero.riseliving.ui.resident.rent.ledgers

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.payments.LedgersItem
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.utils.TimeUtil

class LedgersAdapter(
    val context: Context,
    var data: List<LedgersItem>,
    val dbHelper: DBHelper
) : RecyclerView.Adapter<LedgersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = parent.inflate(R.layout.item_ledger, false)
        return ViewHolder(inflatedView)
    }

    override fun getItemCount() = data.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Cells are cleared first, so fields that are null leave their cell empty on a reused row.
        holder.tvDate.text = ""
        holder.tvDescription.text = ""
        holder.tvCharges.text = ""
        holder.tvPayments.text = ""
        data[position].apply {
            this.date?.let {
                // The date is parsed with the millisecond UTC-style pattern and shown as month,
                // day and year through TimeUtil; a date that does not fit the pattern is handled
                // inside TimeUtil, not here.
                holder.tvDate.text = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy", it)
            }
            this.notes?.let { holder.tvDescription.text = it }
            // Types other than "charge" or "payment" leave both amount cells empty.
            this.type?.let {
                // The match is exact and case-sensitive, so only the lowercase strings "charge"
                // and "payment" fill an amount cell.
                when (it) {
                    "charge" -> {
                        try {
                            // A non-numeric amount throws on toFloat and is swallowed, leaving the
                            // charges cell empty; the amount passes through Float, so it keeps
                            // only about seven significant digits.
                            this.amount?.toFloat()?.let { it1 -> holder.tvCharges.text = "$" + MathUtil.roundAndShowDouble(it1.toDouble(), 2) }
                        } catch (_: Exception) {
                        }
                        // A charge row marks the payments cell with the common_na text, so the
                        // charge and payment rows each fill one amount cell and mark the other.
                        holder.tvPayments.text = context.resources.getString(R.string.common_na)
                    }

                    "payment" -> {
                        try {
                            // This works the same way as the charge branch, but the rounded
                            // amount, prefixed with "$", goes to the payments cell and the charges
                            // cell gets common_na.
                            this.amount?.toFloat()?.let { it1 -> holder.tvPayments.text = "$" + MathUtil.roundAndShowDouble(it1.toDouble(), 2) }
                        } catch (_: Exception) {
                        }
                        holder.tvCharges.text = context.resources.getString(R.string.common_na)
                    }
                }
            }
        }
    }

    /**
     * Holds one row's cells, found once when the row view is inflated, so that binding a reused
     * row does not search the view hierarchy again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        var tvCharges: TextView = itemView.findViewById(R.id.tvCharges)
        var tvPayments: TextView = itemView.findViewById(R.id.tvPayments)
        var llPayments: LinearLayout = itemView.findViewById(R.id.llPayments)
    }

}
