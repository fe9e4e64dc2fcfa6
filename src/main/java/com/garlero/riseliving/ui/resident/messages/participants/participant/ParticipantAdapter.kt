/*
 * Lists UserContact rows for selection and turns any row flagged showLoading into a
 * progress-spinner row. Each contact row shows a name, an avatar and a check mark when selected.
 * It also shows a letter header when its first name starts a different letter from the row above,
 * so the list reads as alphabetical sections when the data is sorted by first name.
 */
package com.garlero.riseliving.ui.resident.messages.participants.participant

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.ViewUtil

class ParticipantAdapter(var data: List<UserContact>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        return if (data[position].showLoading) {
            viewTypeLoader
        } else {
            viewTypeListItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeListItem) {
            ViewHolder(parent.inflate(R.layout.item_participants_list, false))
        } else {
            ViewHolderLoaderItem(parent.inflate(R.layout.item_progress_loader, false))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val viewType = getItemViewType(position)
        if (viewType == viewTypeListItem) {
            val viewHolder = (viewHolder as ViewHolder)
            viewHolder.bindItem(position, item, data)
        } else if (viewType == viewTypeLoader) {
            // The loader row has nothing to bind; its spinner comes from the layout.
            val viewHolder = (viewHolder as ViewHolderLoaderItem)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up with safe casts, so a missing view, or one of another type, leaves
         * the field null and the bind steps skip it. Three of the ids come from the
         * com.garlero.nodeliving R class.
         */
        val tvUserName: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUserName) as? TextView
        val tvLetter: TextView? = itemView.findViewById<View>(R.id.tvLetter) as? TextView
        val ivDone: ImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivDone) as? ImageView
        val ivAvatar: CircularImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivAvatar) as? CircularImageView
        val progressBarAvatar: ProgressBar? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.progressBarAvatar) as? ProgressBar

        fun bindItem(position: Int, item: UserContact, data: List<UserContact>) {
            // A recycled holder may still show a header, so the header is hidden first. It is
            // shown again only for the first row, or when the first letter differs from the
            // previous row ignoring case: for anna, Adam, Ben, A appears over anna, nothing over
            // Adam and B over Ben.
            tvLetter?.gone()
            tvUserName?.text = item.userDisplayName

            val profileImg = item.profileImg
            val symbolName = item.symbolName
            ViewUtil.loadAvatarImage(
                profileImg,
                symbolName,
                ivAvatar,
                itemView.context,
                progressBarAvatar
            )
            if (position == 0) {
                tvLetter?.visible()
            } else if (data[position - 1].firstname?.take(1)
                    .equals(data[position].firstname?.take(1), true).not()
            ) {
                tvLetter?.visible()
            }
            tvLetter?.text = item.firstname?.take(1)?.uppercase(LocaleHelper.appLocale)

            // A null isSelected counts as not selected.
            if (item.isSelected == true) {
                ivDone?.visible()
            } else {
                ivDone?.gone()
            }
        }
    }

    class ViewHolderLoaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoader: ProgressBar? = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
    }
}
