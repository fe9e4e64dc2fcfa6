/*
 * Shows a list of activity items as rows built from item_activity, with the creator's name and
 * avatar, title, date, an optional expandable description, an unread badge and a type label.
 * onCreateViewHolder inflates a row. The ViewHolder looks up each child view once and keeps it
 * nullable. onBindViewHolder then fills those views for one position. Taps on a row or its
 * description go to the optional listener with the holder's current adapter position. getItemCount
 * reads the size of the list passed to the constructor.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.interfaces.OnItemClickListener
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.staff.activity.ActivityItem
import com.garlero.riseliving.textColor
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.utils.views.ExpandCollapseTextView
import com.garlero.riseliving.utils.views.NonScrollingTextView
import com.garlero.riseliving.visible

class ActivityListAdapter(
    val context: Context,
    val data: List<ActivityItem>,
    val itemClickListener: OnItemClickListener?,
) :
    RecyclerView.Adapter<ActivityListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses a safe cast, so a missing id or a view of another type leaves the field
         * null, and binding then skips that view.
         */
        val tvUserName: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUserName) as? TextView
        val tvDate: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvDate) as? TextView
        val tvDescription: NonScrollingTextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvDescription) as? NonScrollingTextView
        val tvStatus: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvStatus) as? TextView
        val ivAvatar: CircularImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivAvatar) as? CircularImageView
        val tvAmount: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvAmount) as? TextView
        val tvTitle: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvTitle) as? TextView
        val progressBarAvatar: ProgressBar? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.progressBarAvatar) as? ProgressBar
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: ActivityItem = data[position]

        // toString() runs on a nullable value, so a missing creator or display name shows the text
        // "null" rather than an empty label.
        holder.tvUserName?.text = item.createdBy?.userDisplayName.toString()


        // The avatar loads only when the row has an avatar view. The progress bar may be null, and
        // a null symbolName reaches the loader as "null".
        holder.ivAvatar?.let {
            ViewUtil.loadAvatarImage(
                item.createdBy?.profileImg,
                item.createdBy?.symbolName.toString(),
                it,
                context,
                holder.progressBarAvatar
            )
        }

        holder.tvTitle?.text = item.title

        val millis = item.created
        holder.tvDate?.text = TimeUtil.getDateFromLists(millis)

        holder.tvDescription?.apply {
            // The description view must also be an ExpandCollapseTextView, because the unchecked
            // cast throws ClassCastException otherwise. Empty content uses gone(), so the row
            // collapses.
            if (item.content.isNotEmpty()) {
                visible()
                (this as ExpandCollapseTextView).displayExpandableText(item.content)
            } else {
                gone()
            }
        }


        holder.tvDescription?.setOnClickListener {
            // The position is read when the click happens, not captured at bind time, so the index
            // stays current if rows shift afterwards.
            itemClickListener?.onClick(position = holder.adapterPosition)
        }

        holder.itemView.setOnClickListener {
            itemClickListener?.onClick(position = holder.adapterPosition)
        }

        holder.tvAmount?.apply {
            // A count of zero or less hides the badge with invisible(), which keeps its space in
            // the layout, unlike the gone() used for the description.
            if (item.countUnreadNotifications > 0) {
                text = item.countUnreadNotifications.toString()
                visible()
            } else {
                invisible()
            }
        }

        holder.tvStatus?.apply {
            // Type 1 gives the green normal label and type 2 the red incident label. Any other
            // value sets nothing, so a recycled row keeps the text and color from its previous
            // bind.
            when (item.type) {
                1 -> {
                    setText(R.string.common_normal)
                    textColor(android.R.color.holo_green_dark)
                }

                2 -> {
                    setText(R.string.incident)
                    textColor(android.R.color.holo_red_dark)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_activity, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
