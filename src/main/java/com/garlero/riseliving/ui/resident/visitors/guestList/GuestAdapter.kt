/*
 * Shows a list of Guest records in a RecyclerView, one item_reachable row per guest, with name,
 * unit, created date, email, phone, host and avatar. The adapter hands its context, the whole list
 * and the phone callback to each holder's bindGuest, which fills the row and hides each label and
 * value pair whose field is null or empty. Tapping the phone label or value passes the number to
 * the owner's callback. Tapping the email label or value builds a visitor invite email from that
 * guest's first visit through BaseUtil.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.inflate
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

/**
 * data is a public var, so assigning a new list changes what getItemCount and binding read, but
 * RecyclerView redraws only after the owner calls one of the notify methods.
 */
class GuestAdapter(
    var context: Context?,
    var data: List<Guest>,
    private val onClickPhone: ((String) -> Unit)
): RecyclerView.Adapter<GuestAdapter.GuestHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestAdapter.GuestHolder {
        return GuestHolder(parent.inflate(R.layout.item_reachable, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(
        holder: GuestAdapter.GuestHolder,
        position: Int
    ) {
        val item = data[position]
        // The full list is passed along so the email click handlers can look up the guest by
        // adapterPosition when the tap happens, not only the guest captured at bind time.
        holder.bindGuest(context, item, data, onClickPhone)
    }

    class GuestHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var guest: Guest? = null

        fun bindGuest(
            context: Context?,
            item: Guest,
            data: List<Guest>,
            onClickPhone: ((String) -> Unit)
        ) {
            guest = item
            itemView.findViewById<TextView>(R.id.tvUserName).text = item.userDisplayName
            itemView.findViewById<TextView>(R.id.tvUnitNumber).text = item.unitNumber.toString()
            itemView.findViewById<TextView>(R.id.tvEmail).text = item.email

            val created = item.created
            if (created != null) {
                itemView.findViewById<TextView>(R.id.tvDate).text =
                    TimeUtil.getDateFromLists(created)
            }
            // Listeners are replaced on every bind, so a recycled row never keeps handlers from
            // its previous guest; if phoneNo is null, the tap does nothing.
            itemView.findViewById<TextView>(R.id.tvPhone).setOnClickListener {
                item.phoneNo?.let { it1 -> onClickPhone(it1) }
            }
            itemView.findViewById<TextView>(R.id.tvPhoneView).setOnClickListener {
                item.phoneNo?.let { it1 -> onClickPhone(it1) }
            }
            // adapterPosition is read inside the click lambda, at tap time, so the handler uses
            // the row's current position in data.
            itemView.findViewById<TextView>(R.id.tvEmail).setOnClickListener {
                sendInviteEmail(itemView.context, adapterPosition, data)
            }
            itemView.findViewById<TextView>(R.id.tvEmailView).setOnClickListener {
                sendInviteEmail(itemView.context, adapterPosition, data)
            }

            // Both label and value are switched in each branch so a recycled row never keeps the
            // visibility left by an earlier guest; labels get a colon-suffixed string from Utils.
            if (item.email.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvEmailView).gone()
                itemView.findViewById<TextView>(R.id.tvEmail).gone()
            } else {
                itemView.findViewById<TextView>(R.id.tvEmailView).visible()
                itemView.findViewById<TextView>(R.id.tvEmail).visible()
                itemView.findViewById<TextView>(R.id.tvEmailView).text =
                    Utils.getStringLabelWithColon(context, R.string.common_email)
            }

            if (item.phoneNo.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvPhoneView).gone()
                itemView.findViewById<TextView>(R.id.tvPhone).gone()
            } else {
                itemView.findViewById<TextView>(R.id.tvPhoneView).visible()
                itemView.findViewById<TextView>(R.id.tvPhone).visible()
                itemView.findViewById<TextView>(R.id.tvPhoneView).text =
                    Utils.getStringLabelWithColon(context, R.string.common_phone_number)
                try {
                    itemView.findViewById<TextView>(R.id.tvPhone).text = item.phoneNo
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }

            // invitedBy fills the host line, with the same show-or-hide pairing as email and
            // phone.
            if (!item.invitedBy.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvAddedByView).text =
                    Utils.getStringLabelWithColon(context, R.string.visitor_host)
                itemView.findViewById<TextView>(R.id.tvAddedBy).visible()
                itemView.findViewById<TextView>(R.id.tvAddedByView).visible()
                itemView.findViewById<TextView>(R.id.tvAddedBy).text = item.invitedBy
            } else {
                itemView.findViewById<TextView>(R.id.tvAddedBy).gone()
                itemView.findViewById<TextView>(R.id.tvAddedByView).gone()
            }

            val profileImg = item.profileImg
            val avatarFirstLetter = item.symbolName

            val civProfileImg = itemView.findViewById<CircularImageView>(R.id.ivAvatar)
            val pbAvatar = itemView.findViewById<ProgressBar>(R.id.progressBarAvatar)

            // The context comes from the avatar view itself rather than the adapter's nullable
            // context, so loading always receives a non-null Context.
            ViewUtil.loadAvatarImage(
                url = profileImg,
                symbolsName = avatarFirstLetter,
                ivAvatar = civProfileImg,
                context = itemView.findViewById<CircularImageView>(R.id.ivAvatar).context,
                progressBar = pbAvatar
            )
        }

        /**
         * Looks up the guest again from data at the given position, then sends the invite to the
         * first visit's smsData address and name, passing all of that guest's visits along.
         */
        private fun sendInviteEmail(
            context: Context,
            adapterPosition: Int,
            data: List<Guest>
        ) {
            // adapterPosition is -1 while a row has no position, for example during removal. With
            // 3 guests, only 0 to 2 pass this check; -1 or 3 sends nothing.
            if (adapterPosition >= 0 && adapterPosition <= data.size - 1) {
                val item = data[adapterPosition]
                // Only the first visit's smsData is used for the address and name; a null or empty
                // visits list sends nothing.
                val smsData = item.visits?.firstOrNull()?.smsData
                if (smsData != null) {
                    BaseUtil.sendVisitorInviteMail(
                        context,
                        smsData.guestEmail,
                        smsData.guestFirstName,
                        smsData.profileLink,
                        item.visits
                    )
                }
            }
        }
    }
}
