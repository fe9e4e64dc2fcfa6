/*
 * Lists guests in a read-only RecyclerView, with one item_valid_guest row per entry of data.
 * onBindViewHolder fills each row with the first and last name, phone and email. A missing contact
 * value falls back to a placeholder string. Unlike the invalid-guest list, rows carry no message
 * and no edit or delete actions, so the adapter has no listeners. Items are read by index from
 * data at bind time, so a caller that assigns a new list must also notify the adapter before the
 * rows change.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.visitors.Guest

class ValidGuestsAdapter (
    var data: List<Guest>,
    val context: Context
) : RecyclerView.Adapter<ValidGuestsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_valid_guest, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = data[position]

        holder.tvFirstName?.text = data.firstname
        // Without a last name the view is cleared, so a recycled row never shows the previous
        // guest's last name.
        holder.tvLastName?.text = data.lastname
        // A phone that is null or "" shows visitor_not_entered, so each bind overwrites the text
        // that a recycled row had before.
        if (data.phoneNo != null && data.phoneNo!!.isNotEmpty()) {
            holder.tvNumber?.text = data.phoneNo
        } else {
            holder.tvNumber?.text = context.resources.getString(R.string.visitor_not_entered)
        }
        // Email follows the same rule: a guest with email "" shows the placeholder, not an empty
        // line.
        if (data.email != null && data.email!!.isNotEmpty()) {
            holder.tvEmail?.text = data.email
        } else {
            holder.tvEmail?.text = context.resources.getString(R.string.visitor_not_entered)
        }

    }

    /**
     * Views that are absent or of another type come back as null, and binding leaves them alone.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFirstName: TextView? = itemView.findViewById<View>(R.id.tvFirstName) as? TextView
        val tvLastName: TextView? = itemView.findViewById<View>(R.id.tvLastName) as? TextView
        val tvNumber: TextView? = itemView.findViewById<View>(R.id.tvNumber) as? TextView
        val tvEmail: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvEmail) as? TextView
    }
}
