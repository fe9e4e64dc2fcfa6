/*
 * Fills RecyclerView rows from a RealmList of Material, showing who added each entry and when,
 * whether it is billable, its costs, quantity and name. onCreateViewHolder inflates an
 * item_material row, and the ViewHolder looks up its text views once. onBindViewHolder then reads
 * the entry at the given position and writes its fields into those cached views. Long presses go
 * back to the caller through clickListener, with the row view and its current adapter position.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.ui.util.MathUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil

import io.realm.RealmList

class MaterialsAdapter(
    val context: Context,
    val data: RealmList<Material>,
    private val clickListener: (View, Int) -> Boolean): RecyclerView.Adapter<MaterialsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_material, false))
    }

    override fun getItemCount(): Int {
        return data.size;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null element leaves the holder's views as they were.
        val item: Material? = data.get(position)
        if (item != null) {

            item.addedByUser?.let {
                try {
                    holder.tvAddedBy?.text = it.userDisplayName
                } catch (e: Exception) { }
            }

            item.created?.let {
                // The time part follows the device's 24-hour setting: HH:mm shows 14:30, while
                // hh:mm a shows 02:30 PM for the same moment.
                if (DateFormat.is24HourFormat(context)) {
                    holder.tvAddedOn?.text =
                        TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "MMM d, yyyy, HH:mm",it)
                } else {
                    holder.tvAddedOn?.text =
                        TimeUtil.convertFormatToFormatWithTimezone(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "MMM d, yyyy, hh:mm a",it)
                }
            }

            item.isBillable?.let {
                holder.tvBillable?.text = ViewUtil.booleanToStringYesNo(it)
            }
            // The cost is rounded with 2 as the decimal-place argument and then prefixed with a
            // dollar sign.
            holder.tvTotalCost?.text = "$" + MathUtil.roundAndShowDouble(item.totalCost.toDouble(), 2)
            holder.tvQuantity?.text = item.quantity.toString()
            // Rounding runs only when both material and its unitCost are non-null.
            holder.tvUnitCost?.text = "$" + item.material?.unitCost?.let { MathUtil.roundAndShowDouble(it.toDouble(), 2) }

            holder.tvMaterial?.text = item.material?.name
            // adapterPosition is read at press time rather than captured at bind time, so it
            // reflects later moves. The listener's Boolean result tells Android whether the long
            // click was consumed.
            holder.itemView.setOnLongClickListener {
                clickListener.invoke(holder.itemView, holder.adapterPosition)
            }
        }
    }

    /**
     * Each as? cast yields null when a view is missing or is not a TextView, which is why every
     * assignment in onBindViewHolder uses ?.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAddedOn: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvAddedOn) as? TextView
        var tvAddedBy: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvAddedBy) as? TextView
        var tvBillable: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvBillable) as? TextView
        var tvTotalCost: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTotalCost) as? TextView
        var tvMaterial: TextView? = itemView.findViewById<View>(R.id.tvMaterial) as? TextView
        var tvUnitCost: TextView? = itemView.findViewById<View>(R.id.tvUnitCost) as? TextView
        var tvQuantity: TextView?= itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvQuantity) as? TextView


    }
}
