/*
 * Binds a RealmList of Labor records to RecyclerView rows built from item_labor. Each row shows
 * who added the entry and when, whether it is billable, its total cost, hours, rate and rate name.
 * The adapter reads data directly by position, so callers that change the list must notify it
 * themselves. Long presses are passed to the supplied clickListener with the row's view and
 * position.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil

import io.realm.RealmList

import kotlin.math.roundToInt

class LaborsAdapter(
    val context: Context?,
    val data: RealmList<Labor>,
    private val clickListener: (View, Int) -> Boolean,
) : RecyclerView.Adapter<LaborsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent.inflate(R.layout.item_labor, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val labor = data[position]
        try {
            // If the user or display name is null, toString() on the nullable value puts the text
            // "null" into the view.
            holder.tvAddedBy.text = labor?.addedByUser?.userDisplayName.toString()
        } catch (_: Exception) {}
        // The timestamp is parsed with an ISO-8601 UTC pattern and shown as HH:mm or as hh:mm a
        // with AM/PM, following the device's 24-hour setting.
        labor?.created?.let {
            if (DateFormat.is24HourFormat(context)) {
                holder.tvAddedOn.text = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy, HH:mm", it)
            } else {
                holder.tvAddedOn.text = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MMM d, yyyy, hh:mm a", it)
            }
        }
        holder.tvBillable.text = ViewUtil.booleanToStringYesNo(labor?.isBillable)
        // Cost, date and hours are only written when non-null, so in those cases the view keeps
        // whatever text it already had.
        labor?.totalCost?.let {
            holder.tvTotalCost.text = "$"+ MathUtil.roundAndShowDouble(it.toDouble(), 2)
        }
        labor?.hours?.let {
            // Hours become whole minutes before formatting; for example 1.5 hours gives 90
            // minutes.
            holder.tvNoOfHours.text = TimeUtil.getHoursMinutesFromMinutes(context, (it * 60).roundToInt())
        }

        // When rate is null the let returns null, and string concatenation turns it into the
        // literal text "null" after the dollar sign.
        holder.tvLaborRatePer.text = "$" + labor?.rate?.let { MathUtil.roundAndShowDouble(it.toDouble(), 2) }
        holder.tvRate.text = labor?.laborRate?.labor

        // The position captured at bind time is passed on, and the listener's Boolean return value
        // tells Android whether the long click was consumed.
        holder.itemView.setOnLongClickListener { clickListener(holder.itemView, position) }
    }

    /**
     * Looks up each TextView once when the holder is created, so binding a recycled row needs no
     * further findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvAddedOn: TextView = view.findViewById(R.id.tvAddedOn)
        var tvAddedBy: TextView = view.findViewById(R.id.tvAddedBy)
        var tvBillable: TextView = view.findViewById(R.id.tvBillable)
        var tvTotalCost: TextView = view.findViewById(R.id.tvTotalCost)
        var tvNoOfHours: TextView = view.findViewById(R.id.tvNoOfHours)
        var tvLaborRatePer: TextView = view.findViewById(R.id.tvLaborRatePer)
        var tvRate: TextView = view.findViewById(R.id.tvRate)
    }
}
