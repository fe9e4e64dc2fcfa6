/*
 * Shows a list of UserContact entries in a RecyclerView using two row kinds: a contact row with
 * name, avatar and a check mark for selected contacts, and a progress row for any entry whose
 * showLoading flag is set. The row kind is decided per position from the data itself, so an entry
 * with showLoading set is what places a loading indicator in the list. The list is only read here,
 * never changed.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.ViewUtil

class AllowedResidentsAdapter(
    val data: List<UserContact>,
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row kind codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; any value other than viewTypeListItem builds a loader row.
     */
    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        return if (data[position].showLoading) viewTypeLoader else viewTypeListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeListItem) {
            ViewHolder(parent.inflate(R.layout.item_allowed_resident, false))
        } else {
            ViewHolderLoaderItem(parent.inflate(R.layout.item_progress_loader, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val viewType = getItemViewType(position)
        if (viewType == viewTypeListItem) {
            (viewHolder as ViewHolder).bindItem(item)
        } else if (viewType == viewTypeLoader) {
            val loader = viewHolder as ViewHolderLoaderItem
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The as? casts give null when a view is absent or of another type, which is why bindItem
         * reaches every view through a safe call.
         */
        val tvUserName = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val ivDone = itemView.findViewById<View>(R.id.ivDone) as? ImageView
        val ivAvatar = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar

        fun bindItem(item: UserContact) {

            tvUserName?.text = item.userDisplayName
            // The check mark is set in both branches because a recycled holder still shows the
            // state of the contact it last bound.
            if(item.isSelected) {

                ivDone?.visible()
            } else {

                ivDone?.invisible()
            }

            ViewUtil.loadAvatarImage(item.profileImg, item.symbolName, ivAvatar, itemView.context, progressBarAvatar)

        }
    }
    class ViewHolderLoaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoader = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
    }
}
