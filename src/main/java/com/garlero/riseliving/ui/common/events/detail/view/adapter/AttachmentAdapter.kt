/*
 * Lists document attachments as tappable rows, each showing the document's title. The adapter
 * keeps the list it was given rather than a copy, so the owner must notify it after changing that
 * list; taps are reported by position to the click listener.
 */
package com.garlero.riseliving.ui.common.events.detail.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garlero.riseliving.R
import com.garlero.riseliving.inflate
import com.garlero.riseliving.models.common.newsfeed.Document
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

import java.util.ArrayList

class AttachmentAdapter(
    val context: Context?,
    val data: ArrayList<Document>,
     var clickListener: OnRecyclerItemClickListener)
    : RecyclerView.Adapter<AttachmentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.list_item_attachment, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pdf = data[position]

        // A null or empty title falls back to the generic view-PDF string.
        holder.tvAttachmentTitle?.text = if (pdf.pdfTitle.isNullOrEmpty()) {
            context?.resources?.getString(R.string.event_view_pdf)
        } else {
            pdf.pdfTitle
        }

        holder.itemView.setOnClickListener {
            // Reads the position at tap time rather than bind time, so the index stays right after
            // rows move; it can be NO_POSITION (-1) while a change is pending.
            clickListener.onItemClick(holder.adapterPosition)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAttachmentTitle: TextView? = itemView.findViewById<View>(R.id.tvAttachmentTitle) as? TextView
    }
}
