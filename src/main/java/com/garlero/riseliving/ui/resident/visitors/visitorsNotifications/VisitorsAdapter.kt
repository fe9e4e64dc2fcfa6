/*
 * Shows resident notifications in a RecyclerView. Each row gets the sender's name, a linkified
 * message, a formatted date, an avatar and an unread-count badge. The adapter reads the public
 * data field for the count and binds the item at each position through VisitorsHolder.bindItem.
 * Assigning a new list to data does not by itself redraw the rows.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsNotifications

import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.NotificationsResidentItem
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible

class VisitorsAdapter(
    var data: List<NotificationsResidentItem>,
) : RecyclerView.Adapter<VisitorsAdapter.VisitorsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorsHolder {
        return VisitorsHolder(parent.inflate(R.layout.item_visitor_history, false))
    }

    override fun onBindViewHolder(holder: VisitorsHolder, position: Int) {
        holder.bindItem(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class VisitorsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItem(item: NotificationsResidentItem) {
            // If usersId or its name is null, toString on the nullable value shows the text
            // "null".
            itemView.findViewById<TextView>(R.id.tvUserName)?.text =
                item.usersId?.userDisplayName.toString()
            itemView.findViewById<TextView>(R.id.tvDescription)?.text = item.message
            itemView.findViewById<TextView>(R.id.tvDescription)?.let {
                // Linkify runs after the message is set, so it turns web, email and phone text in
                // that message into tappable links.
                Linkify.addLinks(it, Linkify.ALL)
            }
            // When created is null, the date view keeps the text from the view's previous binding.
            item.created?.also {
                itemView.findViewById<TextView>(R.id.tvDate)?.text =
                    TimeUtil.getDateFromLists(it)
            }
            val profileImgUrl = item.usersId?.profileImg
            // A missing symbol name likewise becomes the string "null" before it is passed to the
            // avatar loader.
            val imgName = item.usersId?.symbolName.toString()
            ViewUtil.loadAvatarImage(
                profileImgUrl,
                imgName,
                itemView.findViewById<CircularImageView>(R.id.ivAvatar),
                itemView.findViewById<CircularImageView>(R.id.ivAvatar).context,
                itemView.findViewById<ProgressBar>(R.id.progressBarAvatar)
            )
            // The badge shows only for counts above zero, so 3 displays "3". Zero or a negative
            // count hides it through invisible().
            if (item.countUnreadNotifications > 0) {
                itemView.findViewById<TextView>(R.id.tvAmount)?.text =
                    item.countUnreadNotifications.toString()
                itemView.findViewById<TextView>(R.id.tvAmount)?.visible()
            } else {
                itemView.findViewById<TextView>(R.id.tvAmount)?.invisible()
            }
        }

    }
}
