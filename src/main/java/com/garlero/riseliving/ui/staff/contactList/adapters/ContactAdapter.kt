/*
 * Feeds a RecyclerView where entries flagged showLoading render as a progress loader row and all
 * others as contact rows with name, optional unit and role, and avatar. A section header appears
 * only where the sort key changes from the previous row, so the list must already be ordered by
 * the key isSortByName selects. updateContactList swaps list and sort mode together and redraws
 * everything.
 */
package com.garlero.riseliving.ui.staff.contactList.adapters

import android.app.Activity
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
import com.garlero.riseliving.utils.ViewUtil
import java.util.Locale

class ContactAdapter(var data: List<UserContact>, val context: Context?,val activity: Activity,
                     val userType: Int, var isSortByName: Boolean = true) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewTypeListItem = 1
    private val viewTypeLoader = 2

    override fun getItemViewType(position: Int): Int {
        return when {
            // A contact's own showLoading flag decides the row type, so the loader is an ordinary
            // entry in the list.
            data[position].showLoading -> viewTypeLoader
            else -> viewTypeListItem
        }
    }

    /**
     * List and sort mode are replaced in one step because header grouping reads both;
     * notifyDataSetChanged rebinds every row, since no per-item diff is computed.
     */
    fun updateContactList(data: List<UserContact>, isSortByName: Boolean = true) {
        this.data = data
        this.isSortByName = isSortByName
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than the list item inflates the loader layout.
            viewTypeListItem -> ViewHolder(parent.inflate(R.layout.item_contact_list, false))
            else -> ViewHolderLoaderItem(parent.inflate(R.layout.item_progress_loader, false))
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The local shadows the field; the full list goes in as this.data so bindItem can compare
        // each row with the one before it.
        val data = data[position]
        when (getItemViewType(position)) {
            viewTypeListItem -> (viewHolder as ViewHolder).bindItem(
                position, userType,
                data, isSortByName, this.data
            )
            viewTypeLoader -> {
                // The loader row has nothing to bind
                val progressBarViewHolder =  (viewHolder as ViewHolderLoaderItem)
            }
        }
    }

    class ViewHolderLoaderItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pbLoader: ProgressBar?

        init {
            pbLoader = itemView.findViewById<View>(R.id.pbLoader) as? ProgressBar
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUserName: TextView?
        val tvUnitNumber: TextView?
        val tvLetter: TextView?
        val divider: View?
        val ivDone: ImageView?
        val ivAvatar: CircularImageView?
        val progressBarAvatar: ProgressBar?

        init {
            // Each view is looked up with a nullable cast, so a layout lacking an id leaves that
            // field null and the safe calls in bindItem skip it.
            tvUserName = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUserName) as? TextView
            tvUnitNumber = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvUnitNumber) as? TextView
            tvLetter = itemView.findViewById<View>(R.id.tvLetter) as? TextView
            divider = itemView.findViewById(co.rallaro.sdk.R.id.divider)
            ivDone = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivDone) as? ImageView
            ivAvatar = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivAvatar) as? CircularImageView
            progressBarAvatar = itemView.findViewById<View>(com.garlero.nodeliving.R.id.progressBarAvatar) as? ProgressBar
        }

        fun bindItem(position: Int, userType: Int,
                     item: UserContact, isSortByName: Boolean, data: List<UserContact>) {
            when (userType) {
                3 -> {
                    tvUnitNumber?.gone()
                    // The unit line is hidden for this type, so the name row gets a minimum height
                    // of dimen_40dp instead.
                    tvUserName?.minHeight = itemView.context.resources.getDimension(R.dimen.dimen_40dp).toInt()
                    tvUserName?.text = item.userDisplayName
                    // A role title, when present, is appended in parentheses, giving "Name
                    // (Title)".
                    item.staffRole?.title?.let {
                        tvUserName?.text = item.userDisplayName + " ("+ it + ")"
                    }
                }
                4 -> {
                    tvUserName?.text = "${item.userDisplayName}"
                    // Cleared before the optional unit is set so a recycled row cannot keep the
                    // previous contact's unit text.
                    tvUnitNumber?.text = ""
                    item.unit?.unitNumber?.let {
                        tvUnitNumber?.visible()
                        tvUnitNumber?.text = it
                    }
                    item.residentRole?.title?.let {
                        tvUserName?.text = item.userDisplayName + " ("+ it + ")"
                    }
                }
            }
            // Header and divider start hidden on every bind because rows are recycled; the checks
            // below reveal them only where a group begins.
            tvLetter?.gone()
            divider?.gone()
            itemView.context?.let { ViewUtil.loadAvatarImage(item.profileImg,item.symbolName, ivAvatar, it, progressBarAvatar) }

            if (isSortByName) {
                // The first row always shows its header but no divider.
                if (position == 0) {
                    tvLetter?.visible()
                } else {
                    // Uppercased first letters of firstname are compared with the previous row:
                    // "al" then "Ann" both give "A" and get no header, a following "Bo" gives "B"
                    // and shows header and divider; two null firstnames count as equal.
                    val firstItem = data[position - 1].firstname?.take(1)?.uppercase(Locale.getDefault())

                    if (data[position].firstname?.take(1)?.uppercase(Locale.getDefault()) != firstItem) {
                        tvLetter?.visible()
                        divider?.visible()
                    }
                }
                tvLetter?.text = item.firstname?.take(1)?.uppercase(Locale.getDefault())
            } else {
                if (position == 0) {
                    tvLetter?.visible()
                } else {
                    // In unit mode the whole unit number is the group key, so each distinct unit
                    // starts a group, while "12b" and "12B" share one.
                    val firstUnit = data[position - 1].unit?.unitNumber?.uppercase(Locale.getDefault())

                    if (data[position].unit?.unitNumber?.uppercase(Locale.getDefault()) != firstUnit) {
                        tvLetter?.visible()
                        divider?.visible()
                    }
                }
                // The header shows the full uppercased unit number rather than a single letter.
                tvLetter?.text = item.unit?.unitNumber?.uppercase(Locale.getDefault())
            }
        }
    }
}
