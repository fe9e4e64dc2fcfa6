/*
 * Shows a list of Guest records as item_reachable rows. onBindViewHolder copies each guest's name,
 * email, date, phone, unit and host into the views cached by ViewHolder. It hides label-and-value
 * pairs whose data is missing, and makes the phone and email fields start a call or a message
 * through CommunicateUtil. The data list can be replaced from outside. sendMessage is a separate
 * helper that opens a mail app directly.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.garlero.riseliving.ui.util.CommunicateUtil
import com.garlero.riseliving.utils.CircularImageView
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil

class VisitorPreathorizedListAdapter(var data: List<Guest>, val context: Context) :
    RecyclerView.Adapter<VisitorPreathorizedListAdapter.ViewHolder>() {
    // property / accessor forms the callers use
    @JvmName("getData_k") fun getData() = data
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_reachable, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Rows are recycled, so the email, phone, host and unit groups set both their hidden and shown
     * states on every bind. Listeners are also reassigned each time, so a row never keeps a
     * previous guest's layout or tap target.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val visitor = data[position]

        with(holder) {
            tvUserName.text = visitor.userDisplayName
            tvEmail.text = visitor.email
            visitor.created?.let {
                tvDate.text = TimeUtil.getDateFromLists(it)
            }
            // The value and its label trigger the same action, so tapping either one dials
            // visitor.phoneNo. Email taps pass an empty subject and body.
            tvPhone.setOnClickListener {
                CommunicateUtil.runCallWithDialer(
                    visitor.phoneNo,
                    context
                )
            }
            tvEmail.setOnClickListener {
                CommunicateUtil.sendMessage(
                    visitor.email,
                    "",
                    "",
                    context
                )
            }
            tvPhoneView.setOnClickListener {
                CommunicateUtil.runCallWithDialer(
                    visitor.phoneNo,
                    context
                )
            }
            tvEmailView.setOnClickListener {
                CommunicateUtil.sendMessage(
                    visitor.email,
                    "",
                    "",
                    context
                )
            }
            // A null or empty value hides the label and the value together. Otherwise the label
            // gets its text, with a colon, from the string resource.
            if(visitor.email.isNullOrEmpty()){
                tvEmailView.gone()
                tvEmail.gone()
            }else {
                tvEmailView.visible()
                tvEmail.visible()
                tvEmailView.text = Utils.getStringLabelWithColon(context, R.string.common_email)
            }
            if(visitor.phoneNo.isNullOrEmpty()) {
                tvPhoneView.gone()
                tvPhone.gone()
            }else{
                tvPhoneView.visible()
                tvPhone.visible()
                tvPhoneView.text = Utils.getStringLabelWithColon(context, R.string.common_phone_number)
                try {
                    tvPhone.text = visitor.phoneNo
                }catch (e:Exception){}
            }
            // Visibility depends on the trimmed addedByFirstname, while the text shown is
            // addedByUserDisplayName. For example, a first name of "  " trims to empty and hides
            // the host row.
            if (visitor.addedByFirstname?.trim().isNullOrEmpty()) {
                tvAddedBy.gone()
                tvAddedByView.gone()
            } else {
                tvAddedBy.visible()
                tvAddedByView.visible()
                tvAddedByView.text = Utils.getStringLabelWithColon(context, R.string.visitor_host)
                tvAddedBy.text = visitor.addedByUserDisplayName
            }
            if (visitor.unitNumber.isNullOrEmpty()) {
                tvUnitNumber.gone()
            } else {
                tvUnitNumber.text = visitor.unitNumber
                tvUnitNumber.visible()
            }
            // Hands profileImg, symbolName and the row's progress bar to ViewUtil.loadAvatarImage,
            // using the application context rather than the adapter's context.
            ViewUtil.loadAvatarImage(
                visitor.profileImg,
                visitor.symbolName,
                ivAvatar,
                context.applicationContext,
                progressBarAvatar)
        }
    }

    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUserName = itemView.findViewById<TextView>(R.id.tvUserName)
        val tvDate = itemView.findViewById<TextView>(R.id.tvDate)
        val ivAvatar = itemView.findViewById<CircularImageView>(R.id.ivAvatar)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val tvEmail: TextView = itemView.findViewById(R.id.tvEmail)
        val tvEmailView: TextView = itemView.findViewById(R.id.tvEmailView)
        val tvPhoneView: TextView = itemView.findViewById(R.id.tvPhoneView)
        val tvUnitNumber : TextView = itemView.findViewById(R.id.tvUnitNumber)
        val tvAddedByView: TextView = itemView.findViewById(R.id.tvAddedByView)
        val tvAddedBy: TextView = itemView.findViewById(R.id.tvAddedBy)
        val progressBarAvatar : ProgressBar = itemView.findViewById(R.id.progressBarAvatar)
    }

    /**
     * Opens a mailto: compose screen for the given address with an empty subject and text.
     * FLAG_ACTIVITY_NEW_TASK is set because context may not be an Activity, and starting an
     * activity from a non-Activity context requires that flag.
     */
    fun sendMessage(email: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
            "mailto", email, null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        emailIntent.putExtra(Intent.EXTRA_TEXT, "")
        emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(emailIntent)

    }
}
