/*
 * Fills rows of a RecyclerView from staff notification items for visitors. Each row shows the user
 * name, a linkified message, the date, the unit, the avatar and an unread-count badge. The adapter
 * is typed on its nested ViewHolder, so onBindViewHolder receives the holder without a cast.
 * onCreateViewHolder inflates item_visitor, and getItemCount reads the same data list that binding
 * indexes.
 */
package com.garlero.riseliving.ui.staff.visitorsList

import android.content.Context
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class VisitorListAdapter(

    val data: List<NotificationsStaffItem>,
    val context: Context

) : RecyclerView.Adapter<VisitorListAdapter.ViewHolder>() {

    /**
     * Each lookup uses a safe cast, so a missing id or a mismatched view type leaves the field
     * null, and binding skips that view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvUserName: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvUnit: TextView? = itemView.findViewById<View>(R.id.tvUnit) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val tvDescription: TextView? = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        val tvAmount: TextView? = itemView.findViewById<View>(R.id.tvAmount) as? TextView
        val ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar : ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = data[position]

        holder.tvUserName?.text = item.usersId?.userDisplayName.toString()
        // Only message is shown here. There is no staffMessage fallback.
        holder.tvDescription?.text = item.message
        // This must follow the text assignment, because Linkify turns URLs, email addresses and
        // phone numbers in the current text into links.
        holder.tvDescription?.let {
            Linkify.addLinks(it, Linkify.ALL)
        }
        // When created is null the date view keeps whatever text it had.
        item.created?.let {
            holder.tvDate?.text = TimeUtil.getDateFromLists(it)
        }
        holder.tvUnit?.text = item.unitsId?.unitNumber

        // Load the user's avatar image.
        val path = item.usersId?.profileImg
        val symbol = item.usersId?.symbolName.toString()
        // The avatar view is passed even when it is null, along with the progress bar that
        // loadAvatarImage receives.
        ViewUtil.loadAvatarImage(path, symbol, holder.ivAvatar, context, holder.progressBarAvatar)

        // A count of 2 shows "2" in the badge. Zero or a negative count hides it through
        // invisible().
        if (item.countUnreadNotifications > 0) {
            holder.tvAmount?.text = (item.countUnreadNotifications).toString()
            holder.tvAmount?.visible()
        } else {
            holder.tvAmount?.invisible()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates the row without attaching it, since RecyclerView attaches the view itself.
        return ViewHolder(parent.inflate(R.layout.item_visitor, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
