/*
 * Shows, one row per guest, the guests whose check produced a message, and hands edit and delete
 * taps back to the screen that owns the list. onCreateViewHolder inflates item_invalid_guest, and
 * onBindViewHolder copies one Guest's names, phone, email and message into that row's views. The
 * screen must register listeners through the two setters before taps reach it. The position passed
 * back is the row's current adapter position, so the caller uses it to index its own copy of the
 * list.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.visitors.Guest

class InvalidGuestsAdapter (
    var data: List<Guest>,
    val context: Context
) : RecyclerView.Adapter<InvalidGuestsAdapter.ViewHolder>() {

    /**
     * Null until the matching setter is called; taps made before that are ignored because of the
     * safe call at invocation.
     */
    private var onEditClickListener: OnEditClickListener? = null
    private var onDeleteClickListener: OnDeleteClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_invalid_guest, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = data[position]

        holder.tvFirstName?.text = data.firstname
        // Last name is set when present and cleared otherwise, so a recycled row never shows the
        // previous guest's last name.
        holder.tvLastName?.text = data.lastname
        // A null or empty phone number shows the visitor_not_entered string, so phoneNo "" gives
        // the placeholder text and not a blank field.
        if (data.phoneNo != null && data.phoneNo!!.isNotEmpty()) {
            holder.tvNumber?.text = data.phoneNo
        } else {
            holder.tvNumber?.text = context.resources.getString(R.string.visitor_not_entered)
        }
        if (data.email != null && data.email!!.isNotEmpty()) {
            holder.tvEmail?.text = data.email
        } else {
            holder.tvEmail?.text = context.resources.getString(R.string.visitor_not_entered)
        }
        holder.tvPassValid?.text = data.message

        // A new listener is attached on every bind, which replaces the one left from the row's
        // previous guest.
        holder.ivPassDelete?.setOnClickListener {
            // adapterPosition is read when the tap happens, not captured from position, so it
            // still matches the row after earlier rows are removed; it can be
            // RecyclerView.NO_POSITION (-1) while a layout is pending.
            onDeleteClickListener?.onDeleteClick(holder.adapterPosition)
        }

        holder.ivPassEdit?.setOnClickListener {
            onEditClickListener?.onEditClick(holder.adapterPosition)
        }

    }

    fun setOnDeleteListener(onDeleteClickListener: OnDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener
    }

    fun setOnEditClickListener(onEditClickListener: OnEditClickListener) {
        this.onEditClickListener = onEditClickListener
    }


    /**
     * Each `as?` cast yields null when the id is missing or the view has another type, and
     * onBindViewHolder's safe calls then skip that field.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvFirstName: TextView? = itemView.findViewById<View>(R.id.tvFirstName) as? TextView
        val tvLastName: TextView? = itemView.findViewById<View>(R.id.tvLastName) as? TextView
        val tvNumber: TextView? = itemView.findViewById<View>(R.id.tvNumber) as? TextView
        val tvEmail: TextView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.tvEmail) as? TextView
        val tvPassValid: TextView? = itemView.findViewById<View>(R.id.tvPassValid) as? TextView
        val ivPassDelete: ImageView? = itemView.findViewById<View>(R.id.ivDelete) as? ImageView
        val ivPassEdit: ImageView? = itemView.findViewById<View>(com.garlero.nodeliving.R.id.ivEdit) as? ImageView
    }

    interface OnEditClickListener {
        fun onEditClick(position: Int)
    }

    interface OnDeleteClickListener {
        fun onDeleteClick(position: Int)
    }
}
