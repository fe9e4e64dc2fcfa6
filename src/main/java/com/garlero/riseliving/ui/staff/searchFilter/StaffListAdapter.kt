/*
 * Shows Staff rows from one shared layout, and tapping a row flips that entry's isSelected in the
 * given list. When assignment groups exist, getItemViewType marks the first row of the
 * assignment-group block and the first staff row after it as section headers. onBindViewHolder
 * then shows the matching header title and indents the name. Otherwise it hides all headers.
 * onCreateViewHolder inflates the same layout for every view type, so the type only changes what
 * binding shows.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible

/**
 * The adapter holds the caller's list itself, so selection toggles are written into the caller's
 * Staff objects.
 */
class StaffListAdapter(val data: List<Staff>) : RecyclerView.Adapter<StaffListAdapter.ViewHolder>() {

    /**
     * Setting this does not notify the adapter, so rows already bound keep their old header state
     * until they are rebound.
     */
    var isAssignmentGroupsExist = false
    private var TYPE_STAFF_HEADER: Int = 0
    private val TYPE_ASSIGNMENT_GROUPS_HEADER: Int = 1
    private val TYPE_LIST_ITEM: Int = 2

    fun setAssignmentGroupExist(isExist: Boolean){
        isAssignmentGroupsExist = isExist
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val staff = data[position]
        holder.tvStaff?.text = staff.name

        if (staff.isSelected){
            holder.ivDone?.visible()
        }else{
            holder.ivDone?.invisible()
        }

        // Flips the entry at the position this row was bound to, then rebinds every row so check
        // icons and headers refresh.
        holder.layout?.setOnClickListener {
            data[position].isSelected = !data[position].isSelected
            notifyDataSetChanged()
        }

        if (isAssignmentGroupsExist) {
            // With sections the name gets a 15dp left inset under the headers; in both branches
            // the right padding is 8dp.
            holder.tvStaff?.setPadding(holder.tvStaff!!.context.resources.getDimensionPixelSize(R.dimen.dimen_15dp), 0, holder.tvStaff!!.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp), 0)

            if (getItemViewType(position) == TYPE_STAFF_HEADER) {
                holder.tvHeaderTitle?.visible()
                holder.tvHeaderTitle?.text = holder.tvHeaderTitle?.context?.resources?.getString(R.string.common_individual_staff)
            }
            else if (getItemViewType(position) == TYPE_ASSIGNMENT_GROUPS_HEADER) {
                holder.tvHeaderTitle?.visible()
                holder.tvHeaderTitle?.text = holder.tvHeaderTitle?.context?.resources?.getString(R.string.common_assignment_group)
            }
            else {
                holder.tvHeaderTitle?.gone()
            }
        } else {
            holder.tvStaff?.setPadding(0, 0, holder.tvStaff!!.context.resources.getDimensionPixelSize(R.dimen.dimen_8dp), 0)
            holder.tvHeaderTitle?.gone()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example with groups having isStaff false, data = [groupA, groupB, staffX, staffY] and
        // sections on: position 0 is the assignment-group header. Position 2 is the staff header
        // because the row before it is a group. Positions 1 and 3 are plain items. With no groups,
        // position 0 becomes the staff header if its entry is staff.
        return if (position == 0 && isAssignmentGroupsExist && data.isNotEmpty() && data[position].isAssignmentGroups) {
            TYPE_ASSIGNMENT_GROUPS_HEADER
        } else if (isAssignmentGroupsExist && position < data.size && (position == 0 || data[position - 1].isAssignmentGroups) && data[position].isStaff) {
            TYPE_STAFF_HEADER
        } else {
            TYPE_LIST_ITEM
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_staff, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each view is looked up once and safely cast, so a missing or differently typed view stays
     * null and the ?. calls in binding skip it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeaderTitle: TextView? = itemView.findViewById<View>(R.id.tvHeaderTitle) as? TextView
        val tvStaff: TextView? = itemView.findViewById<View>(R.id.tvStaff) as? TextView
        val layout: ConstraintLayout? = itemView.findViewById<View>(R.id.layout) as? ConstraintLayout
        val ivDone: ImageView? = itemView.findViewById<View>(R.id.ivDone) as? ImageView
    }
}
