/*
 * Binds a list of UserContact items to RecyclerView rows: an item flagged showLoading becomes a
 * progress-loader row, and every other item becomes a name row. The activity passed in chooses
 * both the row layout and the name format. An optional click callback receives the clicked row's
 * adapter position. The data list is read directly, so callers change it and then notify the
 * adapter.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.setVisibleOrInvisible
import timber.log.Timber

class ResidentsAdapter(
    var data: List<UserContact>,
    private val activity: Activity? = null,
    private val clickListener: ((Int) -> Unit)? = null
)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeListItem = 1
    private val viewTypeLoader   = 2

    /**
     * The view type comes from each item's own showLoading flag, so a placeholder contact anywhere
     * in data renders as the loader row.
     */
    override fun getItemViewType(position: Int): Int =
        if (data[position].showLoading) viewTypeLoader else viewTypeListItem

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeListItem) {
            val resId = if (activity != null) R.layout.item_resident else R.layout.package_resident_item
            ViewHolder(parent.inflate(resId, false))
        } else {
            ViewHolderLoaderItem(parent.inflate(R.layout.item_progress_loader, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item     = data[position]
        val viewType = getItemViewType(position)
        when {
            viewType == viewTypeListItem -> (viewHolder as ViewHolder).bindItem(item, activity, clickListener)
            viewType == viewTypeLoader   -> viewHolder as ViewHolderLoaderItem
        }
    }

    override fun getItemCount(): Int = data.size

    class ViewHolderLoaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoader = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUserName = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUserName) as? TextView
        val ivDone     = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivDone) as? ImageView

        fun bindItem(
            item: UserContact,
            activity: Activity? = null,
            clickListener: ((Int) -> Unit)? = null
        ) {
            // With no activity the text is unit then name, so unit 4B gives "4B - " followed by
            // the display name, and a missing unit prints as "null". A
            // SelectResidentAtUnitActivity gets the same format plus a debug log, and any other
            // activity shows the name alone.
            val userName = if (activity == null) {
                "${item.unit?.unitNumber} - ${item.userDisplayName}"
            } else if (activity is SelectResidentAtUnitActivity) {
                Timber.d("onBindViewHolder  \"" + item.unit?.unitNumber + " - " + item.userDisplayName + "\"")
                item.unit?.unitNumber + " - " + item.userDisplayName
            } else {
                item.userDisplayName
            }

            tvUserName?.text = userName

            ivDone?.setVisibleOrInvisible(item.isSelected)

            // The handler reads adapterPosition when the click happens rather than capturing
            // position, so it reflects where the row is now. Without a callback the row gets no
            // click handler.
            clickListener?.let {
                itemView.setOnClickListener {
                    clickListener(adapterPosition)
                }
            }
        }
    }
}
