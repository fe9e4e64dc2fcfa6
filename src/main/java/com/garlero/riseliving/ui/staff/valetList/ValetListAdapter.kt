/*
 * Fills rows of a RecyclerView from a list of staff notification items for valet requests. Each
 * row shows the user name, avatar, unit, date, a linkified message, an unread-count badge and a
 * pickup status. onCreateViewHolder inflates item_valet and wraps it in the nested ViewHolder,
 * which looks up its child views once. onBindViewHolder then copies the fields of data[position]
 * into those views. getItemCount reads the same list, and the Context supplies string resources,
 * colours and avatar loading.
 */
package com.garlero.riseliving.ui.staff.valetList

import android.content.Context
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsStaffItem
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class ValetListAdapter(
    val data: List<NotificationsStaffItem>, val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The nested ViewHolder is a subtype of RecyclerView.ViewHolder, so it satisfies the generic
     * return type that the adapter declares.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_valet, false))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // The adapter is typed on RecyclerView.ViewHolder, so this cast is needed to reach the
        // nested fields. It holds only while onCreateViewHolder is the sole source of holders.
        val holder = viewHolder as ViewHolder

        holder.tvUsername?.text = item.usersId?.userDisplayName.toString()

        // Load the user's avatar image.
        holder.ivAvatar?.let {
            // A null path or symbol is passed through as is, and loadAvatarImage decides what to
            // show from them.
            val path = item.usersId?.profileImg
            val symbol = item.usersId?.symbolName.toString()
            ViewUtil.loadAvatarImage(path, symbol, it, context, holder.progressBarAvatar)
        }

        holder.tvUnit?.text = item.unitsId?.unitNumber

        // When created is null this view is left unchanged.
        item.created?.let { holder.tvDate?.text = TimeUtil.getDateFromLists(it) }

        // staffMessage wins when it has text, and message is the fallback. For example,
        // staffMessage "" with message "Car ready" shows "Car ready".
        holder.tvDescription?.text = if (item.staffMessage.isNullOrEmpty()) item.message else item.staffMessage
        // Linkify scans the text already set, so it must run after the assignment above. ALL
        // covers web URLs, email addresses and phone numbers.
        holder.tvDescription?.let { Linkify.addLinks(it, Linkify.ALL) }

        // The badge shows only for a positive count, for example 3 shows "3". Zero or a negative
        // count takes the else branch.
        if (item.countUnreadNotifications > 0) {
            holder.tvAmount?.text = (item.countUnreadNotifications).toString()
            holder.tvAmount?.visible()
        } else {
            holder.tvAmount?.invisible()
        }

        // Cancellation takes precedence: a non-empty cancelledBy shows the red canceled status
        // whatever isSigned holds.
        if (!item.cancelledBy.isNullOrEmpty()) {
            holder.tvStatus?.text = context.resources.getString(R.string.valet_request_canceled)
            holder.tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.redTheme))
        } else {
            // When isSigned is null the status text is cleared, so a recycled row does not show the
            // previous item's status.
            if (item.isSigned != null && item.isSigned == true) {
                holder.tvStatus?.text = context.resources.getString(R.string.common_picked)
                holder.tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.greenTheme))
            }
            else if (item.isSigned != null && item.isSigned == false) {
                holder.tvStatus?.text = context.resources.getString(R.string.valet_status_awaiting_pickup)
                holder.tvStatus?.setTextColor(ContextCompat.getColor(context, R.color.yellowTheme))
            }
            else {
                holder.tvStatus?.text = ""
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /** Holds the views of one valet list item. */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAmount: TextView? = itemView.findViewById<View>(R.id.tvAmount) as? TextView
        val tvUsername: TextView? = itemView.findViewById<View>(R.id.tvUserName) as? TextView
        val tvUnit: TextView? = itemView.findViewById<View>(R.id.tvUnit) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(R.id.tvDate) as? TextView
        val tvDescription: TextView? = itemView.findViewById<View>(R.id.tvDescription) as? TextView
        val ivAvatar: CircularImageView? = itemView.findViewById<View>(R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar: ProgressBar? = itemView.findViewById<View>(R.id.progressBarAvatar) as? ProgressBar
        val tvStatus: TextView? = itemView.findViewById<View>(R.id.tvStatus) as? TextView
    }
}
