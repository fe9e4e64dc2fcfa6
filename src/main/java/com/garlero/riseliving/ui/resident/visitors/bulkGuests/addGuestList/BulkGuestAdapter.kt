/*
 * Binds AddBulkGuestData items into swipeable rows showing first name, last name, phone and email,
 * with a not-entered string shown when phone or email is missing. Each row's edit and delete
 * buttons send that row's position to the Listener set through setListener, but only while the row
 * is swiped open. The count and every bind read the data field directly, so a caller that
 * reassigns data must also notify the adapter before the rows change.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestData
import com.garlero.riseliving.utils.SwipeRevealLayout

class BulkGuestAdapter(
    var data: List<AddBulkGuestData>,
    val context: Context
) : RecyclerView.Adapter<BulkGuestAdapter.ViewHolder>() {

    interface Listener {
        fun onClickEdit(position: Int)
        fun onClickDelete(position: Int)
    }

    var mListener: Listener? = null

    fun setListener(listener: Listener) {
        mListener = listener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder with a safe cast, so a missing or differently
         * typed view becomes null and the bind steps that use it are skipped.
         */
        val tvFirstName = itemView.findViewById(R.id.tvFirstName) as? TextView
        val tvLastName = itemView.findViewById(R.id.tvLastName) as? TextView
        val tvNumber = itemView.findViewById(R.id.tvNumber) as? TextView
        val tvEmail = itemView.findViewById(R.id.tvEmail) as? TextView
        val layout = itemView.findViewById(R.id.layout) as? CardView
        val tvEdit = itemView.findViewById(R.id.tvEditFirstName) as? TextView
        val tvDelete = itemView.findViewById(R.id.tvDelete) as? TextView
        val swipeLayout = itemView.findViewById(R.id.swipeLayout) as? SwipeRevealLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.item_bulk_guest, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BulkGuestAdapter.ViewHolder, position: Int) {
        val guest = data[position]

        holder.tvFirstName?.text = guest.firstname
        holder.tvLastName?.text = guest.lastname
        // Both null and empty values get the placeholder, so a phone of "" shows the
        // visitor_not_entered text.
        if (!guest.phoneNo.isNullOrEmpty())
            holder.tvNumber?.text = guest.phoneNo
        else
            holder.tvNumber?.text = context.resources.getString(R.string.visitor_not_entered)
        if (!guest.email.isNullOrEmpty())
            holder.tvEmail?.text = guest.email
        else
            holder.tvEmail?.text = context.resources.getString(R.string.visitor_not_entered)

        // Holders are reused, so a row left open by an earlier item is closed on every bind.
        holder.swipeLayout?.close(true)

        // Edit and delete only react while the row is swiped open
        holder.tvEdit?.setOnClickListener {
            // A tap on a closed row is ignored, which keeps hidden buttons from firing.
            if (holder.swipeLayout?.isOpened == true) {
                holder.swipeLayout?.close(true)
                // The position captured at bind time is passed on. The row is closed first, while
                // a delete leaves it open.
                mListener?.onClickEdit(position = position)
            }
        }
        holder.tvDelete?.setOnClickListener {
            if (holder.swipeLayout?.isOpened == true) {
                mListener?.onClickDelete(position = position)
            }
        }
    }
}
