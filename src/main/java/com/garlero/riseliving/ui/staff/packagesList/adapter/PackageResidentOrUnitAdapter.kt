/*
 * Shows a selectable list of residents or units in one row layout, and the mode string enumType
 * decides which list backs the rows and how each row is labelled. getItemCount and
 * onBindViewHolder apply the same mode test, so a bound position always indexes the list that was
 * counted: unitDataList for the two unit modes, and data for every other mode. Each row shows a
 * checkmark driven by its item's isSelected flag.
 */
package com.garlero.riseliving.ui.staff.packagesList.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.visible

/**
 * enumType is fixed at construction, so one adapter never switches lists. Assigning a new data or
 * unitDataList does not change the shown rows until the RecyclerView is notified of the change.
 */
class PackageResidentOrUnitAdapter(val context: Context, var data: List<UserContact>, var unitDataList: List<UnitModel>, val enumType: String = "OTHER") :
    RecyclerView.Adapter<PackageResidentOrUnitAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            enumType == "RESIDENT_PACKAGE_SEARCH" || enumType == "RESIDENT_PACKAGE_CREATE" -> {
                holder.tvUserName?.text = data[position].userDisplayName
                // Both states are set because holders are recycled and may still show the previous
                // row's checkmark.
                if (data[position].isSelected) {
                    holder.ivDone?.visible()
                } else {
                    holder.ivDone?.invisible()
                }
                holder.tvUserName?.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
            }
            enumType == "UNIT_PACKAGE_SEARCH" || enumType == "UNIT_PACKAGE_CREATE" -> {
                holder.tvUserName?.text = unitDataList[position].unitNumber.toString()
                if (unitDataList[position].isSelected) {
                    holder.ivDone?.visible()
                } else {
                    holder.ivDone?.invisible()
                }
                holder.tvUserName?.setTextColor(ContextCompat.getColor(context, R.color.textColorSecondary))
            }
            else -> {
                // The label is the unit number, then the display name: unit 12 with name B gives
                // "12 - B". If unit is null, the template prints "null - B".
                holder.tvUserName?.text = "${data[position].unit?.unitNumber} - ${data[position].userDisplayName}"
                if (data[position].isSelected) {
                    holder.ivDone?.visible()
                } else {
                    holder.ivDone?.invisible()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.package_resident_item, false))
    }

    override fun getItemCount(): Int {
        return if (enumType == "UNIT_PACKAGE_SEARCH" || enumType == "UNIT_PACKAGE_CREATE") {
            unitDataList.size
        } else {
            data.size
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * as? yields null if the id is absent or is not a TextView, which is why every bind uses
         * safe calls.
         */
        val tvUserName: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUserName) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivDone) as? ImageView
    }
}
